/*
 * Turns each video frame time into a call on the publisher's video progress hook, with the draft
 * duration scaled by 1,000,000 plus 500,000.
 */
package com.welvevia.slogv2

import com.gardarel.VideoEncoderCore
import com.welvevia.bean.RecordDraftsInfo

class VideoProgressListener(private val outer: SlogPublisher2, private val info: RecordDraftsInfo?) : VideoEncoderCore.FrameTimeListener {
    override fun onFrameTime(frameTimeNs: Long) {
        // For example, a duration of 10 gives 10,000,000 + 500,000 = 10,500,000 as the total
        // passed on.
        val videoDuration = (info?.previewInfo?.duration ?: 0) * 1000L * 1000L + 500L * 1000L
        outer.progressListener?.onProgress(false, videoDuration, frameTimeNs)
    }
}
