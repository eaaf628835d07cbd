/*
 * Resumes the coroutine awaiting a view-user-home request with the successful reply, logging the
 * reply first and delivering it only if the waiting continuation has not been cancelled or
 * completed.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuAccount
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlin.Result
import kotlinx.coroutines.CancellableContinuation

class ViewUserHomeSuccessCallback(private val continuation: CancellableContinuation<UuAccount.UU_ViewUserHomeRsp>) : ResponseCallbacks.SuccessCallback<UuAccount.UU_ViewUserHomeRsp> {
    override fun onResponse(rsp: UuAccount.UU_ViewUserHomeRsp) {
        // Logging precedes the check, so even undeliverable replies are recorded.
        UuAccountServer.logSuccessRsp(rsp)
        // Prevents resuming a continuation that already finished or was cancelled; the reply is
        // then simply ignored.
        if (continuation.isActive) {
            continuation.resumeWith(Result.success(rsp))
            ValueWrapper(Unit)
        } else {
            CallbackDefaults
        }
    }
}
