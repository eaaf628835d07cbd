/*
 * Handles the outcome of starting a recording. When the PatchProxy call reports support, the body
 * is skipped; a false result is only logged. On success, the main thread switches the page to its
 * recording display and starts a repeating task that updates the progress view. When the page's
 * total time has passed, the task stops recording.
 */
package com.welvevia.view

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.R
import com.welvevia.widget.CompletedView
import com.rennonix.happy.hclibrary.base.task.Task
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.SDLog

/**
 * Implements the `(Boolean) -> Unit` function type so it can be passed directly as a
 * start-recording callback; it changes the state of the page it holds.
 */
internal class RecordingResultCallback(private val page: RecordCardPage) : (Boolean) -> Unit {

    override fun invoke(success: Boolean) {
        // Robust hot-fix hook; booleans are handed over as bytes
        if (PatchProxy.proxy(
                arrayOf<Any>((if (success) 1 else 0).toByte()), this,
                changeQuickRedirect, false, 26233, arrayOf<Class<*>?>(
                    java.lang.Boolean.TYPE
                ), Void.TYPE
            ).isSupported
        ) {
            return
        } else {
            SDLog.i(page.TAG, "realyRecordingResult:" + success)
            if (success) {
                this.page.onMainThread {
                    if (!page.isAvatarRotating()) page.setAvatarRotating(true)
                    page.showRecordingWave()

                    // Both timers are reset before the task is scheduled, so progress and the end
                    // check count from this moment.
                    page.curTime = 0L
                    page.startRecordingTime = System.currentTimeMillis()
                    SDLog.i(page.TAG, "startRecording-->")

                    // Progress comes from wall-clock time since the start, while curTime only adds
                    // REFRESH_TIME on each tick.
                    page.progressTask.scheduleRepeating(1L, page.REFRESH_TIME, {
                        page.findViewById<CompletedView>(R.id.completedView).setProgress(
                            page.percent(
                                System.currentTimeMillis() - page.startRecordingTime,
                                page.totalTime.toLong()
                            )
                        )
                        page.curTime = page.curTime + page.REFRESH_TIME
                        // The comparison is strict: with a totalTime of 15000, a tick at exactly
                        // 15000 ms elapsed returns Next, and the first later tick sets
                        // NO_PLAY_RECORDING, stops recording and returns Stop, which ends the
                        // repetition.
                        if (System.currentTimeMillis() - page.startRecordingTime > page.totalTime) {
                            page.currentStatus = RecordCardPage.RecordStatus.NO_PLAY_RECORDING
                            SDLog.i(
                                page.TAG, "endRecording--> " + (System.currentTimeMillis() - page.startRecordingTime)
                            )
                            page.handleStopRecording(true)
                            Task.Result.Stop
                        } else {
                            Task.Result.Next
                        }
                    })
                }
            }
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
