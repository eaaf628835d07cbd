/*
 * After a normal recording stops, runs handleMix on the recorder's scope, logs the time elapsed
 * since sTime, and resumes the stop continuation with handleMix's result.
 */
package com.welvevia.media.recoder

import com.rennonix.happy.hclibrary.common.SDLog
import kotlinx.coroutines.launch
import kotlin.coroutines.resume

// Waits for the mix after a normal recording stops, then resumes stop() with true.
class StopNormalCallback(
    private val outer: AcceptVoiceRecorderStopLambda,
    private val sTime: Long,
)  : Function2<Boolean, Boolean, Unit> {
    /**
     * Both flags are ignored.
     */
    override fun invoke(soundOpen: Boolean, soundEffectOpen: Boolean) {
        // A null scope launches nothing, so the continuation is never resumed here.
        outer.recorder.scope?.launch {
            SDLog.d(outer.recorder.tag, "fix record normal " + (System.currentTimeMillis() - sTime))
            val mixed = outer.recorder.handleMix()
            SDLog.d(outer.recorder.tag, "handleMix normal " + (System.currentTimeMillis() - sTime))

            // Skips resuming a continuation that is already cancelled or completed.
            if (outer.result.isActive)
                outer.result.resume(mixed)
        }

    }

}
