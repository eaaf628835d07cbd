/*
 * Hands a successful party-topic-content reply to a suspended coroutine: the reply is logged
 * first, then returned to the waiting caller.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuVoiceCard
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class PartyTopicContentCallback(val cont: CancellableContinuation<UuVoiceCard.UU_GetPartyTopicContentRsp>) : ResponseCallbacks.SuccessCallback<UuVoiceCard.UU_GetPartyTopicContentRsp> {
    override fun onResponse(rsp: UuVoiceCard.UU_GetPartyTopicContentRsp) {
        UuVoiceCardServer.logSuccessRsp(rsp)
        // Skips the resume once the continuation is cancelled or already resumed, so a repeated
        // callback cannot throw.
        if (cont.isActive) {
            cont.resume(rsp)
            ValueWrapper(Unit)
        } else {
            CallbackDefaults
        }
    }
}
