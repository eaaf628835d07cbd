/*
 * Passes a failed circle-by-name lookup response to the waiting coroutine after logging it via
 * BbsController.
 */
package com.welvevia.controller

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.rennonix.UU.model.proto.nano.UuBbs
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlinx.coroutines.CancellableContinuation

class GetCircleByNameFailCallback(
    private val continuation: CancellableContinuation<Any?>,
    private val controller: BbsController,
    private val name: String
) : ResponseCallbacks.FailureCallback<UuBbs.UU_GetCircleByNameRsp> {

    /**
     * One static slot for the whole class: a patch set here applies to every instance, while null
     * leaves the proxy unsupported and the body below runs.
     */
    companion object {
        // Robust 热修复补丁入口
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onResponse(rsp: UuBbs.UU_GetCircleByNameRsp) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(rsp),
                this,
                changeQuickRedirect,
                false,
                7851,
                arrayOf<Class<*>>(UuBbs.UU_GetCircleByNameRsp::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        controller.logFailRsp(rsp)
        // Resumed as success, so the lookup failure arrives as a value, not an exception.
        if (continuation.isActive) continuation.resumeWith(Result.Companion.success(rsp))
    }
}
