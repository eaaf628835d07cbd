/*
 * Passes a failed group-info update reply to the awaiting coroutine. onResponse casts the result,
 * and onFailure logs it as a failure. It then resumes the continuation with the reply as an
 * ordinary value, leaving the caller to tell failure from success.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuGroup
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlinx.coroutines.CancellableContinuation

class UpdateGroupInfoFailCallback<T>(
    private val continuation: CancellableContinuation<T>
) : ResponseCallbacks.FailureCallback<Any?> {

    override fun onResponse(result: Any?) {
        // The cast throws when the result is null or of another reply class.
        onFailure(result as UuGroup.UU_UpdateGroupInfoRsp)
    }

    @Suppress("UNCHECKED_CAST")
    fun onFailure(rsp: UuGroup.UU_UpdateGroupInfoRsp) {
        UuGroupServer.logFailRsp(rsp)
        // Resume the suspended caller only while it is still waiting
        if (continuation.isActive) {
            // Runs only while the continuation is active, so a reply after cancellation or a
            // second reply is dropped.
            continuation.resumeWith(Result.success(rsp as T))
            ValueWrapper(Unit)
        } else {
            CallbackDefaults
        }
    }
}
