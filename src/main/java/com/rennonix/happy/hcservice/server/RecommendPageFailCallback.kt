/*
 * Logs a failed recommend-page reply and returns it to the waiting coroutine as its result instead
 * of throwing.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuVoiceCard
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class RecommendPageFailCallback(private val cont: CancellableContinuation<UuVoiceCard.UU_GetRecommendPageRsp>) : ResponseCallbacks.FailureCallback<UuVoiceCard.UU_GetRecommendPageRsp> {
    override fun onResponse(rsp: UuVoiceCard.UU_GetRecommendPageRsp) {
        UuVoiceCardServer.logFailRsp(rsp)
        // Late replies for a cancelled or completed request are logged but not delivered.
        if (cont.isActive) {
            cont.resume(rsp)
            ValueWrapper(Unit)
        } else {
            CallbackDefaults
        }
    }
}
