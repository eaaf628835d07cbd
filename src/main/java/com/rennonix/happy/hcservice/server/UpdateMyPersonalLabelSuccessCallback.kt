/*
 * Completes a suspended label update with its successful UU_UpdateMyPersonalLabelRsp, logging it
 * through UuAccountServer before the resume.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuAccount
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class UpdateMyPersonalLabelSuccessCallback<T> internal constructor(private val continuation: CancellableContinuation<T>) : ResponseCallbacks.SuccessCallback<Any?> {

    override fun onResponse(response: Any?) {
        handleResponse((response as UuAccount.UU_UpdateMyPersonalLabelRsp))
    }

    /**
     * Logging comes before the active check, so every reply reaching here is logged even when no
     * coroutine is still waiting.
     */
    fun handleResponse(rsp: UuAccount.UU_UpdateMyPersonalLabelRsp) {
        UuAccountServer.logSuccessRsp(rsp)
        // A continuation that is cancelled or already resumed is skipped.
        if (continuation.isActive) {
            // The continuation's type parameter is not bound to the response type
            @Suppress("UNCHECKED_CAST")
            (continuation as Continuation<Any?>).resume(rsp)
        }
    }

}
