/*
 * Receives the upload callback for the mixed voice, logs the time elapsed since sTime, and resumes
 * the waiting coroutine with whether a URL arrived.
 */
package com.welvevia.engine

import com.welvevia.activity.SlogPublishActivity
import com.rennonix.happy.hclibrary.common.SDLog
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class MixVoiceUrlContinuation(private val sTime:Long, private val continuation:CancellableContinuation<Boolean>, private val owner: VoicePublisher, private val wrapper: SlogPublishActivity.SlogVoiceWrappper)
    :Function1<String?,Unit>{

    override fun invoke(s: String?) {
        SDLog.i(owner.tag, "result mixVoiceUrl $s")
        SDLog.i(owner.tag, "uploadMixM4a upload duration:" + (System.currentTimeMillis() - sTime))
        // Only a non-null URL is stored on the wrapper; null leaves mixVoiceUrl unchanged and
        // resumes with false.
        if (s != null) {
            wrapper.mixVoiceUrl = s
            continuation.resume(true)
        }else {
            continuation.resume(false)
        }
    }

}
