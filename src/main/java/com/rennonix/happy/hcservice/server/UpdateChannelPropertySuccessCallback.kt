/*
 * Completes a suspended channel-property update call on success. onResponse casts the untyped
 * response, and handleResponse logs it as a success and resumes the stored continuation with it,
 * but only while that continuation is active.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ResultHolder
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import com.rennonix.team.model.proto.nano.UuChannel
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellableContinuation

class UpdateChannelPropertySuccessCallback<T>(private val continuation: CancellableContinuation<T>) :
    ResponseCallbacks.SuccessCallback<Any?> {
    override fun onResponse(rsp: Any?) {
        // The cast throws for null or any other response type, so the coroutine is not resumed
        // then.
        handleResponse(rsp as UuChannel.UU_UpdateChannelPropertyRsp)
    }

    /**
     * The continuation, typed T, is resumed with the response type unchecked, so T must be that
     * type.
     */
    @Suppress("UNCHECKED_CAST")
    fun handleResponse(rsp: UuChannel.UU_UpdateChannelPropertyRsp) {
        UuChannelServer.logSuccessRsp(rsp)
        // Resumes the waiting coroutine only while it is still active
        val result: ResultHolder<Unit> = if (continuation.isActive) {
            (continuation as Continuation<UuChannel.UU_UpdateChannelPropertyRsp>).resumeWith(Result.success(rsp))
            ValueWrapper(Unit)
        } else {
            CallbackDefaults
        }
    }
}
