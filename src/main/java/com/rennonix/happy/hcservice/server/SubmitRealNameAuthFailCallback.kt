/*
 * Logs a UU_SubmitRealNameAuthInfoRsp received on the failure path and returns it to the suspended
 * coroutine as an ordinary result.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuAccount
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class SubmitRealNameAuthFailCallback<T> internal constructor(private val continuation: CancellableContinuation<T>) : ResponseCallbacks.FailureCallback<Any?> {
    override fun onResponse(response: Any?) {
        // onResponse only narrows the untyped reply; a different response type fails the cast
        // before logging.
        handleResponse((response as UuAccount.UU_SubmitRealNameAuthInfoRsp))
    }

    fun handleResponse(rsp: UuAccount.UU_SubmitRealNameAuthInfoRsp) {
        UuAccountServer.logFailRsp(rsp)
        // Inactive continuations, whether cancelled or already resumed, are skipped.
        if (continuation.isActive) {
            // The continuation's type parameter is not bound to the response type
            @Suppress("UNCHECKED_CAST")
            (continuation as Continuation<Any?>).resume(rsp)
        }
    }
}
