/*
 * Hands a successful CDN URL reply to the coroutine suspended on it: the reply is logged, then
 * passed as a successful result to the stored continuation unless that continuation is no longer
 * active.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuAccount
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlin.Result
import kotlinx.coroutines.CancellableContinuation

class MyCdnUrlSuccessCallback(private val continuation: CancellableContinuation<UuAccount.UU_GetMyCdnUrlRsp>) : ResponseCallbacks.SuccessCallback<UuAccount.UU_GetMyCdnUrlRsp> {
    override fun onResponse(rsp: UuAccount.UU_GetMyCdnUrlRsp) {
        // Logged unconditionally, ahead of the activity check below.
        UuAccountServer.logSuccessRsp(rsp)
        // Guards against resuming twice or after cancellation; in that case the reply is only
        // logged.
        if (continuation.isActive) {
            continuation.resumeWith(Result.success(rsp))
            ValueWrapper(Unit)
        } else {
            CallbackDefaults
        }
    }
}
