/*
 * Logs a failed random-guide-data reply, then resumes the waiting coroutine with that same reply,
 * so success and failure arrive through one result type.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuVoiceCard
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class RandomGuideDataFailCallback(val cont: CancellableContinuation<UuVoiceCard.UU_GetRandomGuideDataRsp>) : ResponseCallbacks.FailureCallback<UuVoiceCard.UU_GetRandomGuideDataRsp> {
    override fun onResponse(rsp: UuVoiceCard.UU_GetRandomGuideDataRsp) {
        UuVoiceCardServer.logFailRsp(rsp)
        // Guard against resuming a cancelled or already-completed continuation.
        if (cont.isActive) {
            cont.resume(rsp)
            ValueWrapper(Unit)
        } else {
            CallbackDefaults
        }
    }
}
