/*
 * Delivers a failed UU_BatchGetRelationTypeByUidRsp to its suspended caller: the response is
 * logged with UuRelationStarServer.logFailRsp, then passed on as a successful Result.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuRelationStar
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellableContinuation

/**
 * The continuation belongs to the suspended request; a second call to onResponse finds it inactive
 * and only logs.
 */
internal class BatchGetRelationTypeByUidFailHandler(private val continuation: CancellableContinuation<*>) :
    ResponseCallbacks.FailureCallback<UuRelationStar.UU_BatchGetRelationTypeByUidRsp> {
    override fun onResponse(rsp: UuRelationStar.UU_BatchGetRelationTypeByUidRsp) {
        UuRelationStarServer.logFailRsp(rsp)
        if (continuation.isActive) {
            val continuation = continuation as Continuation<UuRelationStar.UU_BatchGetRelationTypeByUidRsp>
            continuation.resumeWith(Result.success(rsp))
            ValueWrapper(Unit)
        } else {
            CallbackDefaults
        }
    }
}
