/*
 * Logs a successful love-date selection response and returns it to the suspended coroutine,
 * provided that coroutine is still waiting.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuGame
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * UU_LoveDateSelect 选择成功回调
 */
class LoveDateSelectSuccessCallback<T>(private val continuation: CancellableContinuation<T>) :
        ResponseCallbacks.SuccessCallback<UuGame.UU_LoveDateSelectRsp> {
    override fun onResponse(rsp: UuGame.UU_LoveDateSelectRsp) {
        UuGameServer.logSuccessRsp(rsp)
        if (continuation.isActive) {
            // The unchecked cast hands over the same response object; T must match the type the
            // caller awaits.
            continuation.resume(rsp as T)
        }
    }
}
