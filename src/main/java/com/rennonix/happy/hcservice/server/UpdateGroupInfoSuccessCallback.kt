/*
 * Feeds a successful group-info update reply into the coroutine waiting for it. onResponse casts
 * the raw result, and onSuccess logs it through UuGroupServer. onSuccess then resumes the stored
 * continuation with it, provided the continuation is still active.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuGroup
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlinx.coroutines.CancellableContinuation

class UpdateGroupInfoSuccessCallback<T>(
    private val continuation: CancellableContinuation<T>
) : ResponseCallbacks.SuccessCallback<Any?> {

    override fun onResponse(result: Any?) {
        // The cast throws on null or any other reply type, so this callback is tied to exactly one
        // request.
        onSuccess(result as UuGroup.UU_UpdateGroupInfoRsp)
    }

    @Suppress("UNCHECKED_CAST")
    fun onSuccess(rsp: UuGroup.UU_UpdateGroupInfoRsp) {
        UuGroupServer.logSuccessRsp(rsp)
        // Resume the suspended caller only while it is still waiting
        if (continuation.isActive) {
            // The cast to erased T is not checked at runtime. A wrong T fails only when the caller
            // reads the value.
            continuation.resumeWith(Result.success(rsp as T))
            ValueWrapper(Unit)
        } else {
            CallbackDefaults
        }
    }
}
