/*
 * Delivers a successful like-voice response to the coroutine awaiting it. onResponse casts the
 * payload, and the handler logs it through the controller and then resumes the continuation.
 */
package com.welvevia.controller

import com.rennonix.UU.model.proto.nano.UuVoiceCard
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hcservice.request.ResponseCallbacks.SuccessCallback
import kotlinx.coroutines.CancellableContinuation

class LikeVoiceSuccessCallback<T>(
    private val continuation: CancellableContinuation<UuVoiceCard.UU_LikeVoiceRsp>,
    private val controller: ImController,
    private val uid: Int,
    private val type: Int
) :
    SuccessCallback<T?> {

    fun handleLikeVoiceRsp(it: UuVoiceCard.UU_LikeVoiceRsp) {
        controller.logSuccessRsp(it)
        // A cancelled or already resumed continuation is left alone, because resuming a completed
        // one twice throws. The response is still logged.
        if (continuation.isActive) {
            continuation.resumeWith(Result.success(it))
            ValueWrapper(Unit)
        } else {
            CallbackDefaults
        }
    }

    /**
     * The cast throws on null or on any other message type.
     */
    override fun onResponse(p1: T?) = handleLikeVoiceRsp(p1 as UuVoiceCard.UU_LikeVoiceRsp)
}
