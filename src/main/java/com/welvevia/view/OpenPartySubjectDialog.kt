/*
 * Shows a bottom-anchored, full-width dialog where the user sets a topic for a party, either by
 * typing text or by tapping a preset loaded for partyTopic.topicType. Both paths go through
 * createParty, which sends the choice with VoiceCardController.setPartyTopic. On a non-null
 * response it stores the choice in fields and cancels the dialog. onCancel then passes those
 * fields to the callback, so a dismissal without a successful set reports -1 and two nulls.
 */
package com.welvevia.view

import android.content.DialogInterface
import android.text.Editable
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.rennonix.UU.model.proto.nano.UuVoiceCard
import com.rennonix.happy.hclibrary.base.util.LogUtil2
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hcservice.entrance.common.ToastHelper
import com.rennonix.youyou.model.proto.nano.UuCommon
import com.welvevia.R
import com.welvevia.base.BaseActivity
import com.welvevia.controller.VoiceCardController
import com.welvevia.utils.setPreventClickListener

class OpenPartySubjectDialog(val activity: BaseActivity, private val partyId: Int, val partyTopic: UuCommon.UU_PartyTopic, private val callback: ((Int?, String?, Int?) -> Unit)?) : CommonDialog(activity) {

    companion object

    /**
     * selectedTopic, selectedTopicType and selectedIndex are written only after setPartyTopic
     * returns a response; until then they hold null, null and -1.
     */
    private var selectedTopic: String? = null
    private var selectedTopicType: Int? = null
    /**
     * title and cancelableOnTouchOutside are only read in onDialogCreated, so the default header
     * text stays and a tap outside does not dismiss.
     */
    private var cancelableOnTouchOutside = false
    private var title: String = ""
    private var selectedIndex = -1

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun getAnimationStyle(): Int = 23

    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getLayoutId(): Int = R.layout.dialog_open_party_subject

    override fun onDialogCreated() {
        if (!TextUtils.isEmpty(title)) {
            (findViewById<View>(R.id.textView8) as TextView?)?.text = title
        }
        (findViewById<View>(R.id.partyTopic) as TextView?)?.text = "#${partyTopic.topicName}"
        dialog?.setCanceledOnTouchOutside(cancelableOnTouchOutside)
        findViewById<View>(R.id.imageView11)?.setPreventClickListener {
            cancelDialog()
        }
        initTopLay()
        VoiceCardController.instance.getTopicContent(partyTopic.topicType) { rsp ->
            val layout = findViewById<View>(com.shengdao.R.id.appBar) as AppBarLayout?
            onMainThread {
                // The app bar is expanded when no list arrives; with a list it stays expanded only
                // below five items, so 4 items leave it expanded and 6 collapse it.
                layout?.setExpanded(rsp?.contentList == null)
                rsp?.contentList?.let { list ->
                    layout?.setExpanded(list.size < 5)
                    showTopicContents(list)
                }
            }
        }
    }

    private fun initTopLay() {
        val layTop = findViewById<View>(R.id.layTop)
        val tvSend = layTop?.findViewById<View>(R.id.textView9)
        val etExt = layTop?.findViewById<SyncEditText>(R.id.editTextExt)
        etExt?.clearFocus()
        etExt?.isSelected = false
        tvSend?.setPreventClickListener {
            val str = etExt?.text.toString()
            createParty(str)
        }
        etExt?.addTextChangedListener(object : MoodTextWatcher() {

            override fun afterTextChanged(s: Editable?) {
                // The send button is enabled only while the field has text; the !! throws if the
                // watcher receives a null Editable.
                tvSend?.isEnabled = s?.isNotEmpty()!!
            }

        })
    }

    /**
     * Typed text uses the default id 0, while grid items pass their topicContentId. Empty text
     * shows a toast and sends no request.
     */
    private fun createParty(s: String, i: Int = 0) {
        LogUtil2.logInfo("createParty= $s")
        if (TextUtils.isEmpty(s)) {
            ToastHelper.showToast("\u9700\u586b\u5199\u6d3e\u5bf9\u8bdd\u9898")
            return
        }
        VoiceCardController.instance.setPartyTopic(partyId, partyTopic.topicType, s, i) { rsp ->
            rsp?.let {
                // selectedIndex becomes 1 whichever path or item was used.
                selectedIndex = 1
                selectedTopic = s
                selectedTopicType = partyTopic.topicType
                // The toast and dismissal are posted through onMainThread.
                onMainThread {
                    ToastHelper.showToast(activity.getString(R.string.string_operation_success))
                    cancelDialog()
                }
            }
        }
    }

    /**
     * Lays the presets out in two columns; a tap on an item sends that item's text and id straight
     * to createParty.
     */
    private fun showTopicContents(contents: Array<UuVoiceCard.UU_PartyTopicContent>) {
        val rcvTopic = findViewById<View>(com.shengdao.R.id.rcvTopic) as RecyclerView?
        rcvTopic?.layoutManager = GridLayoutManager(activity, 2)
        val adapter = TopicContentAdapter(contents) { content ->
            createParty(content.topicContent, content.topicContentId)
        }
        rcvTopic?.setHasFixedSize(true)
        rcvTopic?.adapter = adapter
        (rcvTopic?.layoutManager as GridLayoutManager).scrollToPositionWithOffset(0, 0)
    }

    /**
     * Runs on every cancel, including the close icon and a successful set, so the callback fires
     * once per cancel.
     */
    override fun onCancel(dialog: DialogInterface?) {
        super.onCancel(dialog)
        callback?.invoke(selectedIndex, selectedTopic, selectedTopicType)
    }
}
