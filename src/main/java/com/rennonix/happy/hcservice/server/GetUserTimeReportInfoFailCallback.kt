/*
 * Hands a failed UU_GetUserTimeReportInfoRsp to a suspended coroutine: onResponse casts the raw
 * reply, and handleResponse logs it as a failure and resumes the waiting coroutine with it as a
 * normal value, not an exception.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuAccount
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class GetUserTimeReportInfoFailCallback<T> internal constructor(private val continuation: CancellableContinuation<T>) : ResponseCallbacks.FailureCallback<Any?> {
    override fun onResponse(response: Any?) {
        handleResponse((response as UuAccount.UU_GetUserTimeReportInfoRsp))
    }

    fun handleResponse(rsp: UuAccount.UU_GetUserTimeReportInfoRsp) {
        UuAccountServer.logFailRsp(rsp)
        // Skips resuming once the coroutine is cancelled or completed; the failure is still logged
        // above.
        if (continuation.isActive) {
            // The continuation's type parameter is not bound to the response type
            @Suppress("UNCHECKED_CAST")
            (continuation as Continuation<Any?>).resume(rsp)
        }
    }
}
