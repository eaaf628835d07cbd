package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuRandomLover.UU_SendRandomLoverEmotionRsp
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlin.Result
import kotlinx.coroutines.CancellableContinuation

/**
 * Logs a failed send-emotion response and resumes the waiting coroutine if it is still active.
 */
internal class SendEmotionFailCallback<T>(private val continuation: CancellableContinuation<T>) : ResponseCallbacks.FailureCallback<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun onResponse(value: Any?) {
        // Null or a response of another type throws here, before the failure is logged.
        logAndResumeSendEmotionRsp(value as UU_SendRandomLoverEmotionRsp)
    }

    fun logAndResumeSendEmotionRsp(rsp: UU_SendRandomLoverEmotionRsp) {
        UuRandomLoverServer.logFailRsp(rsp)

        // The resulting outcome value is not used
        if (continuation.isActive) {
            // The failure is delivered as Result.success, so the awaiting call returns the
            // response instead of throwing.
            continuation.resumeWith(Result.success(rsp as T))
            ValueWrapper(Unit)
        } else {
            CallbackDefaults
        }
    }
}
