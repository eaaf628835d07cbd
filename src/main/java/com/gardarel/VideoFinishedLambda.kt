/*
 * Video completion callback that marks the renderer's video as done and passes the result straight
 * to the caller's callback, without the audio check.
 */
package com.gardarel

import com.rennonix.happy.hclibrary.common.SDLog

class VideoFinishedLambda(
    private val renderer: LottieVideoRenderer,
    private val handleCallback: ((Boolean) -> Unit)?
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        SDLog.d(renderer.tag, "videoPocessResult:$p1")
        renderer.videoDone = true
        handleCallback?.invoke(p1)
    }
}
