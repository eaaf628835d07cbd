/*
 * Turns a failed UU_SubmitRealIdAuthenticationRsp into the result of a suspended call: the reply
 * is logged as a failure and then given to the continuation as its value.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuAccount
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class SubmitRealIdAuthFailCallback<T> internal constructor(private val continuation: CancellableContinuation<T>) : ResponseCallbacks.FailureCallback<Any?> {
    override fun onResponse(response: Any?) {
        handleResponse((response as UuAccount.UU_SubmitRealIdAuthenticationRsp))
    }

    fun handleResponse(rsp: UuAccount.UU_SubmitRealIdAuthenticationRsp) {
        UuAccountServer.logFailRsp(rsp)
        // Guards against resuming a continuation that has already completed, which the coroutines
        // library rejects with an exception.
        if (continuation.isActive) {
            // The continuation's type parameter is not bound to the response type
            @Suppress("UNCHECKED_CAST")
            (continuation as Continuation<Any?>).resume(rsp)
        }
    }
}
