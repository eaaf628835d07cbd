/*
 * Completes a suspended GetMiniGameDetailInfo call. onResponse logs the reply, passes its detail
 * info to the controller, and then resumes the waiting continuation with the whole reply.
 */
package com.welvevia.controller

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.rennonix.UU.model.proto.nano.UuGame
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlinx.coroutines.CancellableContinuation
import kotlin.Result

class DetailSuccessCallback(private val continuation: CancellableContinuation<Any?>, private val controller: MiniGameController) : ResponseCallbacks.SuccessCallback<UuGame.UU_GetMiniGameDetailInfoRsp> {

    /**
     * Hot-patch hook shared by all instances; a null value means no patch is active.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * 响应成功回调
     * @param rsp Response
     */
    override fun onResponse(rsp: UuGame.UU_GetMiniGameDetailInfoRsp) {
        // A patch that handles this call makes the method return before logging.
        if (PatchProxy.proxy(arrayOf(rsp), this, changeQuickRedirect, false, 9555, arrayOf(UuGame.UU_GetMiniGameDetailInfoRsp::class.java), Void.TYPE).isSupported) return
        controller.logSuccessRsp(rsp)
        // Skipped after cancellation or an earlier resume, which also stops the controller from
        // being updated for an abandoned request.
        if (continuation.isActive) {
            // This runs before the resume, so the controller holds the new detail info by the time
            // the caller continues.
            controller.handleMiniGameDetailInfo(rsp.gameDetailInfo)
            continuation.resumeWith(Result.success(rsp))
        }
    }
}
