/*
 * Routes the success response of a delete request to the waiting coroutine. The response is logged
 * through BbsController and, if the continuation is still active, resumed into it unchanged.
 */
package com.welvevia.controller

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.rennonix.UU.model.proto.nano.UuBbs.UU_DelBbsInfoRsp
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class DelBbsInfoSuccessCallback<T>(
        private val continuation: CancellableContinuation<UU_DelBbsInfoRsp?>,
        private val controller: BbsController,
        private val bbsId: Long,
        private val userId: Long
): ResponseCallbacks.SuccessCallback<UU_DelBbsInfoRsp?> {
    override fun onResponse(rsp: UU_DelBbsInfoRsp?) {
        if (PatchProxy.proxy(arrayOf<Any?>(rsp), this, changeQuickRedirect, false, 7823, arrayOf(UU_DelBbsInfoRsp::class.java), Void.TYPE).isSupported) {
            return
        }
        // Logging precedes the activity check, so a response that arrives after cancellation is
        // still logged but otherwise dropped.
        controller.logSuccessRsp(rsp)
        // the outcome of the branch is not used further
        if (continuation.isActive) {
            // resume hands rsp back to the suspended caller as its return value.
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
