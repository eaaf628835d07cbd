/*
 * Completes a suspended random-guide-picture request with the successful reply after logging it
 * through the shared success logger.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuVoiceCard
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class RandomGuidePictureCallback(val cont: CancellableContinuation<UuVoiceCard.UU_GetRandomGuidePictureRsp>) : ResponseCallbacks.SuccessCallback<UuVoiceCard.UU_GetRandomGuidePictureRsp> {
    override fun onResponse(rsp: UuVoiceCard.UU_GetRandomGuidePictureRsp) {
        UuVoiceCardServer.logSuccessRsp(rsp)
        // A cancelled caller no longer awaits a value, so the reply is dropped and only the log
        // entry remains.
        if (cont.isActive) {
            cont.resume(rsp)
            ValueWrapper(Unit)
        } else {
            CallbackDefaults
        }
    }
}
