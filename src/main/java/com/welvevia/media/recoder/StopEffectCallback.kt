package com.welvevia.media.recoder

import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.SDLog
import kotlinx.coroutines.launch
import kotlin.coroutines.resume

// Waits for the mix after an effect recording stops, releases the headset checker, then resumes stop() with true.
class StopEffectCallback(
    private val outer: AcceptVoiceRecorderStopLambda,
    private val sTime: Long
)  : Function0<Unit> {
    override fun invoke() {
        // With a null scope nothing launches, the checker stays registered and stop() is not
        // resumed here.
        outer.recorder.scope?.launch {
            SDLog.d(outer.recorder.tag, "fix record effect " + (System.currentTimeMillis() - sTime))
            val mixed = outer.recorder.handleMix()
            SDLog.d(outer.recorder.tag, "handleMix effect " + (System.currentTimeMillis() - sTime))
            // Runs even when stop() was cancelled, so the checker is always released after the
            // mix.
            outer.recorder.headSetChecker.unregister(AppHelper.getContext())
            if (outer.result.isActive)
                outer.result.resume(mixed)
        }

    }
}
