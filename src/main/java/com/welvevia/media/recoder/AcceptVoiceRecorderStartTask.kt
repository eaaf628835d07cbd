/*
 * Prepares the recorder when run as a task: it marks it as resetting, tells current listeners it
 * is prepared, then starts either the live effect controller or an AccompanyRecorder writing to
 * voicePath. Returns null in every case.
 */
package com.welvevia.media.recoder

import com.welvevia.controller.LiveEffectController
import com.rennonix.happy.hclibrary.base.task.Task
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.SDLog
import kotlinx.coroutines.isActive

@Suppress("unused")
internal class AcceptVoiceRecorderStartTask(private val state: AcceptVoiceRecorderStart) : Task.Action {
    override fun exec(): Task.Result? {
        val recorder = state.recorder
        recorder.resetting = true
        SDLog.i(recorder.tag, "recorder prepare useLiveEffected ${recorder.isLiveEffect}")
        // Listeners are notified before either branch adds its own, so the listener added below
        // misses this call.
        recorder.listeners.forEach {
            it?.onRecorderPrepared(1000L)
        }
        if (recorder.isLiveEffect) {
            recorder.listeners.add(LiveEffectController.getInstance())
            LiveEffectController.getInstance().start { started -> SDLog.i(recorder.tag, "live effect started $started") }
            LiveEffectController.getInstance().initContext()
            recorder.headSetChecker.register(AppHelper.getContext()) {
                SDLog.d(recorder.tag, "registerReceiver isActive ${recorder.scope?.isActive} connect $it")
                // Listeners stop only when the scope is active and the callback reports false; a
                // null scope counts as inactive.
                if (recorder.scope?.isActive == true && !it) {
                    recorder.listeners.forEach {
                        it?.onStop()
                    }
                    SDLog.w(recorder.tag, "onLiveEffectInterrupted")
                }
            }
        } else {
            // An existing AccompanyRecorder is reused as is; isRecording is set only on one
            // created here.
            if (recorder.recorder == null) {
                recorder.recorder = AccompanyRecorder()
                recorder.recorder!!.isRecording = true
            }
            recorder.listeners.add(recorder.recorder)
            recorder.recorder?.start(recorder.voicePath, true, recorder.isSong) { _, _ ->
                SDLog.i(recorder.tag, "start")
            }
        }
        return null
    }
}
