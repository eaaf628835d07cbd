/*
 * Reads a media file's duration and hands it, in whole units of a thousand, to a callback on the
 * main thread. The callback is still posted with 0 if reading throws.
 */
package com.welvevia.base

import com.welvevia.media.muxer.audio.AudioTaskCreator
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.SDLog

class AudioDurationTask(
    private val activity: BaseActivity,
    private val path: String,
    private val result: (Int) -> Unit
) : () -> Unit {
    override fun invoke() {
        var duration = 0
        try {
            try {
                val audioDuration = AudioTaskCreator.getMediaDuration(path)
                SDLog.d(activity.tagName, "audioDuration:$audioDuration")
                // Integer division truncates, so 2999 becomes 2 and anything under 1000 becomes 0.
                duration = (audioDuration / 1000).toInt()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }

        } finally {
            SDLog.d(activity.tagName, "duration:$duration")
            // The callback is queued from the finally block, so it runs whether or not the read
            // succeeded.
            onMainThread(activity) {
                result(duration)
            }
        }
    }
}
