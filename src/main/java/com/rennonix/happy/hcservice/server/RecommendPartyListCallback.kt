/*
 * Logs a successful recommend-party-list reply, then resumes the suspended coroutine with it, so
 * the awaiting code receives the list reply directly.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuVoiceCard
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class RecommendPartyListCallback(private val cont: CancellableContinuation<UuVoiceCard.UU_GetRecommendPartyListRsp>) : ResponseCallbacks.SuccessCallback<UuVoiceCard.UU_GetRecommendPartyListRsp> {
    override fun onResponse(rsp: UuVoiceCard.UU_GetRecommendPartyListRsp) {
        UuVoiceCardServer.logSuccessRsp(rsp)
        // If the caller was cancelled or already resumed, the reply is dropped after logging, with
        // no second resume.
        if (cont.isActive) {
            cont.resume(rsp)
            ValueWrapper(Unit)
        } else {
            CallbackDefaults
        }
    }
}
