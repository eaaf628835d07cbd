/*
 * Hands a merge-info reply to a suspended coroutine. onResponse casts the raw result and passes it
 * to onSuccess, which logs the reply through UuGroupServer and then resumes the stored
 * continuation with it.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuGroup
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlinx.coroutines.CancellableContinuation

class GetChainVoiceMergeInfoSuccessCallback<T>(
    private val continuation: CancellableContinuation<T>
) : ResponseCallbacks.SuccessCallback<Any?> {

    override fun onResponse(result: Any?) {
        // The cast throws for null or for any other response type, so callers must register this
        // callback only for this request.
        onSuccess(result as UuGroup.UU_GetChainVoiceMergeInfoRsp)
    }

    @Suppress("UNCHECKED_CAST")
    fun onSuccess(rsp: UuGroup.UU_GetChainVoiceMergeInfoRsp) {
        UuGroupServer.logSuccessRsp(rsp)
        // Resume the suspended caller only while it is still waiting
        if (continuation.isActive) {
            // T is erased, so this cast checks nothing at runtime. A wrong T fails later, where
            // the caller reads the value.
            continuation.resumeWith(Result.success(rsp as T))
            ValueWrapper(Unit)
        } else {
            CallbackDefaults
        }
    }
}
