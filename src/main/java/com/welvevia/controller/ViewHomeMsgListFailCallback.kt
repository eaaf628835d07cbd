/*
 * Passes a failed home-message-list response to the coroutine awaiting it. The payload is cast,
 * logged through the controller, and handed to the waiting continuation.
 */
package com.welvevia.controller

import com.rennonix.UU.model.proto.nano.UuIm
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hcservice.request.ResponseCallbacks.FailureCallback
import kotlinx.coroutines.CancellableContinuation

class ViewHomeMsgListFailCallback<T>(
    private val continuation: CancellableContinuation<UuIm.UU_GetViewHomeMsgListRsp>,
    private val controller: ImController,
    private val uid: Int,
    private val type: Int
) :
    FailureCallback<T?> {

    fun handleViewHomeMsgListFailRsp(it: UuIm.UU_GetViewHomeMsgListRsp) {
        controller.logFailRsp(it)
        if (continuation.isActive) {
            // Failure is delivered as a successful Result, so the caller gets the response object
            // rather than an exception.
            continuation.resumeWith(Result.success(it))
            ValueWrapper(Unit)
        } else {
            CallbackDefaults
        }
    }

    /**
     * The cast throws on null or on any other message type, before logging.
     */
    override fun onResponse(p1: T?) = handleViewHomeMsgListFailRsp(p1 as UuIm.UU_GetViewHomeMsgListRsp)
}
