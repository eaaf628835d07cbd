/*
 * Bridges a callback-style success reply for the phone verify code check into a suspended
 * coroutine: the reply is logged first, then handed to the waiting continuation if that coroutine
 * is still active.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuAccount
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlin.Result
import kotlinx.coroutines.CancellableContinuation

class CheckPhoneVerifyCodeSuccessCallback(private val continuation: CancellableContinuation<UuAccount.UU_CheckPhoneVerifyCodeRsp>) : ResponseCallbacks.SuccessCallback<UuAccount.UU_CheckPhoneVerifyCodeRsp> {
    override fun onResponse(rsp: UuAccount.UU_CheckPhoneVerifyCodeRsp) {
        // Logging happens before the activity check, so replies arriving after cancellation are
        // still recorded.
        UuAccountServer.logSuccessRsp(rsp)
        // Skips resuming a cancelled or already resumed continuation, which would otherwise not
        // accept a second result.
        if (continuation.isActive) {
            continuation.resumeWith(Result.success(rsp))
            ValueWrapper(Unit)
        } else {
            CallbackDefaults
        }
    }
}
