/*
 * Logs a failed start-game response, then completes the suspended request by resuming its
 * coroutine with that response instead of throwing.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuGame
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * UU_GridsStartGame 开始游戏 失败回调
 */
class GridsStartGameFailCallback<T>(private val continuation: CancellableContinuation<T>) :
        ResponseCallbacks.FailureCallback<UuGame.UU_GridsStartGameRsp> {
    override fun onResponse(rsp: UuGame.UU_GridsStartGameRsp) {
        UuGameServer.logFailRsp(rsp)
        // If the coroutine was cancelled while waiting, the response is only logged and then
        // dropped.
        if (continuation.isActive) {
            val s = rsp as T
            continuation.resume(s)
        }
    }
}
