/*
 * Returns a successful voice-like message list response to a suspended caller. onResponse casts
 * the payload, and the handler logs it through the controller before resuming the continuation.
 */
package com.welvevia.controller

import com.rennonix.UU.model.proto.nano.UuIm
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hcservice.request.ResponseCallbacks.SuccessCallback
import kotlinx.coroutines.CancellableContinuation

class VoiceLikeMsgListSuccessCallback<T>(
    private val continuation: CancellableContinuation<UuIm.UU_GetVoiceLikeMsgListRsp>,
    private val controller: ImController,
    private val uid: Int,
    private val lastReadId: Int,
    private val isBackGround: Int
) : SuccessCallback<T?> {

    fun handleVoiceLikeMsgListRsp(rsp: UuIm.UU_GetVoiceLikeMsgListRsp) {
        controller.logSuccessRsp(rsp)
        // If the caller was cancelled or has already been resumed, the response is only logged,
        // since resuming a completed continuation again throws.
        if (continuation.isActive) {
            continuation.resumeWith(Result.success(rsp))
            ValueWrapper(Unit)
        } else {
            CallbackDefaults
        }
    }

    /**
     * A null or differently typed payload makes the cast throw before logging.
     */
    override fun onResponse(p1: T?) = handleVoiceLikeMsgListRsp(p1 as UuIm.UU_GetVoiceLikeMsgListRsp)
}
