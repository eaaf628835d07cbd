/*
 * Completes a suspended read-op-message request with its successful response. PatchProxy gets the
 * call first, then the controller logs the response and a still-active continuation resumes with
 * it.
 */
package com.welvevia.controller

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.rennonix.UU.model.proto.nano.UuIm.UU_ReadOpMsgRsp
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlinx.coroutines.CancellableContinuation

class ReadOpMsgSuccessCallback<T> internal constructor(
    private val continuation: CancellableContinuation<UU_ReadOpMsgRsp>,
    private val controller: ImController,
    private val msgId: Int,
    private val opType: Int
) : ResponseCallbacks.SuccessCallback<UU_ReadOpMsgRsp> {
    override fun onResponse(rsp: UU_ReadOpMsgRsp) {
        // Robust hotfix dispatch
        if (PatchProxy.proxy(arrayOf<Any?>(rsp), this, changeQuickRedirect, false, 8772,
                arrayOf<Class<*>>(UU_ReadOpMsgRsp::class.java), Void.TYPE).isSupported) {
            // A patch has taken over, so this body neither logs nor resumes.
            return
        }
        controller.logSuccessRsp(rsp)
        with(continuation) {
            // Guards against resuming a wait that was cancelled or already completed.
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
         * The hook lives in the companion object, so one patch setting covers every instance.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
