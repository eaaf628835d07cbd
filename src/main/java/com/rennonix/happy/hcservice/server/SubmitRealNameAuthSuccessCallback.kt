/*
 * Wakes the coroutine awaiting a real name auth submission with its successful
 * UU_SubmitRealNameAuthInfoRsp, logged first through UuAccountServer.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuAccount
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * One instance serves one continuation, and T has to accept the response, since the cast in
 * handleResponse does not check it.
 */
class SubmitRealNameAuthSuccessCallback<T> internal constructor(private val continuation: CancellableContinuation<T>) : ResponseCallbacks.SuccessCallback<Any?> {
    override fun onResponse(response: Any?) {
        handleResponse((response as UuAccount.UU_SubmitRealNameAuthInfoRsp))
    }

    fun handleResponse(rsp: UuAccount.UU_SubmitRealNameAuthInfoRsp) {
        UuAccountServer.logSuccessRsp(rsp)
        if (this@SubmitRealNameAuthSuccessCallback.continuation.isActive) {
            // The continuation's type parameter is not bound to the response type
            @Suppress("UNCHECKED_CAST")
            (this@SubmitRealNameAuthSuccessCallback.continuation as Continuation<Any?>).resume((rsp))
        }
    }
}
