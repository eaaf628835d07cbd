package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuRandomLover.UU_HangUpRandomLoverRsp
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlin.Result
import kotlinx.coroutines.CancellableContinuation

/**
 * Logs a failed hang-up response and resumes the waiting coroutine if it is still active.
 */
internal class HangUpFailCallback<T>(private val continuation: CancellableContinuation<T>) : ResponseCallbacks.FailureCallback<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun onResponse(value: Any?) {
        logAndResumeHangUpRsp(value as UU_HangUpRandomLoverRsp)
    }

    fun logAndResumeHangUpRsp(rsp: UU_HangUpRandomLoverRsp) {
        // Logging comes first, so the failure is recorded whether or not anyone still waits.
        UuRandomLoverServer.logFailRsp(rsp)

        // The resulting outcome value is not used
        if (continuation.isActive) {
            // Resumed as a success: the awaiting caller gets the failed response object, not a
            // thrown error.
            continuation.resumeWith(Result.success(rsp as T))
            ValueWrapper(Unit)
        } else {
            CallbackDefaults
        }
    }
}
