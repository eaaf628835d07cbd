/*
 * Completes a suspended audit-status check from its success callback, logging the
 * UU_CheckAuditStatusRsp via UuRelationStarServer.logSuccessRsp and resuming the caller with it.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuRelationStar
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellableContinuation

internal class CheckAuditStatusSuccessHandler(private val continuation: CancellableContinuation<*>) :
    ResponseCallbacks.SuccessCallback<UuRelationStar.UU_CheckAuditStatusRsp> {
    override fun onResponse(rsp: UuRelationStar.UU_CheckAuditStatusRsp) {
        UuRelationStarServer.logSuccessRsp(rsp)
        if (continuation.isActive) {
            val continuation = continuation as Continuation<UuRelationStar.UU_CheckAuditStatusRsp>
            // Resuming completes the continuation, so a repeated callback afterwards sees isActive
            // false and does nothing beyond logging.
            continuation.resumeWith(Result.success(rsp))
            ValueWrapper(Unit)
        } else {
            CallbackDefaults
        }
    }
}
