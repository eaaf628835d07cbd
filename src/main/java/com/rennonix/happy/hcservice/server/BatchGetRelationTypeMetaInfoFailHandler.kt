/*
 * Routes a failed UU_BatchGetRelationTypeMetaInfoRsp to the coroutine suspended on it:
 * UuRelationStarServer.logFailRsp logs the response, then the continuation is resumed with it as a
 * successful value.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuRelationStar
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellableContinuation

internal class BatchGetRelationTypeMetaInfoFailHandler(private val continuation: CancellableContinuation<*>) :
    ResponseCallbacks.FailureCallback<UuRelationStar.UU_BatchGetRelationTypeMetaInfoRsp> {
    override fun onResponse(rsp: UuRelationStar.UU_BatchGetRelationTypeMetaInfoRsp) {
        UuRelationStarServer.logFailRsp(rsp)
        // Cancelling the caller makes isActive false; the response is then logged but delivered
        // nowhere.
        if (continuation.isActive) {
            val continuation = continuation as Continuation<UuRelationStar.UU_BatchGetRelationTypeMetaInfoRsp>
            continuation.resumeWith(Result.success(rsp))
            ValueWrapper(Unit)
        } else {
            CallbackDefaults
        }
    }
}
