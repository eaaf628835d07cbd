/*
 * Logs a failed stop-sign-up response, then resumes the suspended caller with that response as a
 * normal value, so the failure arrives as a result and not as an exception.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuGame
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * UU_GameSignUpStop 停止报名失败回调
 */
class GameSignUpStopFailCallback<T>(private val continuation: CancellableContinuation<T>) :
        ResponseCallbacks.FailureCallback<UuGame.UU_GameSignUpStopRsp> {
    override fun onResponse(rsp: UuGame.UU_GameSignUpStopRsp) {
        UuGameServer.logFailRsp(rsp)
        // Resumes only while the coroutine is still waiting; a cancelled or already finished
        // continuation is left untouched.
        if (continuation.isActive) {
            val s = rsp as T
            continuation.resume(s)
        }
    }
}
