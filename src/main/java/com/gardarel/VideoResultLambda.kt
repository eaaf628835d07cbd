/*
 * Video completion callback that waits for any audio encoder thread to end, then marks video as
 * done and runs the shared completion check.
 */
package com.gardarel

import com.rennonix.happy.hclibrary.common.SDLog
import kotlin.jvm.internal.Ref

class VideoResultLambda(
    private val renderer: LottieVideoRenderer,
    private val audioRecordThread: Ref.ObjectRef<AudioEncodeThread?>,
    private val processReach: ProcessCheckLambda,
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        SDLog.d(renderer.tag, "videoPocessResult:$p1")
        if (audioRecordThread.element != null) {
            try {
                // join blocks the calling thread, and an interrupt is only printed, so the flag
                // and check still follow.
                audioRecordThread.element!!.join()
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
        }
        renderer.videoDone = true
        processReach.invoke()
    }
}
