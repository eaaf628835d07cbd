/*
 * Bridges a failed UU_CountLikeFansListV2Rsp from the callback API to a suspended coroutine: log
 * first, then resume the continuation with the reply if it is still active.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuAccount
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class LikeFansListFailCallback<T> internal constructor(private val continuation: CancellableContinuation<T>) :
    ResponseCallbacks.FailureCallback<Any> {
    override fun onResponse(response: Any) {
        handleResponse((response as UuAccount.UU_CountLikeFansListV2Rsp))
    }

    /**
     * The failure arrives at the caller as a normal resume value, so the awaiting code sees no
     * exception.
     */
    fun handleResponse(rsp: UuAccount.UU_CountLikeFansListV2Rsp) {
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
