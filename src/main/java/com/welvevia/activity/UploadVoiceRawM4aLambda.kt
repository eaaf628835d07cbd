/*
 * Bridges an upload callback into a suspended coroutine for the raw voice m4a upload. A non-null
 * URL is stored with setVoiceUrl and resumes the continuation with true, while null resumes it
 * with false. Each call also logs the result and the elapsed time since sTime.
 */
package com.welvevia.activity

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.rennonix.happy.hclibrary.common.SDLog
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class UploadVoiceRawM4aLambda(private val sTime: Long, private val continuation: CancellableContinuation<Boolean>, private val activity: PreviewPublishBaseActivity) : Function1<String?, Unit> {

    companion object {
        // Assigned by the Robust hot-patch framework
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun invoke(voiceUrl: String?) {
        // If isSupported is true, the body is skipped, so neither logging nor resuming runs here.
        if (PatchProxy.proxy(arrayOf<Any?>(voiceUrl), this, changeQuickRedirect, false, 2490, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) {
            return
        }
        SDLog.i(activity.tagName, "result toUploadVoicePath voiceUrl $voiceUrl")
        SDLog.i(activity.tagName, "uploadVoiceRawM4a upload duration:${System.currentTimeMillis() - sTime}")
        if (voiceUrl != null) {
            // The URL is stored before resuming, so the resumed coroutine can read it from the
            // activity.
            activity.setVoiceUrl(voiceUrl)
            if (continuation.isActive) {
                continuation.resume(true)
            }
        } else {
            // A null URL is reported as false rather than as an exception, so the waiting
            // coroutine decides how to handle failure.
            if (continuation.isActive) {
                continuation.resume(false)
            }
        }
    }


}
