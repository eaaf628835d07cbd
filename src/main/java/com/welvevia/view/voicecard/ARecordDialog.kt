/*
 * A dialog that, when shown, posts a marker event, pauses the shared player and locks itself open,
 * and whose record button opens the record-card screen and dismisses the dialog 500 ms later.
 * While attached to a window it is subscribed on UIBus and DirectBusUtil. It sets false on every
 * DefaultTrueTwo and ConnectedState event it receives. Registration and unregistration are paired
 * with attach and detach.
 */
package com.welvevia.view.voicecard

import android.content.Context
import android.widget.RelativeLayout
import com.welvevia.R
import com.welvevia.activity.RecordCardActivity
import com.welvevia.media.player.ExoPlayerWrapper
import com.welvevia.op.OP
import com.welvevia.view.BaseAnalysisDialog
import com.rennonix.happy.hclibrary.base.task.Task
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.common.event.DirectBusUtil
import com.rennonix.happy.hclibrary.common.event.UIBus
import org.greenrobot.eventbus.Subscribe

class ARecordDialog protected constructor() : BaseAnalysisDialog(null, 0) {

    private val logTag = "SinglePartyBanPlayFragment"

    override fun show() {
        UIBus.post(OP.MarkerFive())
        ExoPlayerWrapper.instance.pausePlayer()
        // Back presses and outside taps do not close it, so closing is left to the button's
        // delayed dismiss.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        findViewById<RelativeLayout>(R.id.rlGoToRecord).setOnClickListener {
            RecordCardActivity.start(context, 1, true, 0)
            // The dismiss waits 500 ms after the activity start rather than running at once; the
            // lambda's null is its return value.
            Task.create().schedule(500) {
                dismiss()
                null
            }
        }
        super.show()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        SDLog.i(logTag, "ABRecordDialog onAttachedToWindow")
        // Subscribing here and unsubscribing in onDetachedFromWindow limits the handlers below to
        // the time the dialog is on screen.
        UIBus.register(this)
        DirectBusUtil.register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        SDLog.i(logTag, "ABRecordDialog onDetachedFromWindow")
        UIBus.unregister(this)
        DirectBusUtil.unregister(this)
    }

    @Subscribe
    fun onCanShowGuideDialog(op: OP.DefaultTrueTwo) {
        // FindFriendGuideDialog posts this event through DirectBusUtil.postForResult and dismisses
        // itself when the result is false.
        op.value = false
    }

    @Subscribe
    fun onCanPlayCardVoice(op: com.rennonix.happy.hclibrary.base.OP.ConnectedState) {
        // The logged value is the literal false, matching what is set.
        SDLog.i(logTag, "ABRecordDialog CanPlayCardVoice:${false}")
        op.value = false
    }

    val hostContext: Context? = null

}
