/*
 * Turns a failed op-message preview response into the result of a suspended call. The controller
 * logs it, then the continuation, if still active, resumes with it as a normal value rather than
 * an exception.
 */
package com.welvevia.controller

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.rennonix.UU.model.proto.nano.UuIm.UU_GetOpMsgListPreviewRsp
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlinx.coroutines.CancellableContinuation

class OpMsgPreviewFailCallback<T> internal constructor(
    private val continuation: CancellableContinuation<UU_GetOpMsgListPreviewRsp>,
    private val controller: ImController
) : ResponseCallbacks.FailureCallback<UU_GetOpMsgListPreviewRsp> {
    override fun onResponse(rsp: UU_GetOpMsgListPreviewRsp) {
        // Robust hotfix dispatch
        if (PatchProxy.proxy(arrayOf<Any?>(rsp), this, changeQuickRedirect, false, 8788,
                arrayOf<Class<*>>(UU_GetOpMsgListPreviewRsp::class.java), Void.TYPE).isSupported) {
            // A patch handled the call, so nothing below runs.
            return
        }
        controller.logFailRsp(rsp)
        with(continuation) {
            if (isActive) {
                // Because the response is wrapped in Result.success, the awaiting code receives
                // this failure response instead of a thrown error.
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
