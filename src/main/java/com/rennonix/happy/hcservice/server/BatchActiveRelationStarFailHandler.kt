/*
 * Hands a failed UU_BatchActiveRelationStarRsp to the coroutine suspended on that request: after
 * UuRelationStarServer.logFailRsp records it, the response resumes the continuation as a success
 * value.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuRelationStar
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellableContinuation

internal class BatchActiveRelationStarFailHandler(private val continuation: CancellableContinuation<*>) :
    ResponseCallbacks.FailureCallback<UuRelationStar.UU_BatchActiveRelationStarRsp> {
    override fun onResponse(rsp: UuRelationStar.UU_BatchActiveRelationStarRsp) {
        UuRelationStarServer.logFailRsp(rsp)
        // Only an active continuation is resumed; after cancellation the response is just logged.
        if (continuation.isActive) {
            val continuation = continuation as Continuation<UuRelationStar.UU_BatchActiveRelationStarRsp>
            continuation.resumeWith(Result.success(rsp))
            ValueWrapper(Unit)
        } else {
            CallbackDefaults
        }
    }
}
