/*
 * Completes a suspended MiniGameGetOwner request. The reply is logged through the controller, then
 * handed to the waiting continuation as its result if that continuation is still waiting.
 */
package com.welvevia.controller

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.rennonix.UU.model.proto.nano.UuGame
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlinx.coroutines.CancellableContinuation
import kotlin.Result

class OwnerSuccessCallback(private val continuation: CancellableContinuation<Any?>, private val controller: MiniGameController) : ResponseCallbacks.SuccessCallback<UuGame.UU_MiniGameGetOwnerRsp> {

    /**
     * Hot-patch hook shared by all instances; while null, no patch is consulted.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * 响应成功回调
     * @param rsp Response
     */
    override fun onResponse(rsp: UuGame.UU_MiniGameGetOwnerRsp) {
        // An installed patch that handles the call replaces the rest of this method.
        if (PatchProxy.proxy(arrayOf(rsp), this, changeQuickRedirect, false, 9564, arrayOf(UuGame.UU_MiniGameGetOwnerRsp::class.java), Void.TYPE).isSupported) return
        controller.logSuccessRsp(rsp)
        // isActive is false after cancellation or an earlier resume, and a second resume would
        // throw.
        if (continuation.isActive) {
            // The owner reply is passed back as-is, with no processing here.
            continuation.resumeWith(Result.success(rsp))
        }
    }
}
