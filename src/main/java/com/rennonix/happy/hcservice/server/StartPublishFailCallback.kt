/*
 * Hands a failed start-publish reply back to its suspended caller. After the cast and
 * UuMicServer.logFailRsp, the reply resumes the continuation as an ordinary value, so the caller
 * receives a response object for failures too.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuMic
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class StartPublishFailCallback(
    private val cont: CancellableContinuation<UuMic.UU_StartPublishRsp>,
) : ResponseCallbacks.FailureCallback<Any> {
    override fun onResponse(param: Any) {
        handleResponse(param as UuMic.UU_StartPublishRsp)
    }

    fun handleResponse(param: UuMic.UU_StartPublishRsp) {
        UuMicServer.logFailRsp(param)
        // A cancelled or already-completed continuation is skipped rather than resumed.
        if (cont.isActive) {
            cont.resume(param)
            ValueWrapper(Unit)
        } else {
            CallbackDefaults
        }
    }
}
