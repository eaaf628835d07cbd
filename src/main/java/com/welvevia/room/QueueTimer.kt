package com.welvevia.room

import android.os.CountDownTimer

internal class QueueTimer(millis: Long, interval: Long, private val view: RoomView, private val retryJoin: () -> Unit) : CountDownTimer(millis, interval) {

    override fun onTick(millisUntilFinished: Long) {
        // While queued for a full room the join is asked again on every tick.
        retryJoin()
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
