/*
 * Completes a suspended GetMiniGamePlayingGame request. onResponse logs the reply through the
 * controller, then resumes the waiting continuation with it if that continuation is still waiting.
 */
package com.welvevia.controller

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.rennonix.UU.model.proto.nano.UuGame
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlinx.coroutines.CancellableContinuation
import kotlin.Result

/**
 * @Description  //GetMiniGamePlayingGame的成功回调方法
 *
 */
class PlayingGameSuccessCallback(private val continuation: CancellableContinuation<Any?>, private val controller: MiniGameController) : ResponseCallbacks.SuccessCallback<UuGame.UU_GetMiniGamePlayingGameRsp> {

    /**
     * Hot-patch hook shared by every instance; null means no patch is applied.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * 响应成功回调
     * @param rsp Response
     */
    override fun onResponse(rsp: UuGame.UU_GetMiniGamePlayingGameRsp) {
        // When an installed patch handles this call, the method returns before logging.
        if (PatchProxy.proxy(arrayOf(rsp), this, changeQuickRedirect, false, 9557, arrayOf(UuGame.UU_GetMiniGamePlayingGameRsp::class.java), Void.TYPE).isSupported) return
        controller.logSuccessRsp(rsp)
        // The success is still logged when the continuation is no longer active, but the resume is
        // skipped, because resuming twice throws.
        if (continuation.isActive) {
            // Hands the unmodified reply to the awaiting coroutine.
            continuation.resumeWith(Result.success(rsp))
        }
    }
}
