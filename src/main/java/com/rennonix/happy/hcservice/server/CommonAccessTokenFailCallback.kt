/*
 * Feeds a failed UU_GetCommonServiceAccessTokenRsp back to the suspended requester, logged as a
 * failure, and resumes it with the reply itself instead of an exception.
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
 * Each instance wraps one caller's continuation; once that is resumed or cancelled, later replies
 * are only logged.
 */
class CommonAccessTokenFailCallback<T> internal constructor(private val continuation: CancellableContinuation<T>) :
    ResponseCallbacks.FailureCallback<Any> {
    override fun onResponse(response: Any) {
        // Casting fails with ClassCastException for any other reply type.
        handleResponse((response as UuAccount.UU_GetCommonServiceAccessTokenRsp))
    }

    fun handleResponse(rsp: UuAccount.UU_GetCommonServiceAccessTokenRsp) {
        UuAccountServer.logFailRsp(rsp)
        // Outcome of the resume attempt; not used further
        val outcome = if (continuation.isActive) {
            (continuation as Continuation<Any?>).resume(rsp)
            ValueWrapper(Unit)
        } else {
            CallbackDefaults
        }
    }
}
