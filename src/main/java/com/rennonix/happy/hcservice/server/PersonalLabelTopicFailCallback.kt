/*
 * Delivers a failed UU_GetAllPersonalLabelTopicRsp to the coroutine suspended on the request:
 * onResponse narrows the untyped reply, and handleResponse logs it and resumes the continuation
 * with it as an ordinary value.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuAccount
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class PersonalLabelTopicFailCallback<T> internal constructor(private val continuation: CancellableContinuation<T>) :
    ResponseCallbacks.FailureCallback<Any> {
    override fun onResponse(response: Any) {
        handleResponse((response as UuAccount.UU_GetAllPersonalLabelTopicRsp))
    }

    fun handleResponse(rsp: UuAccount.UU_GetAllPersonalLabelTopicRsp) {
        UuAccountServer.logFailRsp(rsp)
        // Outcome of the resume attempt; not used further
        val outcome = if (continuation.isActive) {
            (continuation as Continuation<Any?>).resume(rsp)
            ValueWrapper(Unit)
        } else {
            // Hit when the caller was cancelled or already resumed; the reply is logged but
            // otherwise dropped.
            CallbackDefaults
        }
    }
}
