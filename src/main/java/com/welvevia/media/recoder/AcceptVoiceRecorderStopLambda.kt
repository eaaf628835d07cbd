/*
 * Tears down an AcceptVoiceRecorder session: run() clears the recorder's position, offset, lyric
 * index and start time, marks it as resetting and as waiting for a fresh record start, cancels its
 * play and mix tasks, and stops and resets its players. It then ends capture in one of two ways: a
 * plain recorder stop, or a live-effect stop that saves the PCM output under an effect file path.
 * Each way gets a callback holding this instance and the stop time.
 */
package com.welvevia.media.recoder

import com.rennonix.happy.hclibrary.common.SDLog
import com.welvevia.controller.FileUtils
import com.welvevia.controller.LiveEffectController
import com.welvevia.controller.MediaController
import kotlinx.coroutines.CancellableContinuation

class AcceptVoiceRecorderStopLambda(
    val result: CancellableContinuation<Boolean>,
    val recorder: AcceptVoiceRecorder
) {

    fun run() {
        SDLog.d(recorder.tag, "stop inner")
        recorder.resetting = true
        recorder.currentPosition = 0
        recorder.pendingRecordStart = true
        recorder.recordOffset = 0
        recorder.lrcIndex = 0
        recorder.startTimeMillis = 0L
        recorder.playTask.cancel()
        recorder.mixTask.cancel()
        val voiceCardPlayer = recorder.voiceCardPlayer
        if (voiceCardPlayer != null) {
            if (voiceCardPlayer.isPlaying) {
                voiceCardPlayer.stop()
            }
            voiceCardPlayer.reset()
        }
        val bgmPlayer = recorder.bgmPlayer
        if (bgmPlayer != null) {
            if (bgmPlayer.isPlaying) {
                bgmPlayer.stop()
            }
            // The timer is cancelled only inside this branch, so it is left running when there is
            // no background player.
            recorder.cancelTimer()
            bgmPlayer.reset()
        }
        recorder.soundPool?.release()
        recorder.pcmPlayer?.stop()
        if (!recorder.isLiveEffect) {
            // The time is taken before the stop call, so the callback receives the moment stopping
            // began.
            val currentTimeMillis = System.currentTimeMillis()
            recorder.recorder?.stop(StopNormalCallback(this, currentTimeMillis))
        } else {
            val currentTimeMillis = System.currentTimeMillis()
            LiveEffectController.getInstance().stop()
            val controller = LiveEffectController.getInstance()
            controller.saveRecording(
                recorder.recorder?.outputPcmPath,
                recorder.isSong,
                FileUtils.getEffectFilePath(
                    recorder.voicePath,
                    MediaController.getEffectType(),
                    MediaController.getEffectLevel()
                ),
                StopEffectCallback(this, currentTimeMillis)
            )
        }
    }
}
