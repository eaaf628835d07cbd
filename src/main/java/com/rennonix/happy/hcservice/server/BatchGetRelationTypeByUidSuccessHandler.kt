/*
 * Resumes the coroutine awaiting a UU_BatchGetRelationTypeByUidRsp once the success callback
 * delivers it, after UuRelationStarServer.logSuccessRsp has logged the response.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuRelationStar
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellableContinuation

internal class BatchGetRelationTypeByUidSuccessHandler(private val continuation: CancellableContinuation<*>) :
    ResponseCallbacks.SuccessCallback<UuRelationStar.UU_BatchGetRelationTypeByUidRsp> {
    /**
     * Logging comes before the active check, so every response is logged even when nobody is still
     * waiting for it.
     */
    override fun onResponse(rsp: UuRelationStar.UU_BatchGetRelationTypeByUidRsp) {
        UuRelationStarServer.logSuccessRsp(rsp)
        if (continuation.isActive) {
            val continuation = continuation as Continuation<UuRelationStar.UU_BatchGetRelationTypeByUidRsp>
            continuation.resumeWith(Result.success(rsp))
            ValueWrapper(Unit)
        } else {
            CallbackDefaults
        }
    }
}
