/*
 * Delivers a failed random-guide-dialogue reply to the waiting coroutine as its ordinary result
 * after logging it through the failure logger.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuVoiceCard
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class RandomGuideDialogueFailCallback(val cont: CancellableContinuation<UuVoiceCard.UU_GetRandomGuideDialogueRsp>) : ResponseCallbacks.FailureCallback<UuVoiceCard.UU_GetRandomGuideDialogueRsp> {
    override fun onResponse(rsp: UuVoiceCard.UU_GetRandomGuideDialogueRsp) {
        UuVoiceCardServer.logFailRsp(rsp)
        // Callers see no exception here, so they must tell failure apart by the reply's contents.
        if (cont.isActive) {
            cont.resume(rsp)
            ValueWrapper(Unit)
        } else {
            CallbackDefaults
        }
    }
}
