/*
 * Receives the raw voice upload callback, logs the time elapsed since sTime, and resumes the
 * waiting coroutine with true only when a URL arrived.
 */
package com.welvevia.engine

import com.welvevia.activity.SlogPublishActivity
import com.rennonix.happy.hclibrary.common.SDLog
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class VoiceRawUrlContinuation(private val sTime:Long, private val continuation:CancellableContinuation<Boolean>, private val owner: VoicePublisher, private val wrapper: SlogPublishActivity.SlogVoiceWrappper)
    :Function1<String?,Unit>{

    override fun invoke(s: String?) {
        SDLog.i(owner.tag, "uploadVoiceRawM4a upload duration:" + (System.currentTimeMillis() - sTime))
        SDLog.i(owner.tag, "toUploadVoiceUrl $s")
        // A null URL leaves both wrapper fields untouched and resumes with false.
        if (s != null) {
            wrapper.voiceUrl = s
            wrapper._getVoiceUrl = s
            continuation.resume(true)
        } else{
            continuation.resume(false)
        }

    }
}
