/*
 * Shows a dialog that cannot be cancelled and asks the user to choose boy or girl, then sends the
 * choice through UserController. The dialog closes only when the update returns 0; otherwise it
 * shows the returned message. showForResult sets up the submit button, pauses ExoPlayerWrapper,
 * sizes the window and then shows the dialog. Closing the dialog posts DialogDismissed on UIBus
 * and calls result. While attached to its window, the dialog listens on DirectBusUtil and UIBus
 * and answers two OP queries with false.
 */
package com.welvevia.view

import android.content.Context
import android.widget.Toast
import com.welvevia.R
import com.welvevia.controller.UserController
import com.welvevia.media.player.ExoPlayerWrapper
import com.welvevia.op.OP
import com.welvevia.utils.showEx
import com.rennonix.happy.hclibrary.base.view.inflateWithMargin
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.common.event.DirectBusUtil
import com.rennonix.happy.hclibrary.common.event.UIBus
import kotlinx.android.synthetic.main.sex_choose_dialog.*
import org.greenrobot.eventbus.Subscribe

class SexChooseDialog(val mContext: Context): BaseAnalysisDialog(mContext, R.style.BaseTheme_Dialog) {

    private val logTag: String = this@SexChooseDialog.javaClass.simpleName

    init {
        inflateWithMargin(this, R.layout.sex_choose_dialog)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    fun showForResult(result: (Boolean) -> Unit){
        btnSubmit.setOnClickListener {
            // An empty RadioGroup reports -1 here, so submitting with no choice keeps the dialog
            // open and shows a toast.
            if (sexRadioGroup.checkedRadioButtonId != R.id.btnBoy && sexRadioGroup.checkedRadioButtonId != R.id.btnGirl) {
                Toast.makeText(mContext, "请求选择性别", Toast.LENGTH_SHORT).showEx()
                return@setOnClickListener
            }

            // The button ids map to codes: btnBoy is 1 and btnGirl is 2, the same mapping
            // SexSelectListener uses.
            val sex = if (sexRadioGroup.checkedRadioButtonId == R.id.btnBoy) 1 else 2

            UserController.instance.updateSexReq(sex) { ret, msg ->
                onMainThread {
                    if (ret == 0) {
                        dismiss()
                    } else {
                        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).showEx()
                    }
                }
            }
        }

        UIBus.post(OP.MarkerFive())
        ExoPlayerWrapper.instance.pausePlayer()

        val layoutParams = window?.attributes
        // The size is given in multiples of hc_one_dp. For example, if hc_one_dp is 3.0 px, the
        // window is 840 by 975 px.
        layoutParams?.width = (280 * AppHelper.getDimension(R.dimen.hc_one_dp)).toInt()
        layoutParams?.height = (325 * AppHelper.getDimension(R.dimen.hc_one_dp)).toInt()
        window?.attributes = layoutParams

        setOnDismissListener {
            UIBus.post(com.rennonix.happy.hclibrary.base.OP.DialogDismissed())
            // result always receives true here, however the dialog was closed.
            result(true)
        }

        sexRadioGroup.setOnCheckedChangeListener(SexSelectListener)

        // The dialog is shown only after the listeners and window attributes are set.
        super.show()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registration follows window attachment, so the subscribers below receive events only
        // while the dialog is attached.
        DirectBusUtil.register(this)
        UIBus.register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        DirectBusUtil.unregister(this)
        UIBus.unregister(this)
    }

    @Subscribe
    fun onCanShowGuideDialog(op: OP.DefaultTrueTwo) {
        // This writes false into the posted event, which the poster can read back while this
        // dialog is attached.
        op.value = false
    }

    @Subscribe
    fun onCanPlayCardVoice(op: com.rennonix.happy.hclibrary.base.OP.ConnectedState) {
        SDLog.i(logTag, "sexChooseDialog CanPlayCardVoice:false")
        op.value = false
    }
}
