/*
 * Passes the result of the mixed-audio upload back to a suspended coroutine. It logs the returned
 * URL and the time since startTime. A non-null URL is stored in the wrapper's mixVoiceUrl and the
 * continuation resumes with true. A null URL resumes it with false.
 */
package com.welvevia.activity

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.rennonix.happy.hclibrary.common.SDLog
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class UploadMixM4aCallback(private val startTime: Long, private val continuation: CancellableContinuation<Boolean>, private val activity: SlogPublishActivity, private val slogVoiceWrappper: SlogPublishActivity.SlogVoiceWrappper) : Function1<String?, Unit> {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun invoke(voiceMixUrl: String?) {
        if (PatchProxy.proxy(arrayOf<Any?>(voiceMixUrl), this, changeQuickRedirect, false, 3732, arrayOf<Class<*>>(String::class.java), Void.TYPE).isSupported) {
            return
        }
        SDLog.i(activity.tagName, "result mixVoiceUrl " + voiceMixUrl)
        // The elapsed time is in milliseconds: a startTime of 1000 and a callback at 3500 logs
        // 2500.
        SDLog.i(activity.tagName, "uploadMixM4a upload duration:" + (System.currentTimeMillis() - startTime))
        if (voiceMixUrl != null) {
            slogVoiceWrappper.mixVoiceUrl = voiceMixUrl
            continuation.resume(true)
        } else {
            continuation.resume(false)
        }
    }
}
