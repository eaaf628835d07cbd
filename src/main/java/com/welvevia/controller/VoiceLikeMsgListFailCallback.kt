/*
 * Returns a failed voice-like message list response to a suspended caller. onResponse casts the
 * payload, and the handler logs it through the controller before resuming the continuation.
 */
package com.welvevia.controller

import com.rennonix.UU.model.proto.nano.UuIm
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hcservice.request.ResponseCallbacks.FailureCallback
import kotlinx.coroutines.CancellableContinuation

class VoiceLikeMsgListFailCallback<T>(
    private val continuation: CancellableContinuation<UuIm.UU_GetVoiceLikeMsgListRsp>,
    private val controller: ImController,
    private val uid: Int,
    private val lastReadId: Int,
    private val isBackGround: Int
) : FailureCallback<T?> {

    fun handleVoiceLikeMsgListFailRsp(rsp: UuIm.UU_GetVoiceLikeMsgListRsp) {
        controller.logFailRsp(rsp)
        if (continuation.isActive) {
            // Failure still resumes with Result.success, so the caller receives the response
            // rather than an exception. It must inspect that response to detect the failure.
            continuation.resumeWith(Result.success(rsp))
            ValueWrapper(Unit)
        } else {
            CallbackDefaults
        }
    }

    /**
     * A null or differently typed payload makes the cast throw, and nothing is logged.
     */
    override fun onResponse(p1: T?) = handleVoiceLikeMsgListFailRsp(p1 as UuIm.UU_GetVoiceLikeMsgListRsp)
}
