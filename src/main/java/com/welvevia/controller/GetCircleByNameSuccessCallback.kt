/*
 * Resumes the coroutine waiting on a circle-by-name lookup with the successful response, after
 * logging it through BbsController.
 */
package com.welvevia.controller

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.rennonix.UU.model.proto.nano.UuBbs
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlinx.coroutines.CancellableContinuation

class GetCircleByNameSuccessCallback(
    private val continuation: CancellableContinuation<Any?>,
    private val controller: BbsController,
    private val name: String
) : ResponseCallbacks.SuccessCallback<UuBbs.UU_GetCircleByNameRsp> {

    companion object {
        // Robust 热修复补丁入口
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onResponse(rsp: UuBbs.UU_GetCircleByNameRsp) {
        // If a patch handles this call, isSupported is true and the method ends without logging or
        // resuming the caller.
        if (PatchProxy.proxy(
                arrayOf<Any?>(rsp),
                this,
                changeQuickRedirect,
                false,
                7850,
                arrayOf<Class<*>>(UuBbs.UU_GetCircleByNameRsp::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        controller.logSuccessRsp(rsp)
        // Guarded by isActive because resuming a continuation that was already resumed would
        // throw, while a cancelled one no longer needs the result.
        if (continuation.isActive) continuation.resumeWith(Result.Companion.success(rsp))
    }
}
