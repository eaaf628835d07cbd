/*
 * Routes a failed do-not-disturb update reply back to the coroutine that issued the request. After
 * the cast in onResponse, onFailure logs the reply as a failure. It then resumes the continuation
 * with that same reply as a normal value.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuGroup
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlinx.coroutines.CancellableContinuation

class UpdateGroupDisturbedFailCallback<T>(
    private val continuation: CancellableContinuation<T>
) : ResponseCallbacks.FailureCallback<Any?> {

    override fun onResponse(result: Any?) {
        // The cast throws for null or any other response class before logging happens.
        onFailure(result as UuGroup.UU_UpdateGroupDisturbedRsp)
    }

    @Suppress("UNCHECKED_CAST")
    fun onFailure(rsp: UuGroup.UU_UpdateGroupDisturbedRsp) {
        UuGroupServer.logFailRsp(rsp)
        // Resume the suspended caller only while it is still waiting
        if (continuation.isActive) {
            // Skipped once the coroutine is cancelled or already resumed, so a late or repeated
            // reply is ignored.
            continuation.resumeWith(Result.success(rsp as T))
            ValueWrapper(Unit)
        } else {
            CallbackDefaults
        }
    }
}
