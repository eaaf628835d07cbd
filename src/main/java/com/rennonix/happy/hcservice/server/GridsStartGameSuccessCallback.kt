/*
 * Logs a successful start-game response and resumes the waiting coroutine with it, provided that
 * coroutine is still active.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuGame
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * UU_GridsStartGame 开始游戏 成功回调
 */
class GridsStartGameSuccessCallback<T>(private val continuation: CancellableContinuation<T>) :
        ResponseCallbacks.SuccessCallback<UuGame.UU_GridsStartGameRsp> {
    override fun onResponse(rsp: UuGame.UU_GridsStartGameRsp) {
        UuGameServer.logSuccessRsp(rsp)
        // A cancelled or completed continuation is skipped, so a late success response only
        // reaches the log.
        if (continuation.isActive) {
            continuation.resume(rsp as T)
        }
    }
}
