/*
 * Feeds a failed UU_BatchGetRelationTypeRsp back into the suspended coroutine that sent the
 * request, logging it through UuRelationStarServer.logFailRsp before resuming.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuRelationStar
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellableContinuation

internal class BatchGetRelationTypeFailHandler(private val continuation: CancellableContinuation<*>) :
    ResponseCallbacks.FailureCallback<UuRelationStar.UU_BatchGetRelationTypeRsp> {
    override fun onResponse(rsp: UuRelationStar.UU_BatchGetRelationTypeRsp) {
        UuRelationStarServer.logFailRsp(rsp)
        if (continuation.isActive) {
            val continuation = continuation as Continuation<UuRelationStar.UU_BatchGetRelationTypeRsp>
            // Wrapped in Result.success rather than a failure, so the awaiting code gets this
            // response back instead of a thrown exception.
            continuation.resumeWith(Result.success(rsp))
            ValueWrapper(Unit)
        } else {
            CallbackDefaults
        }
    }
}
