/*
 * Feeds the failure response of a read-op-message request back to the suspended caller. After the
 * Robust proxy check, the controller logs the response and an active continuation resumes with it
 * as a success value.
 */
package com.welvevia.controller

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.rennonix.UU.model.proto.nano.UuIm.UU_ReadOpMsgRsp
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlinx.coroutines.CancellableContinuation

class ReadOpMsgFailCallback<T> internal constructor(
    private val continuation: CancellableContinuation<UU_ReadOpMsgRsp>,
    private val controller: ImController,
    private val msgId: Int,
    private val opType: Int
) : ResponseCallbacks.FailureCallback<UU_ReadOpMsgRsp> {
    override fun onResponse(rsp: UU_ReadOpMsgRsp) {
        // Robust hotfix dispatch
        if (PatchProxy.proxy(arrayOf<Any?>(rsp), this, changeQuickRedirect, false, 8773,
                arrayOf<Class<*>>(UU_ReadOpMsgRsp::class.java), Void.TYPE).isSupported) {
            return
        }
        // The response is logged before the isActive check, so failures are recorded even for
        // cancelled callers.
        controller.logFailRsp(rsp)
        with(continuation) {
            if (isActive) {
                // The caller gets the failure response as a value and has to tell it apart from a
                // success itself.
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
