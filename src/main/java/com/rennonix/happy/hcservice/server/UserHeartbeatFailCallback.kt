/*
 * Delivers a failed heartbeat reply to the suspended caller: it logs the reply through the failure
 * logger, then resumes the continuation with the reply itself when the continuation is still
 * active.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuAccount
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlin.Result
import kotlinx.coroutines.CancellableContinuation

class UserHeartbeatFailCallback(private val continuation: CancellableContinuation<UuAccount.UU_UserHeartbeatRsp>) : ResponseCallbacks.FailureCallback<UuAccount.UU_UserHeartbeatRsp> {
    override fun onResponse(rsp: UuAccount.UU_UserHeartbeatRsp) {
        // Recorded before the check, so dropped replies still leave a log entry.
        UuAccountServer.logFailRsp(rsp)
        // An inactive continuation, cancelled or already resumed, gets nothing; the reply is
        // discarded after logging.
        if (continuation.isActive) {
            continuation.resumeWith(Result.success(rsp))
            ValueWrapper(Unit)
        } else {
            CallbackDefaults
        }
    }
}
