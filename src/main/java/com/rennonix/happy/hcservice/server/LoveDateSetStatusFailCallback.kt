/*
 * Logs a failed love-date status-change response and resumes the suspended coroutine with it as an
 * ordinary value rather than an exception.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuGame
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * UU_LoveDateSetStatus 设置状态失败回调
 */
class LoveDateSetStatusFailCallback<T>(private val continuation: CancellableContinuation<T>) :
        ResponseCallbacks.FailureCallback<UuGame.UU_LoveDateSetStatusRsp> {
    override fun onResponse(rsp: UuGame.UU_LoveDateSetStatusRsp) {
        UuGameServer.logFailRsp(rsp)
        // Resuming is skipped when the coroutine was cancelled or already completed.
        if (continuation.isActive) {
            val s = rsp as T
            continuation.resume(s)
        }
    }
}
