/*
 * Logs a successful get-game response and resumes the suspended caller with it, unless that
 * coroutine is no longer active.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuGame
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * 获取游戏信息 成功回调
 */
class GridsGetGameSuccessCallback<T>(private val continuation: CancellableContinuation<T>) :
        ResponseCallbacks.SuccessCallback<UuGame.UU_GridsGetGameRsp> {
    override fun onResponse(rsp: UuGame.UU_GridsGetGameRsp) {
        UuGameServer.logSuccessRsp(rsp)
        if (continuation.isActive) {
            // The cast is unchecked, so the continuation must have been created for this response
            // type or the caller fails on use.
            continuation.resume(rsp as T)
        }
    }
}
