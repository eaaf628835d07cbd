package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuRandomLover.UU_QueryCurrentRandomLoverStatusRsp
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlin.Result
import kotlinx.coroutines.CancellableContinuation

/**
 * Logs a successful status query response and resumes the waiting coroutine if it is still active.
 */
internal class QueryRandomLoverStatusSuccessCallback<T>(private val continuation: CancellableContinuation<T>) : ResponseCallbacks.SuccessCallback<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun onResponse(value: Any?) {
        logAndResumeQueryStatusRsp(value as UU_QueryCurrentRandomLoverStatusRsp)
    }

    fun logAndResumeQueryStatusRsp(rsp: UU_QueryCurrentRandomLoverStatusRsp) {
        // Logged before the isActive check, so late responses for cancelled callers still appear
        // in the log.
        UuRandomLoverServer.logSuccessRsp(rsp)

        // The resulting outcome value is not used
        if (continuation.isActive) {
            // T is erased, so this cast never fails here; a mismatch surfaces where the caller
            // uses the value.
            continuation.resumeWith(Result.success(rsp as T))
            ValueWrapper(Unit)
        } else {
            CallbackDefaults
        }
    }
}
