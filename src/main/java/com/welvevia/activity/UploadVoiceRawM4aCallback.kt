/*
 * Passes the result of the raw voice upload back to a suspended coroutine. After it logs the URL
 * and the elapsed time, a non-null URL is written to both voiceUrl and _getVoiceUrl on the
 * wrapper, and the caller resumes with true. A null URL resumes it with false and leaves the
 * wrapper unchanged.
 */
package com.welvevia.activity

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.rennonix.happy.hclibrary.common.SDLog
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class UploadVoiceRawM4aCallback(private val startTime: Long, private val continuation: CancellableContinuation<Boolean>, private val activity: SlogPublishActivity, private val slogVoiceWrappper: SlogPublishActivity.SlogVoiceWrappper) : Function1<String?, Unit> {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun invoke(voiceUrl: String?) {
        if (PatchProxy.proxy(arrayOf<Any?>(voiceUrl), this, changeQuickRedirect, false, 3733, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) {
            return
        }
        SDLog.i(activity.tagName, "result toUploadVoicePath voiceUrl " + voiceUrl)
        SDLog.i(activity.tagName, "uploadVoiceRawM4a upload duration:" + (System.currentTimeMillis() - startTime))
        if (voiceUrl != null) {
            slogVoiceWrappper.voiceUrl = voiceUrl
            slogVoiceWrappper._getVoiceUrl = voiceUrl
            // A CancellableContinuation can be resumed only once, so this callback must not fire
            // twice for one upload.
            continuation.resume(true)
        } else {
            continuation.resume(false)
        }
    }
}
