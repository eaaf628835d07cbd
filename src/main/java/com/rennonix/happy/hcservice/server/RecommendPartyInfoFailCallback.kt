/*
 * Passes a failed recommend-party-info reply to the suspended caller as a normal value after it
 * has been logged through the failure logger.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuVoiceCard
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class RecommendPartyInfoFailCallback(private val cont: CancellableContinuation<UuVoiceCard.UU_GetRecommendPartyInfoRsp>) : ResponseCallbacks.FailureCallback<UuVoiceCard.UU_GetRecommendPartyInfoRsp> {
    override fun onResponse(rsp: UuVoiceCard.UU_GetRecommendPartyInfoRsp) {
        UuVoiceCardServer.logFailRsp(rsp)
        // The isActive guard keeps a duplicate or late callback from resuming twice, which the
        // coroutine library rejects with an exception.
        if (cont.isActive) {
            cont.resume(rsp)
            ValueWrapper(Unit)
        } else {
            CallbackDefaults
        }
    }
}
