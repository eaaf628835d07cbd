/*
 * Handles the failure side of the like-status request. It logs the failed response through
 * UserController and resumes the waiting coroutine with null instead of a map. The caller
 * therefore sees a failure as a missing result.
 */
package com.welvevia.controller

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.rennonix.UU.model.proto.nano.UuAccount
import com.rennonix.core.result.outcome.EmptyValue
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class LikeStatusFailCallback<T> internal constructor(
    private val continuation: CancellableContinuation<Map<Int, Int>?>,
    private val userController: UserController,
    private val ids: IntArray
) : ResponseCallbacks.FailureCallback<UuAccount.UU_GetLikeStatusRsp> {
    override fun onResponse(rsp: UuAccount.UU_GetLikeStatusRsp) {
        if (PatchProxy.proxy(arrayOf<Any>(rsp), this, changeQuickRedirect, false, 10157, arrayOf(UuAccount.UU_GetLikeStatusRsp::class.java), Void.TYPE).isSupported) {
            return
        }
        userController.logFailRsp(rsp)
        // Resumes only while the continuation is active, so a cancelled or finished request is
        // left alone.
        if (continuation.isActive) {
            // null, not an empty map, marks the failure, so callers must tell the two apart.
            continuation.resume(null)
            ValueWrapper(Unit)
        } else {
            EmptyValue
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }


}
