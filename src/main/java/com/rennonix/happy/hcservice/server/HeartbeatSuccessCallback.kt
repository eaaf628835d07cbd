package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuRandomLover.UU_RandomLoverHeartbeatRsp
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlin.Result
import kotlinx.coroutines.CancellableContinuation

/**
 * Logs a successful heartbeat response and resumes the waiting coroutine if it is still active.
 */
internal class HeartbeatSuccessCallback<T>(private val continuation: CancellableContinuation<T>) : ResponseCallbacks.SuccessCallback<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun onResponse(value: Any?) {
        // A value of any other type, or null, throws here instead of reaching the caller.
        logAndResumeHeartbeatRsp(value as UU_RandomLoverHeartbeatRsp)
    }

    fun logAndResumeHeartbeatRsp(rsp: UU_RandomLoverHeartbeatRsp) {
        UuRandomLoverServer.logSuccessRsp(rsp)

        // The resulting outcome value is not used
        if (continuation.isActive) {
            // Only an active continuation is resumed; one already resumed or cancelled is left
            // untouched.
            continuation.resumeWith(Result.success(rsp as T))
            ValueWrapper(Unit)
        } else {
            CallbackDefaults
        }
    }
}
