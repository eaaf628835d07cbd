/*
 * Logs a successful love-date status-change response and resumes the awaiting coroutine with it,
 * unless that coroutine is no longer active.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuGame
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * UU_LoveDateSetStatus 设置状态成功回调
 */
class LoveDateSetStatusSuccessCallback<T>(private val continuation: CancellableContinuation<T>) :
        ResponseCallbacks.SuccessCallback<UuGame.UU_LoveDateSetStatusRsp> {
    override fun onResponse(rsp: UuGame.UU_LoveDateSetStatusRsp) {
        UuGameServer.logSuccessRsp(rsp)
        // Guarding on isActive means a response arriving after cancellation is logged but not
        // delivered.
        if (continuation.isActive) {
            continuation.resume(rsp as T)
        }
    }
}
