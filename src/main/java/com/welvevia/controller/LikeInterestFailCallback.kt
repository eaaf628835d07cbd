/*
 * Hands a like-interest failure response to a suspended caller. The payload is cast, logged
 * through the controller, and then used to resume the waiting continuation.
 */
package com.welvevia.controller

import com.rennonix.UU.model.proto.nano.UuVoiceCard
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hcservice.request.ResponseCallbacks.FailureCallback
import kotlinx.coroutines.CancellableContinuation

class LikeInterestFailCallback<T>(
    private val continuation: CancellableContinuation<UuVoiceCard.UU_LikeInterestRsp>,
    private val controller: ImController,
    private val uid: Int,
    private val interestId: Int,
) :
    FailureCallback<T?> {

    fun handleLikeInterestRsp(rsp: UuVoiceCard.UU_LikeInterestRsp) {
        controller.logFailRsp(rsp)
        if (continuation.isActive) {
            // The resume is a success, so the caller receives the failure response itself rather
            // than an exception.
            continuation.resumeWith(Result.success(rsp))
            ValueWrapper(Unit)
        } else {
            CallbackDefaults
        }
    }

    /**
     * A null or differently typed payload makes the cast throw before anything is logged.
     */
    override fun onResponse(p1: T?) = handleLikeInterestRsp(p1 as UuVoiceCard.UU_LikeInterestRsp)
}
