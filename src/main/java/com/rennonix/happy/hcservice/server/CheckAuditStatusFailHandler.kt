/*
 * Completes a suspended audit-status check from its failure callback: the UU_CheckAuditStatusRsp
 * is logged with UuRelationStarServer.logFailRsp and returned to the caller as a successful
 * Result.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuRelationStar
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellableContinuation

internal class CheckAuditStatusFailHandler(private val continuation: CancellableContinuation<*>) :
    ResponseCallbacks.FailureCallback<UuRelationStar.UU_CheckAuditStatusRsp> {
    override fun onResponse(rsp: UuRelationStar.UU_CheckAuditStatusRsp) {
        UuRelationStarServer.logFailRsp(rsp)
        // An inactive continuation means the caller was cancelled or already resumed, so only the
        // log entry remains.
        if (continuation.isActive) {
            val continuation = continuation as Continuation<UuRelationStar.UU_CheckAuditStatusRsp>
            continuation.resumeWith(Result.success(rsp))
            ValueWrapper(Unit)
        } else {
            CallbackDefaults
        }
    }
}
