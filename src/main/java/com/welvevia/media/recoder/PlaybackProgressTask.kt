/*
 * Polls a playing MediaPlayer as a repeating task action and copies its position into the shared
 * AcceptVoiceRecorder, notifying the recorder's listeners. It returns Next while the player is
 * playing and Stop once it is not, which ends the polling. The resetting and pendingRecordStart
 * flags on the recorder are cleared here on their first matching tick, so each one triggers its
 * work once.
 */
package com.welvevia.media.recoder

import android.media.MediaPlayer
import com.rennonix.happy.hclibrary.base.task.Task
import com.rennonix.happy.hclibrary.common.SDLog

class PlaybackProgressTask(
    private val player: MediaPlayer,
    private val seekPosition: Long,
    private val recorder: AcceptVoiceRecorder
) : Task.Action {

    override fun exec(): Task.Result {
        if (player.isPlaying) {
            val currentPosition = player.currentPosition
            // Positions at or before seekPosition are skipped but still return Next, so polling
            // continues until playback passes the seek point.
            if (currentPosition > seekPosition) {
                SDLog.d(recorder.tag, "seekPosition:" + seekPosition + " currentPosition:" + currentPosition)
                // lrcIndex takes the old recordOffset before it is overwritten, so it holds the
                // position from the previous tick.
                recorder.lrcIndex = recorder.recordOffset
                recorder.recordOffset = currentPosition
                if (recorder.resetting) {
                    recorder.resetting = false
                    // For example, seekPosition 5000 and currentPosition 5120 give a delay of 120,
                    // so startTimeMillis is now plus the prelude minus 120 ms, the playback
                    // already run.
                    val delay: Long = currentPosition - seekPosition
                    SDLog.i(recorder.tag, "delay $delay currentPosition $currentPosition")
                    recorder.startTimeMillis =
                        System.currentTimeMillis() + recorder.accompanyBean.preludeDuration.toInt() - delay
                    recorder.listeners.forEach {
                        it?.onFinished(recorder.startTimeMillis)
                    }
                }
                if (recorder.isStartTimeReached()) {
                    // The record-start notification fires only on the first tick after the start
                    // time is reached.
                    if (recorder.pendingRecordStart) {
                        recorder.pendingRecordStart = false
                        recorder.currentPosition = currentPosition
                        SDLog.i(
                            recorder.tag,
                            "onRecorderStart lastPlayerCurrentPosition " + recorder.lrcIndex + "  currentPosition " + currentPosition +
                                    " currentPositionlrc:" + (recorder.musicOffset + currentPosition.toLong()) + " lrcstime:" + recorder.accompanyBean._sTime
                        )
                        recorder.playing = false
                        recorder.listeners.forEach {
                            it?.onProgress(recorder.musicOffset + currentPosition.toLong())
                        }
                    }
                    recorder.listeners.forEach {
                        // The last argument is false once the start time is reached and true
                        // before it.
                        it?.onStateChanged(currentPosition, recorder.musicOffset, false)
                    }
                } else {
                    recorder.listeners.forEach {
                        it?.onStateChanged(currentPosition, recorder.musicOffset, true)
                    }
                }
                return Task.Result.Next
            }
            return Task.Result.Next
        }
        return Task.Result.Stop
    }
}
