/*
 * Completes the coroutine waiting on a batch active-relation-star request when the success
 * callback fires, first logging the UU_BatchActiveRelationStarRsp via
 * UuRelationStarServer.logSuccessRsp.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuRelationStar
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellableContinuation

internal class BatchActiveRelationStarSuccessHandler(private val continuation: CancellableContinuation<*>) :
    ResponseCallbacks.SuccessCallback<UuRelationStar.UU_BatchActiveRelationStarRsp> {
    override fun onResponse(rsp: UuRelationStar.UU_BatchActiveRelationStarRsp) {
        UuRelationStarServer.logSuccessRsp(rsp)
        if (continuation.isActive) {
            // The continuation is held star-projected, so it is cast unchecked to the response
            // type before resumeWith.
            val continuation = continuation as Continuation<UuRelationStar.UU_BatchActiveRelationStarRsp>
            continuation.resumeWith(Result.success(rsp))
            ValueWrapper(Unit)
        } else {
            CallbackDefaults
        }
    }
}
