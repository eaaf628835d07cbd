package com.welvevia.controller

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.rennonix.UU.model.proto.nano.UuAccount
import com.rennonix.core.result.outcome.NoValue
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class RecommendUserSuccessCallback<T>(
        private val continuation: CancellableContinuation<T>,
        private val controller: ImController
) :ResponseCallbacks.SuccessCallback<UuAccount.UU_GetRecommendUserListRsp?> {
    /**
     * Delivers a successful recommended-user list response to the coroutine that suspended on the
     * request. The response goes to controller.logSuccessRsp first and is then used to resume the
     * continuation; a null response is passed on as null.
     */
    override fun onResponse(rsp: UuAccount.UU_GetRecommendUserListRsp?) {
        if (PatchProxy.proxy(arrayOf<Any?>(rsp), this, changeQuickRedirect, false, 8791, arrayOf<Class<*>>(UuAccount.UU_GetRecommendUserListRsp::class.java), Void.TYPE).isSupported) {
            return
        }
        controller.logSuccessRsp(rsp)
        // This guard prevents a second resume of the same continuation, which would throw once it
        // has already completed.
        if (continuation.isActive) {
            continuation.resume(rsp as T)
            ValueWrapper(Unit)
        } else {
            NoValue
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
