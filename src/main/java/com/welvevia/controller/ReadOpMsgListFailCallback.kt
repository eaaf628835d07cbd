/*
 * Returns the failure response of a read-op-message-list request to its suspended caller. The
 * controller logs it, then, if the continuation is still active, the continuation resumes with the
 * response instead of an exception.
 */
package com.welvevia.controller

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.rennonix.UU.model.proto.nano.UuIm.UU_ReadOpMsgListRsp
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlinx.coroutines.CancellableContinuation

class ReadOpMsgListFailCallback<T> internal constructor(
    private val continuation: CancellableContinuation<UU_ReadOpMsgListRsp>,
    private val controller: ImController,
    private val index: Int
) : ResponseCallbacks.FailureCallback<UU_ReadOpMsgListRsp> {
    override fun onResponse(rsp: UU_ReadOpMsgListRsp) {
        // Robust hotfix dispatch
        if (PatchProxy.proxy(arrayOf<Any?>(rsp), this, changeQuickRedirect, false, 8771,
                arrayOf<Class<*>>(UU_ReadOpMsgListRsp::class.java), Void.TYPE).isSupported) {
            // Patched code has replaced this method, so logging and resuming are left to it.
            return
        }
        controller.logFailRsp(rsp)
        with(continuation) {
            // There is no resume after cancellation or after an earlier resume.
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
         * PatchProxy reads this on each response; null means no patch is loaded.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
