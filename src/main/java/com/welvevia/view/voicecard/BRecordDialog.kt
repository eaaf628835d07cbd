/*
 * A dialog with the same bus behaviour as ARecordDialog but without its own show logic. While
 * attached it subscribes to UIBus and DirectBusUtil and sets false on DefaultTrueTwo and
 * ConnectedState events. Its companion holds three state constants and exposes the third through a
 * getter.
 */
package com.welvevia.view.voicecard

import com.welvevia.op.OP
import com.welvevia.view.BaseAnalysisDialog
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.common.event.DirectBusUtil
import com.rennonix.happy.hclibrary.common.event.UIBus
import org.greenrobot.eventbus.Subscribe

class BRecordDialog protected constructor() : BaseAnalysisDialog(null, 0) {

    private val logTag = "SinglePartyBanPlayFragment"

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        SDLog.i(logTag, "ABRecordDialog onAttachedToWindow")
        // Paired with the unregister calls in onDetachedFromWindow, so events reach this dialog
        // only while it is attached.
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
        // Setting false here makes FindFriendGuideDialog's postForResult check come back false
        // while this dialog is attached.
        op.value = false
    }

    @Subscribe
    fun onCanPlayCardVoice(op: com.rennonix.happy.hclibrary.base.OP.ConnectedState) {
        SDLog.i(logTag, "ABRecordDialog CanPlayCardVoice:${false}")
        op.value = false
    }

    companion object {
        private const val STATE_FIRST = 1
        private const val STATE_SECOND = 2
        private const val STATE_THIRD = 3

        /**
         * Returns 3, the private STATE_THIRD value.
         */
        fun getStateThird(): Int {

            return STATE_THIRD
        }
    }

}
