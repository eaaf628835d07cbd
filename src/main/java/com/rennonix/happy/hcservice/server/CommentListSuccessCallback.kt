/*
 * Completes a waiting coroutine with a successful comment list response after logging it.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuBbs
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * @param continuation 协程对象
 */
internal class CommentListSuccessCallback<T>(
        private val continuation: CancellableContinuation<T>
) : ResponseCallbacks.SuccessCallback<Any> {

    override fun onResponse(data: Any) {
        handleSuccess(data as UuBbs.UU_GetBbsCommentListRsp)
    }

    fun handleSuccess(rsp: UuBbs.UU_GetBbsCommentListRsp) {
        UuBbsServer.logSuccessRsp(rsp)
        // Checking isActive drops responses that arrive after cancellation or a prior resume,
        // which would otherwise be ignored or throw IllegalStateException.
        if (continuation.isActive) continuation.resume(rsp as T)
    }
}
