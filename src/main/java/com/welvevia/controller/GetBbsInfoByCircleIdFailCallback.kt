/*
 * Routes a failed circle post-list response back to its suspended coroutine: the response is
 * logged through BbsController and then resumed as an ordinary value.
 */
package com.welvevia.controller

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.rennonix.UU.model.proto.nano.UuBbs
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlinx.coroutines.CancellableContinuation

class GetBbsInfoByCircleIdFailCallback(
    private val continuation: CancellableContinuation<Any?>,
    private val controller: BbsController,
    private val circleId: Long,
    private val pageNo: Int,
    private val pageSize: Int,
    private val type: Int
) : ResponseCallbacks.FailureCallback<UuBbs.UU_GetBbsInfoByCircleIdRsp> {

    companion object {
        // Robust 热修复补丁入口
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onResponse(rsp: UuBbs.UU_GetBbsInfoByCircleIdRsp) {
        // When a Robust patch handles this call, isSupported is true and this method returns
        // before logging.
        if (PatchProxy.proxy(
                arrayOf<Any?>(rsp),
                this,
                changeQuickRedirect,
                false,
                7843,
                arrayOf<Class<*>>(UuBbs.UU_GetBbsInfoByCircleIdRsp::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        controller.logFailRsp(rsp)
        // Success wraps a failure response, so the caller must inspect rsp; the isActive check
        // keeps a cancelled or finished continuation from being resumed.
        if (continuation.isActive) continuation.resumeWith(Result.Companion.success(rsp))
    }
}
