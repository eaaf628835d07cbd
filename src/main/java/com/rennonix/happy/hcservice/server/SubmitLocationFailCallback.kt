/*
 * Resumes a suspended coroutine with a UU_SubmitLocationRsp that arrived on the failure path,
 * after logging it as a failed reply.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuAccount
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class SubmitLocationFailCallback<T> internal constructor(private val continuation: CancellableContinuation<T>) : ResponseCallbacks.FailureCallback<Any?> {
    override fun onResponse(response: Any?) {
        handleResponse((response as UuAccount.UU_SubmitLocationRsp))
    }

    /**
     * The failure is passed on as the resumed value, so the caller receives the response object
     * rather than an exception and has to inspect it.
     */
    fun handleResponse(rsp: UuAccount.UU_SubmitLocationRsp) {
        UuAccountServer.logFailRsp(rsp)
        if (this@SubmitLocationFailCallback.continuation.isActive) {
            // The continuation's type parameter is not bound to the response type
            @Suppress("UNCHECKED_CAST")
            (this@SubmitLocationFailCallback.continuation as Continuation<Any?>).resume((rsp))
        }
    }
}
