/*
 * Turns a submit-chain-voice failure reply into the result of a suspended coroutine. onResponse
 * casts the raw result, and onFailure logs it as a failure. The reply itself then becomes the
 * resumed value, so the caller must inspect it.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuGroup
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlinx.coroutines.CancellableContinuation

class SubmitChainVoiceFailCallback<T>(
    private val continuation: CancellableContinuation<T>
) : ResponseCallbacks.FailureCallback<Any?> {

    override fun onResponse(result: Any?) {
        // The cast throws for null or for a different response class before anything is logged.
        onFailure(result as UuGroup.UU_SubmitChainVoiceRsp)
    }

    @Suppress("UNCHECKED_CAST")
    fun onFailure(rsp: UuGroup.UU_SubmitChainVoiceRsp) {
        UuGroupServer.logFailRsp(rsp)
        // Resume the suspended caller only while it is still waiting
        if (continuation.isActive) {
            // A reply that arrives after cancellation or after an earlier resume is dropped here
            // and is not delivered twice.
            continuation.resumeWith(Result.success(rsp as T))
            ValueWrapper(Unit)
        } else {
            CallbackDefaults
        }
    }
}
