/*
 * Receives the failure reply for the recommended user list request, logs it as a failure, and
 * resumes the waiting coroutine with that reply as an ordinary result, letting the caller inspect
 * the response itself.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuAccount
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlin.Result
import kotlinx.coroutines.CancellableContinuation

class RecommendUserListFailCallback(private val continuation: CancellableContinuation<UuAccount.UU_GetRecommendUserListRsp>) : ResponseCallbacks.FailureCallback<UuAccount.UU_GetRecommendUserListRsp> {
    override fun onResponse(rsp: UuAccount.UU_GetRecommendUserListRsp) {
        // Failure logging happens even when nobody is waiting any more.
        UuAccountServer.logFailRsp(rsp)
        // Resumes only an active continuation, so a cancelled caller never receives this reply.
        if (continuation.isActive) {
            // The reply travels as a successful Result rather than an exception.
            continuation.resumeWith(Result.success(rsp))
            ValueWrapper(Unit)
        } else {
            CallbackDefaults
        }
    }
}
