/*
 * Hands a successful circle-creation response to the waiting coroutine, logging it through
 * BbsController first.
 */
package com.welvevia.controller

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.rennonix.UU.model.proto.nano.UuBbs
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlinx.coroutines.CancellableContinuation

class CreateCircleSuccessCallback(
    private val continuation: CancellableContinuation<Any?>,
    private val controller: BbsController,
    private val name: String
) : ResponseCallbacks.SuccessCallback<UuBbs.UU_CreateCircleRsp> {

    companion object {
        // Robust 热修复补丁入口
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onResponse(rsp: UuBbs.UU_CreateCircleRsp) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(rsp),
                this,
                changeQuickRedirect,
                false,
                7852,
                arrayOf<Class<*>>(UuBbs.UU_CreateCircleRsp::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Logging precedes resumption, so the log is written before the caller continues with rsp.
        controller.logSuccessRsp(rsp)
        // isActive is false after cancellation or a prior resume, so a late or repeated callback
        // does nothing.
        if (continuation.isActive) continuation.resumeWith(Result.Companion.success(rsp))
    }
}
