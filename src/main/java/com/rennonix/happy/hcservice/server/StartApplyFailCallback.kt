package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuRandomLover.UU_StartRandomLoverApplyRsp
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlin.Result
import kotlinx.coroutines.CancellableContinuation

/**
 * Logs a failed start-apply response and resumes the waiting coroutine if it is still active.
 */
internal class StartApplyFailCallback<T>(private val continuation: CancellableContinuation<T>) : ResponseCallbacks.FailureCallback<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun onResponse(value: Any?) {
        // Throws on null or any type other than a start-apply response, before logging.
        logAndResumeStartApplyRsp(value as UU_StartRandomLoverApplyRsp)
    }

    fun logAndResumeStartApplyRsp(rsp: UU_StartRandomLoverApplyRsp) {
        UuRandomLoverServer.logFailRsp(rsp)

        // The resulting outcome value is not used
        if (continuation.isActive) {
            // Failure resumes as success; the unchecked cast to T fails only where the caller uses
            // the value.
            continuation.resumeWith(Result.success(rsp as T))
            ValueWrapper(Unit)
        } else {
            CallbackDefaults
        }
    }
}
