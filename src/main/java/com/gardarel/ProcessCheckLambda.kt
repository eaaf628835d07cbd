/*
 * Shared completion check called by both the audio and video result callbacks, and it acts only
 * after the renderer has both flags set.
 */
package com.gardarel

import com.rennonix.happy.hclibrary.common.SDLog
import kotlin.jvm.internal.Ref

class ProcessCheckLambda(
    private val renderer: LottieVideoRenderer,
    private val videoEncoderCore: Ref.ObjectRef<VideoEncoderCore?>,
    private val audioRecordThread: Ref.ObjectRef<AudioEncodeThread?>,
    private val handleCallback: ((Boolean) -> Unit)?
) : () -> Unit {
    // Reports the combined result once both audio and video are done
    override fun invoke() {
        if (renderer.audioDone && renderer.videoDone) {
            // A result is true only when its holder is non-null and reports finished, so a missing
            // encoder counts as failure, and the callback gets true only when both succeed.
            val videoPocessResult = videoEncoderCore.element?.isEndOfStream() == true
            val audioPocessResult = audioRecordThread.element?.isEncodeDone() == true
            SDLog.i(renderer.tag, "videoPocessResult:$videoPocessResult audioPocessResult:$audioPocessResult")
            handleCallback?.invoke(videoPocessResult && audioPocessResult)
        }
    }
}
