/*
 * Carries a failed batch post-info response back to the waiting coroutine, logging it via
 * BbsController before resuming the continuation.
 */
package com.welvevia.controller

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.rennonix.UU.model.proto.nano.UuBbs
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlinx.coroutines.CancellableContinuation

/**
 * 失败rsp消息回调
 */
class BatchGetBbsInfoFailCallback(
    private val continuation: CancellableContinuation<Any?>,
    private val controller: BbsController,
    private val bbsIds: List<Long>
) : ResponseCallbacks.FailureCallback<UuBbs.UU_BatchGetBbsInfoRsp> {

    companion object {
        // Robust 热修复补丁入口
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onResponse(rsp: UuBbs.UU_BatchGetBbsInfoRsp) {
        // With a Robust patch that supports this method, the patched code runs instead and
        // onResponse returns here without logging or resuming.
        if (PatchProxy.proxy(
                arrayOf<Any?>(rsp),
                this,
                changeQuickRedirect,
                false,
                7847,
                arrayOf<Class<*>>(UuBbs.UU_BatchGetBbsInfoRsp::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        controller.logFailRsp(rsp)
        // The failure reaches the caller as a normal value, so the caller must check the rsp
        // itself.
        if (continuation.isActive) continuation.resumeWith(Result.Companion.success(rsp))
    }
}
