package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuAccount
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * Passes the failure response to the waiting coroutine as a normal value, not an exception.
 */
class GetRealNameAuthFailCallback<T> internal constructor(private val continuation: CancellableContinuation<T>) :
    ResponseCallbacks.FailureCallback<UuAccount.UU_GetRealNameAuthRsp> {
    override fun onResponse(response: UuAccount.UU_GetRealNameAuthRsp) {
        UuAccountServer.logFailRsp(response)
        // Resumes only while the caller still waits; a second resume would throw.
        if (continuation.isActive) {
            @Suppress("UNCHECKED_CAST")
            (continuation as Continuation<Any?>).resume(response)
        }
    }
}
