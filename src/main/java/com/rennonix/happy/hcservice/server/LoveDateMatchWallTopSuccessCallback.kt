/*
 * Turns the callback-style wall-top response into a coroutine result: the constructor takes the
 * suspended caller's continuation, and onResponse hands the response to UuGameServer.logSuccessRsp
 * and then resumes that caller with it.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuGame
import com.rennonix.core.result.outcome.EmptyResult
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class LoveDateMatchWallTopSuccessCallback(private val continuation: CancellableContinuation<UuGame.UU_GetLoveDateMatchWallTopRsp>) :
    ResponseCallbacks.SuccessCallback<UuGame.UU_GetLoveDateMatchWallTopRsp> {
    override fun onResponse(rsp: UuGame.UU_GetLoveDateMatchWallTopRsp) {
        // This runs before the activity check, so a response that arrives after cancellation still
        // reaches the log.
        UuGameServer.logSuccessRsp(rsp)
        // Only resume the waiting caller while it is still active
        if (continuation.isActive) {
            continuation.resume(rsp)
            ValueWrapper(Unit)
        } else {
            EmptyResult
        }
    }
}
