package com.welvevia.room

import android.os.CountDownTimer

internal class QueueTimer(millis: Long, interval: Long, private val view: RoomView) : CountDownTimer(millis, interval) {

    override fun onTick(millisUntilFinished: Long) {
        view.roomActivity.onQueueTick()
    }

    /**
     * After dismissing, both references are nulled so nothing keeps the expired dialog or timer.
     */
    override fun onFinish() {
        view.queueJoinChannelDialog?.dismiss()
        view.queueJoinChannelDialog = null
        view.queueJoinChannelTimerTask = null
    }
}
