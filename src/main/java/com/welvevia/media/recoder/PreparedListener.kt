/*
 * Runs when the backing track finishes preparing and, inside the recorder's coroutine scope,
 * starts playback and then resumes the suspended caller with true. It first seeks bgmPlayer to the
 * prelude lead-in, then takes one of two paths. Without live effect it starts an AccompanyRecorder
 * writing to voicePath. With live effect it watches the headset and starts LiveEffectController.
 * If scope is null, nothing runs and the continuation is not resumed.
 */
package com.welvevia.media.recoder

import android.media.MediaPlayer
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.SDLog
import com.welvevia.controller.LiveEffectController
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.coroutines.resume

class PreparedListener(
    private val continuation: CancellableContinuation<Boolean>,
    private val recorder: AcceptVoiceRecorder,
    private val direct: Boolean
) : MediaPlayer.OnPreparedListener {

    override fun onPrepared(player: MediaPlayer) {
        recorder.scope?.launch {
            // For example, _sTime 30000 and preludeDuration 4000 seek to 26000, so the prelude
            // plays before the song start.
            recorder.bgmPlayer?.seekTo((recorder.accompanyBean._sTime - recorder.accompanyBean.preludeDuration).toInt())
            recorder.listeners.forEach {
                it?.onRecorderPrepared()
            }
            SDLog.i(recorder.tag, "onRecorderPrepared")
            recorder.playing = true

            if (!recorder.getIsLiveEffect()) {
                // An existing AccompanyRecorder is reused; a new one is marked recording before
                // start.
                if (recorder.recorder == null) {
                    recorder.recorder = AccompanyRecorder().also {
                        it.recording = true
                    }
                }
                // Joining listeners makes the AccompanyRecorder receive every callback the
                // recorder sends to its listeners.
                recorder.listeners.add(recorder.recorder)
                recorder.recorder?.start(recorder.voicePath, true, recorder.isSong, null)
                player.start()
                recorder.startTimer()
                SDLog.d(recorder.tag, "play...")
                SDLog.i(recorder.tag, "resume")
                // The caller resumes only after the player and timer have started.
                continuation.resume(true)
            } else {
                // 监听耳机插拔状态，拔出耳机时中断
                recorder.headSetChecker.register(
                    AppHelper.getContext()
                ) { isPlugHeadSet ->
                    if (recorder.scope?.isActive == true && !isPlugHeadSet) {
                        // When the headset is unplugged while the scope is still active, listeners
                        // get onStop before the recorder is reset.
                        recorder.listeners.forEach {
                            it?.onStop()
                        }
                        SDLog.w(recorder.tag, "onLiveEffectInterrupted")
                        recorder.reset()
                    }
                }
                // The controller singleton joins listeners, so it receives the same progress
                // callbacks.
                recorder.listeners.add(LiveEffectController.getInstance())
                LiveEffectController.getInstance().start { }

                LiveEffectController.getInstance().initContext()

                player.start()
                recorder.startTimer()
                SDLog.d(recorder.tag, "play...")
                SDLog.i(recorder.tag, "resume")
                continuation.resume(true)
            }
        }
    }
}
