/*
 * Receives the video and audio stop results of a recording. Unless the PatchProxy call reports
 * support, it launches stopRecordingAndFinish on the page's context with the start time and
 * autoplay flag given at construction.
 */
package com.welvevia.view

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.base.doLaunch

internal class StopRecordingCallback(
    val page: RecordCardPage,
    val sTime: Long,
    val autoPlay: Boolean
) : Function2<Boolean, Boolean, Unit> {
    override fun invoke(stopVideoRecordSuccess: Boolean, stopAudioRecordSuccess: Boolean) {
        // Robust hot-fix hook; booleans are handed over as bytes
        if (PatchProxy.proxy(
                arrayOf<Any>(
                    (if (stopVideoRecordSuccess) 1 else 0).toByte(),
                    (if (stopAudioRecordSuccess) 1 else 0).toByte()
                ), this,
                changeQuickRedirect, false, 26214, arrayOf<Class<*>?>(
                    java.lang.Boolean.TYPE, java.lang.Boolean.TYPE
                ), Void.TYPE
            ).isSupported
        ) {
            return
        } else {
            val context = this.page.context
            // Neither success flag is examined, and the finishing work is launched rather than run
            // inline, so invoke can return before it completes.
            context.doLaunch { stopRecordingAndFinish(page, sTime, autoPlay) }
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
