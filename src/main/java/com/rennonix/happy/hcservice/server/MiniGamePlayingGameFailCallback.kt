/*
 * Logs a failed response to the request for the mini-game being played and hands it to the waiting
 * coroutine as an ordinary value.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuGame
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * playing game error 获取正在玩的小游戏失败回调
 */
class MiniGamePlayingGameFailCallback<T>(private val continuation: CancellableContinuation<T>) :
        ResponseCallbacks.FailureCallback<UuGame.UU_GetMiniGamePlayingGameRsp> {
    override fun onResponse(rsp: UuGame.UU_GetMiniGamePlayingGameRsp) {
        UuGameServer.logFailRsp(rsp)
        // Only a still-waiting coroutine is resumed; a cancelled or finished one gets nothing.
        if (continuation.isActive) {
            val s = rsp as T
            continuation.resume(s)
        }
    }
}
