/*
 * Completes a suspended op-message preview request with its successful response. The Robust proxy
 * gets a chance to handle the call first; then the controller logs it and the continuation
 * resumes.
 */
package com.welvevia.controller

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.rennonix.UU.model.proto.nano.UuIm.UU_GetOpMsgListPreviewRsp
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlinx.coroutines.CancellableContinuation

class OpMsgPreviewSuccessCallback<T> internal constructor(
    private val continuation: CancellableContinuation<UU_GetOpMsgListPreviewRsp>,
    private val controller: ImController
) : ResponseCallbacks.SuccessCallback<UU_GetOpMsgListPreviewRsp> {
    override fun onResponse(rsp: UU_GetOpMsgListPreviewRsp) {
        // Robust hotfix dispatch
        if (PatchProxy.proxy(arrayOf<Any?>(rsp), this, changeQuickRedirect, false, 8787,
                arrayOf<Class<*>>(UU_GetOpMsgListPreviewRsp::class.java), Void.TYPE).isSupported) {
            // This branch is taken only when a loaded patch reports that it has handled the
            // response.
            return
        }
        controller.logSuccessRsp(rsp)
        with(continuation) {
            // A continuation that was cancelled or already resumed is not resumed again.
            if (isActive) {
                resumeWith(Result.success(rsp))
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
        }
    }

    companion object {
        /**
         * Stays null until a patch is installed.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
