/*
 * Completes a suspended start-up-mic-queue request with its successful reply. The untyped payload
 * is cast to UU_StartUpMicQueueRsp, logged via UuMicServer.logSuccessRsp, and used to resume the
 * waiting continuation.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuMic
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class StartUpMicQueueSuccessCallback(
    private val cont: CancellableContinuation<UuMic.UU_StartUpMicQueueRsp>,
) : ResponseCallbacks.SuccessCallback<Any> {
    override fun onResponse(param: Any) {
        handleResponse(param as UuMic.UU_StartUpMicQueueRsp)
    }

    fun handleResponse(param: UuMic.UU_StartUpMicQueueRsp) {
        UuMicServer.logSuccessRsp(param)
        // Checking isActive first means a response that arrives after the caller was cancelled is
        // logged but not delivered.
        if (cont.isActive) {
            cont.resume(param)
            ValueWrapper(Unit)
        } else {
            CallbackDefaults
        }
    }
}
