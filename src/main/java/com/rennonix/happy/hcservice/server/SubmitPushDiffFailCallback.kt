/*
 * Resumes the coroutine awaiting a push diff submission with the UU_SubmitPushDiffRsp delivered as
 * a failure, logging it first; the success counterpart differs only in the logger it calls.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuAccount
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class SubmitPushDiffFailCallback<T> internal constructor(private val continuation: CancellableContinuation<T>) : ResponseCallbacks.FailureCallback<Any?> {
    override fun onResponse(response: Any?) {
        handleResponse((response as UuAccount.UU_SubmitPushDiffRsp))
    }

    fun handleResponse(rsp: UuAccount.UU_SubmitPushDiffRsp) {
        UuAccountServer.logFailRsp(rsp)
        // A reply arriving after cancellation is logged but dropped, because only an active
        // continuation is resumed.
        if (this@SubmitPushDiffFailCallback.continuation.isActive) {
            // The continuation's type parameter is not bound to the response type
            @Suppress("UNCHECKED_CAST")
            (this@SubmitPushDiffFailCallback.continuation as Continuation<Any?>).resume((rsp))
        }
    }
}
