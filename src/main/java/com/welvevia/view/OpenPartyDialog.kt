/*
 * Shows a bottom sheet of party topics, loaded from VoiceCardController, in a two-column grid, and
 * opens OpenPartySubjectDialog for the tapped topic. When that dialog reports result code 1, its
 * code, text and extra are stored and this dialog dismisses itself. onCancel hands the stored
 * values to the callback. setLabel and setCanceledOnTouchOutside only take effect if called before
 * onDialogCreated runs, because that is where they are read.
 */
package com.welvevia.view

import android.content.DialogInterface
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welvevia.R
import com.welvevia.base.BaseActivity
import com.welvevia.controller.VoiceCardController
import com.welvevia.utils.setPreventClickListener
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.youyou.model.proto.nano.UuCommon

class OpenPartyDialog(val activity: BaseActivity, val type: Int, private val selectedIndex: Int, private val callback: ((resultCode: Int, resultText: String?, extra: Int?) -> Unit)?) : CommonDialog(activity) {

    private var label = ""
    private var resultText: String? = null
    /**
     * Stays -1 with null text and extra until a subject is confirmed, so a plain cancel reports -1
     * to the callback.
     */
    private var resultCode: Int = -1
    private var resultExtra: Int? = null
    private var cancelOnTouchOutside = false

    override fun onDialogCreated() {
        if (!TextUtils.isEmpty(label))
            findViewById<TextView>(R.id.textView8)?.text = label
        dialog?.setCanceledOnTouchOutside(cancelOnTouchOutside)
        val close = findViewById<View>(R.id.imageView11)
        // When outside touches cancel the dialog, the close icon is hidden. Otherwise the icon
        // finishes the whole host activity, not just this dialog.
        if (cancelOnTouchOutside) {
            close?.visibility = View.GONE
        } else {
            close?.visibility = View.VISIBLE
            close?.setPreventClickListener {
                activity.finish()
            }
        }
        // The response is moved to the main thread before touching views. A null response or an
        // empty topic list leaves the grid without an adapter.
        VoiceCardController.instance.getPartyTopicList { event ->
            onMainThread {
                event?.let { rsp ->
                    if (rsp.topicList?.isNotEmpty() == true)
                        initLabels(rsp.topicList)
                }
            }
        }
    }

    private fun initLabels(topics: Array<UuCommon.UU_PartyTopic>) {
        findViewById<RecyclerView>(com.shengdao.R.id.rcvTopic)?.let {
            it.layoutManager = GridLayoutManager(activity, 2)
            it.setHasFixedSize(true)
            // selectedIndex is passed through unchanged for the adapter to mark the initial topic.
            it.adapter = TopicAdapter(topics, selectedIndex) {
                toSetTopic(it)
            }
        }
    }

    private fun toSetTopic(topic: UuCommon.UU_PartyTopic) {
        onMainThread {
            val subjectDialog = OpenPartySubjectDialog(activity, type, topic) { resultCode, resultText, extra ->
                if (resultCode == 1) {
                    this.resultCode = resultCode
                    this.resultText = resultText
                    this.resultExtra = extra
                    dismissDialog()
                }
            }
            subjectDialog.show()
        }
    }

    fun setLabel(label: String?): OpenPartyDialog {
        // A null or empty label is ignored, so the layout's own text stays.
        if (!TextUtils.isEmpty(label))
            this.label = label!!
        return this
    }

    fun setCanceledOnTouchOutside(cancel: Boolean): OpenPartyDialog {
        cancelOnTouchOutside = cancel
        return this
    }

    override fun onCancel(dialog: DialogInterface?) {
        super.onCancel(dialog)
        callback?.invoke(resultCode, resultText, resultExtra)
    }

    override fun getWidth(): Int = WindowManager.LayoutParams.MATCH_PARENT

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun getAnimationStyle(): Int = 22

    override fun getLayoutId(): Int = R.layout.dialog_open_party

    companion object

}
