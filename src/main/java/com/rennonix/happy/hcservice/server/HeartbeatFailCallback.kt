package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuRandomLover.UU_RandomLoverHeartbeatRsp
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlin.Result
import kotlinx.coroutines.CancellableContinuation

/**
 * Logs a failed heartbeat response and resumes the waiting coroutine if it is still active.
 */
internal class HeartbeatFailCallback<T>(private val continuation: CancellableContinuation<T>) : ResponseCallbacks.FailureCallback<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun onResponse(value: Any?) {
        // Null or a non-heartbeat value throws before logging, so this callback never resumes the
        // continuation.
        logAndResumeHeartbeatRsp(value as UU_RandomLoverHeartbeatRsp)
    }

    fun logAndResumeHeartbeatRsp(rsp: UU_RandomLoverHeartbeatRsp) {
        UuRandomLoverServer.logFailRsp(rsp)

        // The resulting outcome value is not used
        if (continuation.isActive) {
            // Resumes with success, so a failed heartbeat reaches the caller as its response
            // object.
            continuation.resumeWith(Result.success(rsp as T))
            ValueWrapper(Unit)
        } else {
            CallbackDefaults
        }
    }
}
