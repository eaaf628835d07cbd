package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuRandomLover.UU_GetTimbreTypeInfoRsp
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlin.Result
import kotlinx.coroutines.CancellableContinuation

/**
 * Logs a failed timbre type info response and resumes the waiting coroutine if it is still active.
 */
internal class GetTimbreTypeInfoFailCallback<T>(private val continuation: CancellableContinuation<T>) : ResponseCallbacks.FailureCallback<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun onResponse(value: Any?) {
        logAndResumeGetTimbreTypeInfoRsp(value as UU_GetTimbreTypeInfoRsp)
    }

    fun logAndResumeGetTimbreTypeInfoRsp(rsp: UU_GetTimbreTypeInfoRsp) {
        // Logged before the activity check, so failures are recorded even after the caller was
        // cancelled.
        UuRandomLoverServer.logFailRsp(rsp)

        // The resulting outcome value is not used
        if (continuation.isActive) {
            // A failure still resumes with success, so the caller receives the response rather
            // than an exception.
            continuation.resumeWith(Result.success(rsp as T))
            ValueWrapper(Unit)
        } else {
            CallbackDefaults
        }
    }
}
