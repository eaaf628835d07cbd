/*
 * Delivers a merge-submission reply to the coroutine waiting on it. onResponse narrows the untyped
 * result, and onSuccess logs it as a success through UuGroupServer. It then resumes the
 * continuation, but only if that continuation is still active.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuGroup
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlinx.coroutines.CancellableContinuation

class SubmitChainVoiceMergeSuccessCallback<T>(
    private val continuation: CancellableContinuation<T>
) : ResponseCallbacks.SuccessCallback<Any?> {

    override fun onResponse(result: Any?) {
        // The cast throws when the server layer passes null or another reply type to this
        // callback.
        onSuccess(result as UuGroup.UU_SubmitChainVoiceMergeRsp)
    }

    @Suppress("UNCHECKED_CAST")
    fun onSuccess(rsp: UuGroup.UU_SubmitChainVoiceMergeRsp) {
        UuGroupServer.logSuccessRsp(rsp)
        // Resume the suspended caller only while it is still waiting
        if (continuation.isActive) {
            // The unchecked cast to T succeeds for any T because of erasure. Type errors appear at
            // the awaiting caller.
            continuation.resumeWith(Result.success(rsp as T))
            ValueWrapper(Unit)
        } else {
            CallbackDefaults
        }
    }
}
