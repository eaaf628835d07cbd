/*
 * Delivers a successful UU_GetActiveFansOrLikeOrFriendRsp reply to the coroutine suspended on the
 * request, after logging it through UuAccountServer.logSuccessRsp.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuAccount
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * Holds the caller's continuation; the cast to Continuation<Any?> below lets the reply resume it
 * whatever T is declared as.
 */
class ActiveFansSuccessCallback<T> internal constructor(private val continuation: CancellableContinuation<T>) :
    ResponseCallbacks.SuccessCallback<Any> {
    override fun onResponse(response: Any) {
        handleResponse((response as UuAccount.UU_GetActiveFansOrLikeOrFriendRsp))
    }

    fun handleResponse(rsp: UuAccount.UU_GetActiveFansOrLikeOrFriendRsp) {
        // Logging comes before the activity check, so replies that arrive after cancellation are
        // still recorded.
        UuAccountServer.logSuccessRsp(rsp)
        // Outcome of the resume attempt; not used further
        val outcome = if (continuation.isActive) {
            (continuation as Continuation<Any?>).resume(rsp)
            ValueWrapper(Unit)
        } else {
            CallbackDefaults
        }
    }
}
