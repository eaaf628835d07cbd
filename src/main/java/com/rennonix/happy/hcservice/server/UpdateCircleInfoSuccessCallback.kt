/*
 * Logs the update-circle-info response through UuBbsServer, then resumes the waiting coroutine
 * with that response so the suspended call returns it.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuBbs
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class UpdateCircleInfoSuccessCallback(private val continuation: CancellableContinuation<Any?>) : ResponseCallbacks.SuccessCallback<Any?> {
    override fun onResponse(response: Any?) {
        // A null or mismatched response throws at this cast, before logSuccessRsp or any resume.
        handleSuccess(response as UuBbs.UU_UpdateCircleInfoRsp)
    }

    fun handleSuccess(response: UuBbs.UU_UpdateCircleInfoRsp) {
        UuBbsServer.logSuccessRsp(response)
        // The resulting outcome value is not used.
        if (continuation.isActive) {
            continuation.resume(response)
            ValueWrapper(Unit)
        } else {
            CallbackDefaults
        }
    }
}
