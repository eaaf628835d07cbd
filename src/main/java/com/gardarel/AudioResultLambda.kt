/*
 * Audio completion callback that logs the result, marks the renderer's audio as done and runs the
 * shared completion check.
 */
package com.gardarel

import com.rennonix.happy.hclibrary.common.SDLog

class AudioResultLambda(
    private val renderer: LottieVideoRenderer,
    private val processReach: ProcessCheckLambda,
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        SDLog.i(renderer.tag, "audioPocessResult:$p1")
        renderer.audioDone = true
        processReach.invoke()
    }
}
