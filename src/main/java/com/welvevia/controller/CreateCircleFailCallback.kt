/*
 * Returns a failed circle-creation response to the awaiting coroutine: it is logged via
 * BbsController, then resumed as a normal value rather than thrown.
 */
package com.welvevia.controller

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.rennonix.UU.model.proto.nano.UuBbs
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlinx.coroutines.CancellableContinuation

class CreateCircleFailCallback(
    private val continuation: CancellableContinuation<Any?>,
    private val controller: BbsController,
    private val name: String
) : ResponseCallbacks.FailureCallback<UuBbs.UU_CreateCircleRsp> {

    companion object {
        // Robust 热修复补丁入口
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onResponse(rsp: UuBbs.UU_CreateCircleRsp) {
        // Skips the rest when a Robust patch reports it handled the call, so neither logging nor
        // resumption happens here then.
        if (PatchProxy.proxy(
                arrayOf<Any?>(rsp),
                this,
                changeQuickRedirect,
                false,
                7853,
                arrayOf<Class<*>>(UuBbs.UU_CreateCircleRsp::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        controller.logFailRsp(rsp)
        // Only an active continuation is resumed; a second resume would throw.
        if (continuation.isActive) continuation.resumeWith(Result.Companion.success(rsp))
    }
}
