/*
 * Hands a failed get-game response back to a suspended coroutine: the response is logged first,
 * then delivered as the coroutine's ordinary result.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuGame
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * UU_GridsGetGame 获取游戏信息 失败回调
 */
class GridsGetGameFailCallback<T>(private val continuation: CancellableContinuation<T>) :
        ResponseCallbacks.FailureCallback<UuGame.UU_GridsGetGameRsp> {
    override fun onResponse(rsp: UuGame.UU_GridsGetGameRsp) {
        UuGameServer.logFailRsp(rsp)
        if (continuation.isActive) {
            // T is erased at runtime, so this cast checks nothing here; the awaiting caller
            // receives the response object as it is.
            val s = rsp as T
            continuation.resume(s)
        }
    }
}
