/*
 * Completes a suspended do-not-disturb update with the server's success reply. onResponse casts
 * the untyped result, and onSuccess logs it through UuGroupServer. It then resumes the waiting
 * continuation with that reply when the continuation is still active.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuGroup
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlinx.coroutines.CancellableContinuation

class UpdateGroupDisturbedSuccessCallback<T>(
    private val continuation: CancellableContinuation<T>
) : ResponseCallbacks.SuccessCallback<Any?> {

    override fun onResponse(result: Any?) {
        // Null or a different reply type makes this cast throw instead of reaching onSuccess.
        onSuccess(result as UuGroup.UU_UpdateGroupDisturbedRsp)
    }

    @Suppress("UNCHECKED_CAST")
    fun onSuccess(rsp: UuGroup.UU_UpdateGroupDisturbedRsp) {
        UuGroupServer.logSuccessRsp(rsp)
        // Resume the suspended caller only while it is still waiting
        if (continuation.isActive) {
            // Because T is erased, this cast is unchecked. A caller expecting another type fails
            // at its own use site.
            continuation.resumeWith(Result.success(rsp as T))
            ValueWrapper(Unit)
        } else {
            CallbackDefaults
        }
    }
}
