package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuRandomLover.UU_GetRandomLoverOnlineRsp
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlin.Result
import kotlinx.coroutines.CancellableContinuation

/**
 * Logs a failed online query response and resumes the waiting coroutine if it is still active.
 */
internal class GetRandomLoverOnlineFailCallback<T>(private val continuation: CancellableContinuation<T>) : ResponseCallbacks.FailureCallback<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun onResponse(value: Any?) {
        // Throws if value is null or not an online-query response; this callback then never
        // resumes the continuation.
        logAndResumeGetRandomLoverOnlineRsp(value as UU_GetRandomLoverOnlineRsp)
    }

    fun logAndResumeGetRandomLoverOnlineRsp(rsp: UU_GetRandomLoverOnlineRsp) {
        UuRandomLoverServer.logFailRsp(rsp)

        // The resulting outcome value is not used
        if (continuation.isActive) {
            // Failure is passed on as Result.success, so the caller gets the response object.
            continuation.resumeWith(Result.success(rsp as T))
            ValueWrapper(Unit)
        } else {
            CallbackDefaults
        }
    }
}
