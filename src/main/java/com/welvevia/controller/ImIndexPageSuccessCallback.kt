/*
 * Completes a suspended index-page-by-tab request with the server's successful response.
 * PatchProxy gets the first chance to handle it, then the controller logs it and a still-active
 * continuation resumes with the same object.
 */
package com.welvevia.controller

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.rennonix.UU.model.proto.nano.UuIm.UU_GetImIndexPageByTabRsp
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlinx.coroutines.CancellableContinuation

class ImIndexPageSuccessCallback<T> internal constructor(
    private val continuation: CancellableContinuation<UU_GetImIndexPageByTabRsp>,
    private val controller: ImController,
    private val tabIndex: Int,
    private val page: Int,
    private val pageSize: Int,
    private val refresh: Boolean
) : ResponseCallbacks.SuccessCallback<UU_GetImIndexPageByTabRsp> {
    override fun onResponse(rsp: UU_GetImIndexPageByTabRsp) {
        // Robust hotfix dispatch
        if (PatchProxy.proxy(arrayOf<Any?>(rsp), this, changeQuickRedirect, false, 8785,
                arrayOf<Class<*>>(UU_GetImIndexPageByTabRsp::class.java), Void.TYPE).isSupported) {
            // Patched code has already run, so this body must not log or resume a second time.
            return
        }
        controller.logSuccessRsp(rsp)
        with(continuation) {
            // isActive is false after cancellation or an earlier resume, and only an active
            // continuation is resumed.
            if (isActive) {
                resumeWith(Result.success(rsp))
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
