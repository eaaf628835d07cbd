/*
 * Resumes a suspended recommend-page request with the successful reply once it has been logged
 * through the shared success logger.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuVoiceCard
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class RecommendPageCallback(private val cont: CancellableContinuation<UuVoiceCard.UU_GetRecommendPageRsp>) : ResponseCallbacks.SuccessCallback<UuVoiceCard.UU_GetRecommendPageRsp> {
    override fun onResponse(rsp: UuVoiceCard.UU_GetRecommendPageRsp) {
        UuVoiceCardServer.logSuccessRsp(rsp)
        // Without this check, a repeated callback would resume an already-completed continuation
        // and throw IllegalStateException.
        if (cont.isActive) {
            cont.resume(rsp)
            ValueWrapper(Unit)
        } else {
            CallbackDefaults
        }
    }
}
