/*
 * Handles a failed emotion base pack request by logging the response, clearing the controller's
 * emotion requesting flag and resuming the waiting coroutine with false rather than an exception.
 */
package com.welvevia.controller

import com.rennonix.UU.model.proto.nano.UuMic
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlinx.coroutines.CancellableContinuation

class EmotionBasePackFailCallback<T>(private val continuation: CancellableContinuation<T>, private val controller: MetaDataController) : ResponseCallbacks.FailureCallback<UuMic.UU_GetEmotionBasePackRsp?> {

    override fun onResponse(t: UuMic.UU_GetEmotionBasePackRsp?) {
        onEmotionBasePackFailure(t)
    }

    fun onEmotionBasePackFailure(rsp: UuMic.UU_GetEmotionBasePackRsp?) {
        controller.logFailRsp(rsp)
        // The flag is cleared whether or not the continuation is still active.
        controller.setEmotionRequesting(false)
        if (continuation.isActive) {
            // The unchecked cast means the awaiting coroutine must expect a Boolean.
            val result = Result.success(false as T)
            continuation.resumeWith(result)
        }
    }

}
