/*
 * Logs a failed mini-game mode-change response, then resumes the suspended caller with that
 * response as its normal result.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuGame
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * UU_MiniGameChangeMode 切换小游戏模式 失败回调
 */
class MiniGameChangeModeFailCallback<T>(private val continuation: CancellableContinuation<T>) :
    ResponseCallbacks.FailureCallback<UuGame.UU_MiniGameChangeModeRsp> {
    override fun onResponse(rsp: UuGame.UU_MiniGameChangeModeRsp) {
        UuGameServer.logFailRsp(rsp)
        if (continuation.isActive) {
            // T is erased, so this cast performs no check; a mismatched T surfaces only where the
            // caller uses the value.
            val s = rsp as T
            continuation.resume(s)
        }
    }
}
