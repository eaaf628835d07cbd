package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuRandomLover.UU_SendRandomLoverEmotionRsp
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlin.Result
import kotlinx.coroutines.CancellableContinuation

/**
 * Logs a successful send-emotion response and resumes the waiting coroutine if it is still active.
 */
internal class SendEmotionSuccessCallback<T>(private val continuation: CancellableContinuation<T>) : ResponseCallbacks.SuccessCallback<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun onResponse(value: Any?) {
        // The cast throws on null or any other response type.
        logAndResumeSendEmotionRsp(value as UU_SendRandomLoverEmotionRsp)
    }

    fun logAndResumeSendEmotionRsp(rsp: UU_SendRandomLoverEmotionRsp) {
        // Logging precedes the guard, so every response is recorded even if no coroutine waits.
        UuRandomLoverServer.logSuccessRsp(rsp)

        // The resulting outcome value is not used
        if (continuation.isActive) {
            // Skipped once the continuation is cancelled or already resumed.
            continuation.resumeWith(Result.success(rsp as T))
            ValueWrapper(Unit)
        } else {
            CallbackDefaults
        }
    }
}
