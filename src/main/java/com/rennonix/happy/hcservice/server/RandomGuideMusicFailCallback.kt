/*
 * Logs a failed random-guide-music reply and resumes the waiting coroutine with it; the
 * continuation is private here, so only this callback can complete it.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuVoiceCard
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class RandomGuideMusicFailCallback(private val cont: CancellableContinuation<UuVoiceCard.UU_GetRandomGuideMusicRsp>) : ResponseCallbacks.FailureCallback<UuVoiceCard.UU_GetRandomGuideMusicRsp> {
    override fun onResponse(rsp: UuVoiceCard.UU_GetRandomGuideMusicRsp) {
        UuVoiceCardServer.logFailRsp(rsp)
        // Resume happens only while active, avoiding the exception a second resume would raise.
        if (cont.isActive) {
            cont.resume(rsp)
            ValueWrapper(Unit)
        } else {
            CallbackDefaults
        }
    }
}
