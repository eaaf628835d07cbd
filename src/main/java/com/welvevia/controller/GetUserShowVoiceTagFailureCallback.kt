package com.welvevia.controller

import com.rennonix.UU.model.proto.nano.UuVoiceCard
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Failure path of [VoiceCardController.reqGetUserShowVoiceTagReq]: nothing is cached, and the
 * caller gets a tone info that carries only the uid.
 */
class GetUserShowVoiceTagFailureCallback(
    private val continuation: CancellableContinuation<UuVoiceCard.UU_UserMasterToneInfo>,
    private val controller: VoiceCardController,
    private val uid: Int,
    private val useCache: Boolean
) : ResponseCallbacks.FailureCallback<UuVoiceCard.UU_GetUserShowVoiceTagRsp> {

    override fun onResponse(response: UuVoiceCard.UU_GetUserShowVoiceTagRsp) {
        controller.logFailRsp(response)
        if (continuation.isActive) {
            continuation.resume(UuVoiceCard.UU_UserMasterToneInfo().apply { uid = this@GetUserShowVoiceTagFailureCallback.uid })
        }
    }
}
