/*
 * Turns a failed UU_ActiveRelationStarRsp callback into the result of a suspended call: it logs
 * the response through UuRelationStarServer.logFailRsp, then resumes the waiting coroutine with it
 * as a success, so the caller gets the response object, not an exception.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuRelationStar
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellableContinuation

internal class ActiveRelationStarFailHandler(private val continuation: CancellableContinuation<*>) :
    ResponseCallbacks.FailureCallback<UuRelationStar.UU_ActiveRelationStarRsp> {
    override fun onResponse(rsp: UuRelationStar.UU_ActiveRelationStarRsp) {
        UuRelationStarServer.logFailRsp(rsp)
        // Resuming is skipped once the caller has been cancelled or already completed.
        if (continuation.isActive) {
            val continuation = continuation as Continuation<UuRelationStar.UU_ActiveRelationStarRsp>
            continuation.resumeWith(Result.success(rsp))
            ValueWrapper(Unit)
        } else {
            CallbackDefaults
        }
    }
}
