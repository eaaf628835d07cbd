/*
 * Routes the failure response of a delete request to the coroutine suspended on it. The response
 * is logged as a failure through BbsController, then passed as-is, null included, to the
 * continuation while that continuation is still active.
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

class DelBbsInfoFailureCallback<T>(
        private val continuation: CancellableContinuation<UU_DelBbsInfoRsp?>,
        private val controller: BbsController,
        private val bbsId: Long,
        private val userId: Long
): ResponseCallbacks.FailureCallback<UU_DelBbsInfoRsp?> {
    override fun onResponse(rsp: UU_DelBbsInfoRsp?) {
        // When the redirect hook reports the call as handled, this method returns early and
        // neither logs nor resumes the continuation.
        if (PatchProxy.proxy(arrayOf<Any?>(rsp), this, changeQuickRedirect, false, 7824, arrayOf(UU_DelBbsInfoRsp::class.java), Void.TYPE).isSupported) {
            return
        }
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
