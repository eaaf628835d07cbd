/*
 * Resumes a coroutine suspended on a GetMiniGameInfo request. The reply is logged through the
 * controller and returned unchanged as the continuation's result.
 */
package com.welvevia.controller

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.rennonix.UU.model.proto.nano.UuGame
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlinx.coroutines.CancellableContinuation
import kotlin.Result

/**
 * 获取游戏信息的成功回调方法
 *
 */
class GameInfoSuccessCallback(private val continuation: CancellableContinuation<Any?>, private val controller: MiniGameController, private val code: Int) : ResponseCallbacks.SuccessCallback<UuGame.UU_GetMiniGameInfoRsp> {

    /**
     * Hot-patch hook for this class; while null, onResponse runs its own body.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * 响应成功回调
     * @param rsp Response
     */
    override fun onResponse(rsp: UuGame.UU_GetMiniGameInfoRsp) {
        // Returns early when an installed patch reports that it handled the call.
        if (PatchProxy.proxy(arrayOf(rsp), this, changeQuickRedirect, false, 9566, arrayOf(UuGame.UU_GetMiniGameInfoRsp::class.java), Void.TYPE).isSupported) return
        controller.logSuccessRsp(rsp)
        // Guards against resuming a cancelled or already-resumed continuation, which would throw
        // on a second resume.
        if (continuation.isActive) {
            // The caller receives the raw reply and is left to read any fields from it.
            continuation.resumeWith(Result.success(rsp))
        }
    }
}
