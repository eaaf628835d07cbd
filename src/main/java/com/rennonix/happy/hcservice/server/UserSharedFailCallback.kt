/*
 * Passes a failed user-shared reply back to the coroutine that issued the request, logging it as a
 * failure and resuming the stored continuation with the reply while it remains active.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuAccount
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlin.Result
import kotlinx.coroutines.CancellableContinuation

class UserSharedFailCallback(private val continuation: CancellableContinuation<UuAccount.UU_UserSharedRsp>) : ResponseCallbacks.FailureCallback<UuAccount.UU_UserSharedRsp> {
    override fun onResponse(rsp: UuAccount.UU_UserSharedRsp) {
        // Logged whether or not the continuation below is resumed.
        UuAccountServer.logFailRsp(rsp)
        // Without this check a reply after cancellation or a repeat delivery would try to resume a
        // finished continuation.
        if (continuation.isActive) {
            continuation.resumeWith(Result.success(rsp))
            ValueWrapper(Unit)
        } else {
            CallbackDefaults
        }
    }
}
