/*
 * Feeds a successful real ID authentication reply back to a suspended coroutine after logging it
 * with logSuccessRsp, using the same cast-log-resume steps as the failure callback.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuAccount
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class SubmitRealIdAuthSuccessCallback<T> internal constructor(private val continuation: CancellableContinuation<T>) : ResponseCallbacks.SuccessCallback<Any?> {
    override fun onResponse(response: Any?) {
        handleResponse((response as UuAccount.UU_SubmitRealIdAuthenticationRsp))
    }

    fun handleResponse(rsp: UuAccount.UU_SubmitRealIdAuthenticationRsp) {
        UuAccountServer.logSuccessRsp(rsp)
        // After the first resume the continuation is no longer active, so repeated replies are
        // logged but resume nothing.
        if (continuation.isActive) {
            // The continuation's type parameter is not bound to the response type
            @Suppress("UNCHECKED_CAST")
            (continuation as Continuation<Any?>).resume(rsp)
        }
    }
}
