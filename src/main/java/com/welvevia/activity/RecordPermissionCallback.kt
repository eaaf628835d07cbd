/*
 * Drives the progress loop of a recording take once told that the take began. On true, it resets
 * the timing fields on the activity and schedules a repeating task on progressTask. Each tick of
 * that task updates the progress ring and remainingSeconds. The task stops itself and ends the
 * recording shortly before recordMaxDuration.
 */
package com.welvevia.activity

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.R
import com.welvevia.activity.VoiceIdentifyRecordActivity.RecordStatus
import com.welvevia.widget.CompletedView
import com.rennonix.happy.hclibrary.base.task.Task
import com.rennonix.happy.hclibrary.base.view.onMainThread

/**
 * Receives whether the take started (realyRecording's result); false does nothing here.
 */
class RecordPermissionCallback(val activity: VoiceIdentifyRecordActivity) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        if (PatchProxy.proxy(
                arrayOf<Any>(p1),
                this,
                changeQuickRedirect,
                false,
                4471,
                arrayOf<Class<*>>(
                    java.lang.Boolean.TYPE
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        if (p1 == true) {
            activity.onMainThread {
                if (PatchProxy.proxy(
                        arrayOf<Any>(),
                        this,
                        changeQuickRedirect,
                        false,
                        4472,
                        arrayOf<Class<*>>(),
                        Void.TYPE
                    ).isSupported
                ) {
                    return@onMainThread
                }
                activity.run {
                    // The timing is reset before scheduling so each take starts from zero.
                    // Progress is derived from recordStartTime, while elapsedTime only accumulates
                    // progressInterval per tick.
                    elapsedTime = 0L
                    recordStartTime = System.currentTimeMillis()

                    progressTask.scheduleRepeating(1, progressInterval) {
                        val result = PatchProxy.proxy(
                            arrayOf<Any>(),
                            this,
                            changeQuickRedirect,
                            false,
                            4473,
                            arrayOf<Class<*>>(),
                            Task.Result::class.java
                        )
                        if (result.isSupported) {
                            return@scheduleRepeating result.result as Task.Result
                        }
                        // Progress is measured from the wall clock on every tick, so a delayed
                        // tick does not make the ring lag.
                        findViewById<CompletedView>(R.id.completedView).setProgress(
                            calcPercent(System.currentTimeMillis() - recordStartTime, recordMaxDuration))
                        // For example, with recordMaxDuration at 60000 ms and 12500 ms elapsed,
                        // (60000 - 12500) / 1000 gives 47 seconds, because the long division
                        // truncates.
                        remainingSeconds=((recordMaxDuration - (System.currentTimeMillis() - recordStartTime)) / 1000).toInt()

                        elapsedTime += progressInterval
                        // The take ends 400 ms early. With a 60000 ms limit, it stops once more
                        // than 59600 ms have passed.
                        val isOver = System.currentTimeMillis() - recordStartTime > recordMaxDuration - 400
                        if (isOver) {
                            // The status is set before handleStopRecording(true) runs, so that
                            // call already sees NO_PLAY_RECORDING.
                            currentStatus = RecordStatus.NO_PLAY_RECORDING
                            handleStopRecording(true)
                            // Returning Stop ends the repetition, while Next schedules the
                            // following tick.
                            return@scheduleRepeating Task.Result.Stop
                        }
                        return@scheduleRepeating Task.Result.Next
                    }
                }

            }
        }
    }
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
