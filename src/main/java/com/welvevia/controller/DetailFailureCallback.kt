/*
 * Hands a failed GetMiniGameDetailInfo reply back to a suspended coroutine. The request layer
 * calls onResponse, which logs the failure through the controller and then resumes the waiting
 * continuation with the reply.
 */
package com.welvevia.controller

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.rennonix.UU.model.proto.nano.UuGame
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlinx.coroutines.CancellableContinuation
import kotlin.Result

/**
 * @Description  //GetMiniGameDetailInfo的失败回调方法
 *
 */
class DetailFailureCallback(private val continuation: CancellableContinuation<Any?>, private val controller: MiniGameController) : ResponseCallbacks.FailureCallback<UuGame.UU_GetMiniGameDetailInfoRsp> {

    /**
     * Hot-patch hook shared by every instance of this class; while it is null, no patch applies.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * 响应失败回调
     * @param rsp Response
     */
    override fun onResponse(rsp: UuGame.UU_GetMiniGameDetailInfoRsp) {
        // If an installed patch reports the call as handled, the body below is skipped.
        if (PatchProxy.proxy(arrayOf(rsp), this, changeQuickRedirect, false, 9556, arrayOf(UuGame.UU_GetMiniGameDetailInfoRsp::class.java), Void.TYPE).isSupported) return
        controller.logFailRsp(rsp)
        // isActive is false once the continuation was cancelled or already resumed, and resuming
        // twice throws.
        if (continuation.isActive) {
            // The failure is wrapped as a success, so the awaiting caller gets the reply object,
            // not an exception.
            continuation.resumeWith(Result.success(rsp))
        }
    }
}
