package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuRandomLover.UU_QueryCurrentRandomLoverStatusRsp
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlin.Result
import kotlinx.coroutines.CancellableContinuation

/**
 * Logs a failed status query response and resumes the waiting coroutine if it is still active.
 */
internal class QueryRandomLoverStatusFailCallback<T>(private val continuation: CancellableContinuation<T>) : ResponseCallbacks.FailureCallback<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun onResponse(value: Any?) {
        // Throws on null or a response of another type, so nothing is logged in that case.
        logAndResumeQueryStatusRsp(value as UU_QueryCurrentRandomLoverStatusRsp)
    }

    fun logAndResumeQueryStatusRsp(rsp: UU_QueryCurrentRandomLoverStatusRsp) {
        UuRandomLoverServer.logFailRsp(rsp)

        // The resulting outcome value is not used
        if (continuation.isActive) {
            // The failed response is handed back as a normal result rather than as an exception.
            continuation.resumeWith(Result.success(rsp as T))
            ValueWrapper(Unit)
        } else {
            CallbackDefaults
        }
    }
}
