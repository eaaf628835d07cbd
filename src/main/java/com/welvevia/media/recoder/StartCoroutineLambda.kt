/*
 * Starts playback only when the recorder reports itself paused: it points the recorder at a fresh
 * PcmPlayer, prepares that player on the encoded path and schedules a StartTaskAction after the
 * playable duration, resuming true; in any other state it resumes false.
 */
package com.welvevia.media.recoder

import com.rennonix.happy.hclibrary.common.SDLog
import kotlinx.coroutines.CancellableContinuation

// Body of start(): prepares playback and resumes with whether it started.
class StartCoroutineLambda(
    val result: CancellableContinuation<Boolean>,
    val recorder: AcceptVoiceRecorder,
    val useLiveEffected: Boolean
)  {
    fun run() {
        SDLog.d(recorder.tag, "start begin")
        recorder.setLiveEffect(useLiveEffected, true)
        if (recorder.isPaused()) {
            recorder.setDirectStart(false)
            recorder.resolvePaths()
            recorder.setPlaying(true)


            recorder.setPcmPlayer(
                com.welvevia.media.recoder.PcmPlayer())

            val player =
                recorder.getPcmPlayer()
            // If getPcmPlayer returns null, prepare is skipped but the continuation still resumes
            // with true.
            player?.prepare(recorder.getEncodedPath())


            val prepareTime = recorder.getPlayableDuration()
            SDLog.d(recorder.tag, "prepareTime " + prepareTime)
            recorder.getPlayTask().schedule(prepareTime, StartTaskAction(this))


            SDLog.d(
                recorder.tag,
                "totalTime " +
                        recorder.getVoiceInfo().getTotalTime().toLong()
            )
            // Resumes right after scheduling, so the caller does not wait for the task to run.
            result.resumeWith(Result.success(true))
        } else {
            result.resumeWith(Result.success(false))
        }
    }

}
