/*
 * Logs a failed love-date selection response and resumes the suspended caller with it as a normal
 * result, not an exception.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuGame
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * UU_LoveDateSelect 选择失败回调
 */
class LoveDateSelectFailCallback<T>(private val continuation: CancellableContinuation<T>) :
        ResponseCallbacks.FailureCallback<UuGame.UU_LoveDateSelectRsp> {
    override fun onResponse(rsp: UuGame.UU_LoveDateSelectRsp) {
        UuGameServer.logFailRsp(rsp)
        // Only an active continuation is resumed; otherwise the response goes no further than the
        // log.
        if (continuation.isActive) {
            val s = rsp as T
            continuation.resume(s)
        }
    }
}
