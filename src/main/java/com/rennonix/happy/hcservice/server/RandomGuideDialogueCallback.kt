/*
 * Completes a suspended random-guide-dialogue request with the successful reply, logging it before
 * the waiting coroutine continues.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuVoiceCard
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class RandomGuideDialogueCallback(val cont: CancellableContinuation<UuVoiceCard.UU_GetRandomGuideDialogueRsp>) : ResponseCallbacks.SuccessCallback<UuVoiceCard.UU_GetRandomGuideDialogueRsp> {
    override fun onResponse(rsp: UuVoiceCard.UU_GetRandomGuideDialogueRsp) {
        UuVoiceCardServer.logSuccessRsp(rsp)
        // The isActive check lets a late or repeated callback pass harmlessly instead of resuming
        // twice, which would throw.
        if (cont.isActive) {
            cont.resume(rsp)
            ValueWrapper(Unit)
        } else {
            CallbackDefaults
        }
    }
}
