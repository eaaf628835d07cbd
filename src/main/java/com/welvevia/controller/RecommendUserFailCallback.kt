/*
 * Completes a suspended recommended-user list request when it fails. onResponse records the
 * failure response through the controller, then resumes the caller's continuation with that
 * response. No exception is raised, so the waiting coroutine continues normally with whatever the
 * failure response holds, including null.
 */
package com.welvevia.controller

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.rennonix.UU.model.proto.nano.UuAccount
import com.rennonix.core.result.outcome.NoValue
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class RecommendUserFailCallback<T>(
        private val continuation: CancellableContinuation<T>,
        private val controller: ImController
) :ResponseCallbacks.FailureCallback<UuAccount.UU_GetRecommendUserListRsp?> {
    override fun onResponse(rsp: UuAccount.UU_GetRecommendUserListRsp?) {
        if (PatchProxy.proxy(arrayOf<Any?>(rsp), this, changeQuickRedirect, false, 8792, arrayOf<Class<*>>(UuAccount.UU_GetRecommendUserListRsp::class.java), Void.TYPE).isSupported) {
            return
        }
        // Logging comes before the activity check, so a failure is recorded even when no coroutine
        // is still waiting.
        controller.logFailRsp(rsp)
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
