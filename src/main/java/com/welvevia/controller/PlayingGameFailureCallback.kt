/*
 * Hands a failed GetMiniGamePlayingGame reply to the coroutine waiting on it. The failure is
 * logged through the controller, and the continuation is resumed with the reply itself rather than
 * with an exception.
 */
package com.welvevia.controller

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.rennonix.UU.model.proto.nano.UuGame
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlinx.coroutines.CancellableContinuation
import kotlin.Result

/**
 * @Description  //GetMiniGamePlayingGame的失败回调方法
 *
 */
class PlayingGameFailureCallback(private val continuation: CancellableContinuation<Any?>, private val controller: MiniGameController) : ResponseCallbacks.FailureCallback<UuGame.UU_GetMiniGamePlayingGameRsp> {

    /**
     * Hot-patch hook shared by all instances; a null value leaves the body in effect.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * 响应失败回调
     * @param rsp Response
     */
    override fun onResponse(rsp: UuGame.UU_GetMiniGamePlayingGameRsp) {
        // If a patch reports the call as handled, nothing below runs.
        if (PatchProxy.proxy(arrayOf(rsp), this, changeQuickRedirect, false, 9558, arrayOf(UuGame.UU_GetMiniGamePlayingGameRsp::class.java), Void.TYPE).isSupported) return
        controller.logFailRsp(rsp)
        // Avoids resuming a cancelled or already-completed continuation, since a double resume
        // throws.
        if (continuation.isActive) {
            // Wrapped as a success, so the caller cannot tell failure from success by the Result
            // alone and has to inspect the reply.
            continuation.resumeWith(Result.success(rsp))
        }
    }
}
