/*
 * Logs a failed random-guide-picture reply, then hands it to the waiting coroutine as a plain
 * value, so the caller receives the failure reply as its result.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuVoiceCard
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class RandomGuidePictureFailCallback(private val cont: CancellableContinuation<UuVoiceCard.UU_GetRandomGuidePictureRsp>) : ResponseCallbacks.FailureCallback<UuVoiceCard.UU_GetRandomGuidePictureRsp> {
    override fun onResponse(rsp: UuVoiceCard.UU_GetRandomGuidePictureRsp) {
        UuVoiceCardServer.logFailRsp(rsp)
        // Guarded so that a callback arriving after cancellation or a prior resume does nothing
        // further.
        if (cont.isActive) {
            cont.resume(rsp)
            ValueWrapper(Unit)
        } else {
            CallbackDefaults
        }
    }
}
