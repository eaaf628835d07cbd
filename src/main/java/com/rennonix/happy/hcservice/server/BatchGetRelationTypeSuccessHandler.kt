/*
 * Hands a successful UU_BatchGetRelationTypeRsp to the coroutine suspended on the batch
 * relation-type request, logging it through UuRelationStarServer.logSuccessRsp before resuming.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuRelationStar
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellableContinuation

/**
 * Holds a star-projected continuation, so the class shape works for any awaiting call; onResponse
 * casts it back to the response type.
 */
internal class BatchGetRelationTypeSuccessHandler(private val continuation: CancellableContinuation<*>) :
    ResponseCallbacks.SuccessCallback<UuRelationStar.UU_BatchGetRelationTypeRsp> {
    override fun onResponse(rsp: UuRelationStar.UU_BatchGetRelationTypeRsp) {
        UuRelationStarServer.logSuccessRsp(rsp)
        if (continuation.isActive) {
            val continuation = continuation as Continuation<UuRelationStar.UU_BatchGetRelationTypeRsp>
            continuation.resumeWith(Result.success(rsp))
            ValueWrapper(Unit)
        } else {
            CallbackDefaults
        }
    }
}
