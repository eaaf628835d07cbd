/*
 * Delivers a successful random-guide-data reply to a suspended coroutine after logging it through
 * the shared success logger.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuVoiceCard
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class RandomGuideDataCallback(val cont: CancellableContinuation<UuVoiceCard.UU_GetRandomGuideDataRsp>) : ResponseCallbacks.SuccessCallback<UuVoiceCard.UU_GetRandomGuideDataRsp> {
    override fun onResponse(rsp: UuVoiceCard.UU_GetRandomGuideDataRsp) {
        UuVoiceCardServer.logSuccessRsp(rsp)
        // An inactive continuation is left alone, because a second resume on an already-resumed
        // continuation throws IllegalStateException.
        if (cont.isActive) {
            cont.resume(rsp)
            ValueWrapper(Unit)
        } else {
            CallbackDefaults
        }
    }
}
