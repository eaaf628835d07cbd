/*
 * Completes the suspended request for a UU_GetAllPersonalLabelRsp with the successful reply, which
 * is logged first and then passed on while the continuation is still active.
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
 * The type parameter T only matches the caller's continuation; the reply is resumed through a cast
 * to Continuation<Any?>.
 */
class PersonalLabelSuccessCallback<T> internal constructor(private val continuation: CancellableContinuation<T>) :
    ResponseCallbacks.SuccessCallback<Any> {
    override fun onResponse(response: Any) {
        handleResponse((response as UuAccount.UU_GetAllPersonalLabelRsp))
    }

    fun handleResponse(rsp: UuAccount.UU_GetAllPersonalLabelRsp) {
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
