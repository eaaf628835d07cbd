/*
 * Resumes a suspended coroutine with a failed comment list response, logging it first, so the
 * failure arrives as a normal value.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuBbs
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * @param continuation 协程对象
 */
internal class CommentListFailCallback<T>(
        private val continuation: CancellableContinuation<T>
) : ResponseCallbacks.FailureCallback<Any> {

    override fun onResponse(data: Any) {
        // The cast fails with ClassCastException for any other response type.
        handleFail(data as UuBbs.UU_GetBbsCommentListRsp)
    }

    fun handleFail(rsp: UuBbs.UU_GetBbsCommentListRsp) {
        UuBbsServer.logFailRsp(rsp)
        // No resume once the continuation is cancelled or already resumed.
        if (continuation.isActive) continuation.resume(rsp as T)
    }
}
