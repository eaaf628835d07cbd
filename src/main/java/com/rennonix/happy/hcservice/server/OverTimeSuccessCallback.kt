package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuRandomLover.UU_OverTimeRandomLoverRsp
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlin.Result
import kotlinx.coroutines.CancellableContinuation

/**
 * Logs a successful overtime response and resumes the waiting coroutine if it is still active.
 */
internal class OverTimeSuccessCallback<T>(private val continuation: CancellableContinuation<T>) : ResponseCallbacks.SuccessCallback<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun onResponse(value: Any?) {
        // A null or differently typed value throws here, before logging or resuming.
        logAndResumeOverTimeRsp(value as UU_OverTimeRandomLoverRsp)
    }

    fun logAndResumeOverTimeRsp(rsp: UU_OverTimeRandomLoverRsp) {
        UuRandomLoverServer.logSuccessRsp(rsp)

        // The resulting outcome value is not used
        if (continuation.isActive) {
            // The isActive guard skips a cancelled or already resumed continuation; resuming twice
            // would throw.
            continuation.resumeWith(Result.success(rsp as T))
            ValueWrapper(Unit)
        } else {
            CallbackDefaults
        }
    }
}
