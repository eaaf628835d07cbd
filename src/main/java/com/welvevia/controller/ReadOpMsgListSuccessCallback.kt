/*
 * Completes a suspended read-op-message-list request with its successful response. A loaded Robust
 * patch may handle it; otherwise the controller logs it and an active continuation resumes with
 * the same object.
 */
package com.welvevia.controller

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.rennonix.UU.model.proto.nano.UuIm.UU_ReadOpMsgListRsp
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlinx.coroutines.CancellableContinuation

class ReadOpMsgListSuccessCallback<T> internal constructor(
    private val continuation: CancellableContinuation<UU_ReadOpMsgListRsp>,
    private val controller: ImController,
    private val index: Int
) : ResponseCallbacks.SuccessCallback<UU_ReadOpMsgListRsp> {
    override fun onResponse(rsp: UU_ReadOpMsgListRsp) {
        // Robust hotfix dispatch
        if (PatchProxy.proxy(arrayOf<Any?>(rsp), this, changeQuickRedirect, false, 8770,
                arrayOf<Class<*>>(UU_ReadOpMsgListRsp::class.java), Void.TYPE).isSupported) {
            // Returns early when a patch has handled the response.
            return
        }
        // This runs before the isActive check, so success is logged even if the caller has gone.
        controller.logSuccessRsp(rsp)
        with(continuation) {
            if (isActive) {
                // The response itself becomes the value returned at the caller's suspension point.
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
