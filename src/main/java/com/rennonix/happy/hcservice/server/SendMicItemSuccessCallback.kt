package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuRandomLover.UU_SendRandomLoverMicItemRsp
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlin.Result
import kotlinx.coroutines.CancellableContinuation

/**
 * Logs a successful send-mic-item response and resumes the waiting coroutine if it is still active.
 */
internal class SendMicItemSuccessCallback<T>(private val continuation: CancellableContinuation<T>) : ResponseCallbacks.SuccessCallback<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun onResponse(value: Any?) {
        // Throws for null or a value that is not a send-mic-item response.
        logAndResumeSendMicItemRsp(value as UU_SendRandomLoverMicItemRsp)
    }

    fun logAndResumeSendMicItemRsp(rsp: UU_SendRandomLoverMicItemRsp) {
        UuRandomLoverServer.logSuccessRsp(rsp)

        // The resulting outcome value is not used
        if (continuation.isActive) {
            // Guarded by isActive so a cancelled or already resumed continuation is not resumed
            // again.
            continuation.resumeWith(Result.success(rsp as T))
            ValueWrapper(Unit)
        } else {
            CallbackDefaults
        }
    }
}
