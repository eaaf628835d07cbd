/*
 * Forwards the success response of a clear-red-point request to a suspended coroutine. The
 * response is logged through BbsController, and the waiting continuation is then resumed with it
 * unchanged, including when it is null.
 */
package com.welvevia.controller

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.rennonix.UU.model.proto.nano.UuBbs.UU_ClearLikeUserBbsRedPointRsp
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class ClearRedPointSuccessCallback<T>(
        private val continuation: CancellableContinuation<UU_ClearLikeUserBbsRedPointRsp?>,
        private val controller: BbsController,
        private val userId: Long
): ResponseCallbacks.SuccessCallback<UU_ClearLikeUserBbsRedPointRsp?> {
    override fun onResponse(rsp: UU_ClearLikeUserBbsRedPointRsp?) {
        if (PatchProxy.proxy(arrayOf<Any?>(rsp), this, changeQuickRedirect, false, 7821, arrayOf(UU_ClearLikeUserBbsRedPointRsp::class.java), Void.TYPE).isSupported) {
            return
        }
        controller.logSuccessRsp(rsp)
        // the outcome of the branch is not used further
        if (continuation.isActive) {
            // The isActive check skips a continuation that was cancelled or already resumed, since
            // a second resume would throw IllegalStateException.
            continuation.resume(rsp)
            ValueWrapper(Unit)
        } else {
            CallbackDefaults
        }
    }

    /**
     * This static hook is shared by every instance. onResponse passes it to PatchProxy.proxy,
     * which decides whether the rest of the body runs.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
