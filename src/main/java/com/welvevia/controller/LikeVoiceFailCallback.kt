/*
 * Delivers a like-voice failure response to the coroutine awaiting it. onResponse casts the
 * payload, and the handler logs it through the controller and then resumes the continuation.
 */
package com.welvevia.controller

import com.rennonix.UU.model.proto.nano.UuVoiceCard
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hcservice.request.ResponseCallbacks.FailureCallback
import kotlinx.coroutines.CancellableContinuation

class LikeVoiceFailCallback<T>(
    private val continuation: CancellableContinuation<UuVoiceCard.UU_LikeVoiceRsp>,
    private val controller: ImController,
    private val uid: Int,
    private val type: Int
) :
    FailureCallback<T?> {

    fun handleLikeVoiceFailRsp(it: UuVoiceCard.UU_LikeVoiceRsp) {
        controller.logFailRsp(it)
        if (continuation.isActive) {
            // Failure still arrives as a successful Result, so the caller must inspect the
            // response to tell outcomes apart.
            continuation.resumeWith(Result.success(it))
            ValueWrapper(Unit)
        } else {
            CallbackDefaults
        }
    }

    /**
     * The cast throws on null or on any other message type.
     */
    override fun onResponse(p1: T?) = handleLikeVoiceFailRsp(p1 as UuVoiceCard.UU_LikeVoiceRsp)
}
