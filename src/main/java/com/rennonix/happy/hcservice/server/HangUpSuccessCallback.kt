package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuRandomLover
import com.rennonix.UU.model.proto.nano.UuRandomLover.UU_HangUpRandomLoverRsp
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlin.Result
import kotlinx.coroutines.CancellableContinuation

/**
 * Logs a successful hang-up response and resumes the waiting coroutine if it is still active.
 */
internal class HangUpSuccessCallback<T>(private val continuation: CancellableContinuation<T>) : ResponseCallbacks.SuccessCallback<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun onResponse(value: Any?) {
        // Throws if value is null or of another type, so nothing is logged or resumed then.
        logAndResumeHangUpRsp(value as UuRandomLover.UU_HangUpRandomLoverRsp)
    }

    fun logAndResumeHangUpRsp(rsp: UU_HangUpRandomLoverRsp) {
        UuRandomLoverServer.logSuccessRsp(rsp)

        // The resulting outcome value is not used
        if (continuation.isActive) {
            // The cast to T is unchecked; a wrong T fails only where the caller uses it.
            continuation.resumeWith(Result.success(rsp as T))
            ValueWrapper(Unit)
        } else {
            CallbackDefaults
        }
    }
}
