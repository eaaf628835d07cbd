/*
 * Turns a successful UU_ActiveRelationStarRsp callback into the result of a suspended call: it
 * logs the response through UuRelationStarServer.logSuccessRsp and resumes the waiting coroutine
 * with it.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuRelationStar
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellableContinuation

internal class ActiveRelationStarSuccessHandler(private val continuation: CancellableContinuation<*>) :
    ResponseCallbacks.SuccessCallback<UuRelationStar.UU_ActiveRelationStarRsp> {
    override fun onResponse(rsp: UuRelationStar.UU_ActiveRelationStarRsp) {
        UuRelationStarServer.logSuccessRsp(rsp)
        // This guard keeps a cancelled or already resumed continuation from being resumed a second
        // time.
        if (continuation.isActive) {
            val continuation = continuation as Continuation<UuRelationStar.UU_ActiveRelationStarRsp>
            continuation.resumeWith(Result.success(rsp))
            ValueWrapper(Unit)
        } else {
            CallbackDefaults
        }
    }
}
