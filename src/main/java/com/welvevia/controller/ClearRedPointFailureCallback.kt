/*
 * Forwards the failure response of a clear-red-point request to a suspended coroutine. The
 * response, which may be null, is logged as a failure through BbsController. The waiting
 * continuation is then resumed with that same response, so both success and failure reach the
 * caller as an ordinary value of one type.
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

class ClearRedPointFailureCallback<T>(
        private val continuation: CancellableContinuation<UU_ClearLikeUserBbsRedPointRsp?>,
        private val controller: BbsController,
        private val userId: Long
): ResponseCallbacks.FailureCallback<UU_ClearLikeUserBbsRedPointRsp?> {
    override fun onResponse(rsp: UU_ClearLikeUserBbsRedPointRsp?) {
        if (PatchProxy.proxy(arrayOf<Any?>(rsp), this, changeQuickRedirect, false, 7822, arrayOf(UU_ClearLikeUserBbsRedPointRsp::class.java), Void.TYPE).isSupported) {
            return
        }
        // Logging comes before the activity check, so it happens even when the coroutine was
        // already cancelled.
        controller.logFailRsp(rsp)
        // the outcome of the branch is not used further
        if (continuation.isActive) {
            continuation.resume(rsp)
            ValueWrapper(Unit)
        } else {
            CallbackDefaults
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
