/*
 * Completes the suspended meta-info request from its success callback: the
 * UU_BatchGetRelationTypeMetaInfoRsp is logged via UuRelationStarServer.logSuccessRsp and then
 * resumes the waiting coroutine.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuRelationStar
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellableContinuation

internal class BatchGetRelationTypeMetaInfoSuccessHandler(private val continuation: CancellableContinuation<*>) :
    ResponseCallbacks.SuccessCallback<UuRelationStar.UU_BatchGetRelationTypeMetaInfoRsp> {
    override fun onResponse(rsp: UuRelationStar.UU_BatchGetRelationTypeMetaInfoRsp) {
        UuRelationStarServer.logSuccessRsp(rsp)
        if (continuation.isActive) {
            // This unchecked cast from the star-projected field holds only if the continuation was
            // created for this response type.
            val continuation = continuation as Continuation<UuRelationStar.UU_BatchGetRelationTypeMetaInfoRsp>
            continuation.resumeWith(Result.success(rsp))
            ValueWrapper(Unit)
        } else {
            CallbackDefaults
        }
    }
}
