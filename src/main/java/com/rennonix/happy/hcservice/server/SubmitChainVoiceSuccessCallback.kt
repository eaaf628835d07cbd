/*
 * Resumes a suspended caller with the reply to a chain-voice submission. onResponse casts the raw
 * result to that reply type and forwards it to onSuccess. onSuccess logs it as a success and
 * completes the continuation with the reply.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuGroup
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlinx.coroutines.CancellableContinuation

class SubmitChainVoiceSuccessCallback<T>(
    private val continuation: CancellableContinuation<T>
) : ResponseCallbacks.SuccessCallback<Any?> {

    override fun onResponse(result: Any?) {
        // The cast throws for null or a foreign reply, so this callback must be paired only with
        // this request.
        onSuccess(result as UuGroup.UU_SubmitChainVoiceRsp)
    }

    @Suppress("UNCHECKED_CAST")
    fun onSuccess(rsp: UuGroup.UU_SubmitChainVoiceRsp) {
        UuGroupServer.logSuccessRsp(rsp)
        // Resume the suspended caller only while it is still waiting
        if (continuation.isActive) {
            // T is erased here, so a mismatched T surfaces only where the caller uses the resumed
            // value.
            continuation.resumeWith(Result.success(rsp as T))
            ValueWrapper(Unit)
        } else {
            CallbackDefaults
        }
    }
}
