/*
 * Hands a failed batch comment-info response to a suspended coroutine: it is logged through
 * BbsController, then the waiting continuation resumes with it as its value.
 */
package com.welvevia.controller

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.rennonix.UU.model.proto.nano.UuBbs
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlinx.coroutines.CancellableContinuation

class BatchGetBbsCommentInfoFailCallback(
    private val continuation: CancellableContinuation<Any?>,
    private val controller: BbsController,
    private val commentIds: LongArray
) : ResponseCallbacks.FailureCallback<UuBbs.UU_BatchGetBbsCommentInfoRsp> {

    companion object {
        // Robust 热修复补丁入口
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onResponse(rsp: UuBbs.UU_BatchGetBbsCommentInfoRsp) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(rsp),
                this,
                changeQuickRedirect,
                false,
                7845,
                arrayOf<Class<*>>(UuBbs.UU_BatchGetBbsCommentInfoRsp::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        controller.logFailRsp(rsp)
        // Resumed as success, so the caller gets the failed rsp as a value, not an exception; the
        // isActive check skips a continuation that is cancelled or already resumed, since a second
        // resume throws.
        if (continuation.isActive) continuation.resumeWith(Result.Companion.success(rsp))
    }
}
