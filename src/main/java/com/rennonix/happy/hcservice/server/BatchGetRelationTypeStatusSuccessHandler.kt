/*
 * Resumes the coroutine waiting on a UU_BatchGetRelationTypeStatusRsp when the success callback
 * fires, after logging the response with UuRelationStarServer.logSuccessRsp.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuRelationStar
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellableContinuation

internal class BatchGetRelationTypeStatusSuccessHandler(private val continuation: CancellableContinuation<*>) :
    ResponseCallbacks.SuccessCallback<UuRelationStar.UU_BatchGetRelationTypeStatusRsp> {
    override fun onResponse(rsp: UuRelationStar.UU_BatchGetRelationTypeStatusRsp) {
        UuRelationStarServer.logSuccessRsp(rsp)
        // Checked first because resuming a continuation that was already resumed throws an
        // IllegalStateException, while a cancelled one would drop the value.
        if (continuation.isActive) {
            val continuation = continuation as Continuation<UuRelationStar.UU_BatchGetRelationTypeStatusRsp>
            continuation.resumeWith(Result.success(rsp))
            ValueWrapper(Unit)
        } else {
            CallbackDefaults
        }
    }
}
