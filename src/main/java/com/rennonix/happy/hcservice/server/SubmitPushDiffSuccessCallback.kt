/*
 * Logs a successful UU_SubmitPushDiffRsp and resumes the waiting coroutine with it, mirroring
 * SubmitPushDiffFailCallback except for calling logSuccessRsp.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuAccount
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class SubmitPushDiffSuccessCallback<T> internal constructor(private val continuation: CancellableContinuation<T>) : ResponseCallbacks.SuccessCallback<Any?> {
    override fun onResponse(response: Any?) {
        // The raw reply is cast to the push diff response type; a reply of any other type throws
        // here.
        handleResponse((response as UuAccount.UU_SubmitPushDiffRsp))
    }

    fun handleResponse(rsp: UuAccount.UU_SubmitPushDiffRsp) {
        UuAccountServer.logSuccessRsp(rsp)
        // A cancelled or already finished continuation is left alone.
        if (this@SubmitPushDiffSuccessCallback.continuation.isActive) {
            // The continuation's type parameter is not bound to the response type
            @Suppress("UNCHECKED_CAST")
            (this@SubmitPushDiffSuccessCallback.continuation as Continuation<Any?>).resume((rsp))
        }
    }
}
