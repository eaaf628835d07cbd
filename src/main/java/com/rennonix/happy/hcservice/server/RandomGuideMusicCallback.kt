/*
 * Logs a successful random-guide-music reply and resumes the suspended coroutine with it, making
 * the reply the caller's return value.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuVoiceCard
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class RandomGuideMusicCallback(val cont: CancellableContinuation<UuVoiceCard.UU_GetRandomGuideMusicRsp>) : ResponseCallbacks.SuccessCallback<UuVoiceCard.UU_GetRandomGuideMusicRsp> {
    override fun onResponse(rsp: UuVoiceCard.UU_GetRandomGuideMusicRsp) {
        UuVoiceCardServer.logSuccessRsp(rsp)
        // Once the caller is cancelled or already resumed, the reply is only logged, never
        // delivered.
        if (cont.isActive) {
            cont.resume(rsp)
            ValueWrapper(Unit)
        } else {
            CallbackDefaults
        }
    }
}
