package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuRandomLover.UU_OverTimeRandomLoverRsp
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlin.Result
import kotlinx.coroutines.CancellableContinuation

/**
 * Logs a failed overtime response and resumes the waiting coroutine if it is still active.
 */
internal class OverTimeFailCallback<T>(private val continuation: CancellableContinuation<T>) : ResponseCallbacks.FailureCallback<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun onResponse(value: Any?) {
        logAndResumeOverTimeRsp(value as UU_OverTimeRandomLoverRsp)
    }

    fun logAndResumeOverTimeRsp(rsp: UU_OverTimeRandomLoverRsp) {
        // Logged unconditionally, before checking whether the caller is still waiting.
        UuRandomLoverServer.logFailRsp(rsp)

        // The resulting outcome value is not used
        if (continuation.isActive) {
            // Delivered through Result.success even on failure; the cast to T is unchecked and
            // only fails at the caller.
            continuation.resumeWith(Result.success(rsp as T))
            ValueWrapper(Unit)
        } else {
            CallbackDefaults
        }
    }
}
