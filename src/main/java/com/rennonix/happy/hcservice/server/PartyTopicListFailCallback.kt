/*
 * Logs a failed party-topic-list reply and passes it to the waiting coroutine as a normal value,
 * not an exception, so the caller must check the reply itself.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuVoiceCard
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class PartyTopicListFailCallback(val cont: CancellableContinuation<UuVoiceCard.UU_GetPartyTopicListRsp>) : ResponseCallbacks.FailureCallback<UuVoiceCard.UU_GetPartyTopicListRsp> {
    override fun onResponse(rsp: UuVoiceCard.UU_GetPartyTopicListRsp) {
        UuVoiceCardServer.logFailRsp(rsp)
        // After cancellation or an earlier resume, the reply is dropped.
        if (cont.isActive) {
            cont.resume(rsp)
            ValueWrapper(Unit)
        } else {
            CallbackDefaults
        }
    }
}
