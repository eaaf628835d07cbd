/*
 * Logs a failed roll-dice response and resumes the waiting coroutine with it as a plain value,
 * leaving the caller to tell failure from success.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuGame
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * UU_GridsRollDice 掷骰子 失败回调
 */
class GridsRollDiceFailCallback<T>(private val continuation: CancellableContinuation<T>) :
        ResponseCallbacks.FailureCallback<UuGame.UU_GridsRollDiceRsp> {
    override fun onResponse(rsp: UuGame.UU_GridsRollDiceRsp) {
        UuGameServer.logFailRsp(rsp)
        // Checking isActive first avoids resuming a coroutine that was cancelled or has already
        // been resumed.
        if (continuation.isActive) {
            val s = rsp as T
            continuation.resume(s)
        }
    }
}
