/*
 * Completes a suspended like-status request. On a successful response it logs the response through
 * UserController, then resumes the waiting coroutine with the server's uid-to-status map. If the
 * continuation is no longer active, the response is still logged but nothing is resumed.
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

class LikeStatusCallback<T> internal constructor(
    private val continuation: CancellableContinuation<Map<Int, Int>?>,
    private val userController: UserController,
    private val ids: IntArray
) : ResponseCallbacks.SuccessCallback<UuAccount.UU_GetLikeStatusRsp> {
    override fun onResponse(rsp: UuAccount.UU_GetLikeStatusRsp) {
        if (PatchProxy.proxy(arrayOf<Any>(rsp), this, changeQuickRedirect, false, 10156, arrayOf(UuAccount.UU_GetLikeStatusRsp::class.java), Void.TYPE).isSupported) {
            return
        }
        userController.logSuccessRsp(rsp)
        // Only an active continuation is resumed; after cancellation or an earlier resume, the map
        // is dropped.
        if (continuation.isActive) {
            continuation.resume(rsp.uidStatusMap)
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
