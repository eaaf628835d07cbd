/*
 * Feeds a successful comment-list response back into a suspended coroutine, logging it through
 * BbsController and resuming with the response unchanged.
 */
package com.welvevia.controller

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.rennonix.UU.model.proto.nano.UuBbs
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlinx.coroutines.CancellableContinuation

class GetBbsCommentListSuccessCallback(
    private val continuation: CancellableContinuation<Any?>,
    private val controller: BbsController,
    private val bbsId: Long,
    private val page: Int
) : ResponseCallbacks.SuccessCallback<UuBbs.UU_GetBbsCommentListRsp> {

    companion object {
        // Robust 热修复补丁入口
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onResponse(rsp: UuBbs.UU_GetBbsCommentListRsp) {
        // A Robust patch that supports this method takes over, and the original logging and
        // resumption are skipped.
        if (PatchProxy.proxy(
                arrayOf<Any?>(rsp),
                this,
                changeQuickRedirect,
                false,
                7854,
                arrayOf<Class<*>>(UuBbs.UU_GetBbsCommentListRsp::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        controller.logSuccessRsp(rsp)
        // The resumed value is typed Any?, so the caller has to cast it back to the comment-list
        // response.
        if (continuation.isActive) continuation.resumeWith(Result.Companion.success(rsp))
    }
}
