/*
 * Passes a successful home-message-list response to the coroutine awaiting it. The payload is
 * cast, logged through the controller, and handed to the waiting continuation.
 */
package com.welvevia.controller

import com.rennonix.UU.model.proto.nano.UuIm
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hcservice.request.ResponseCallbacks.SuccessCallback
import kotlinx.coroutines.CancellableContinuation

class ViewHomeMsgListSuccessCallback<T>(
    private val continuation: CancellableContinuation<UuIm.UU_GetViewHomeMsgListRsp>,
    private val controller: ImController,
    private val uid: Int,
    private val type: Int
) :
    SuccessCallback<T?> {

    fun handleViewHomeMsgListRsp(it: UuIm.UU_GetViewHomeMsgListRsp) {
        controller.logSuccessRsp(it)
        // A cancelled or already completed continuation is skipped, because resuming twice throws.
        // The response is still logged.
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
    override fun onResponse(p1: T?) = handleViewHomeMsgListRsp(p1 as UuIm.UU_GetViewHomeMsgListRsp)
}
