/*
 * Bridges the callback-based fans-list request to a suspended coroutine: each response is logged
 * through UserController.logSuccessRsp and then passed, null included, to the waiting continuation
 * as a successful result.
 */
package com.welvevia.controller

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.rennonix.UU.model.proto.nano.UuAccount
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlinx.coroutines.CancellableContinuation

class FansListCallback<T>(private val continuation: CancellableContinuation<Any?>,
                          private val controller: UserController,
                          private val offset: Int,
                          private val limit: Int): ResponseCallbacks.SuccessCallback<UuAccount.UU_GetFansListV2Rsp?> {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect?  = null
    }

    override fun onResponse(rsp: UuAccount.UU_GetFansListV2Rsp?) {
        val patch = PatchProxy.proxy(arrayOf(rsp),
                this,
                Companion.changeQuickRedirect,
                false,
                10196,
                arrayOf(UuAccount.UU_GetFansListV2Rsp::class.java),
                Void.TYPE)
        if (patch.isSupported) {
            return
        }
        controller.logSuccessRsp(rsp)
        // Resuming only while active skips a coroutine that was cancelled or already resumed,
        // since resuming a completed continuation a second time throws.
        if (continuation.isActive) {
            continuation.resumeWith(Result.success(rsp))
        }
    }
}
