/*
 * Failure callback for quitting a mini-game: it logs the failing response through
 * UuGameServer.logFailRsp and resumes the waiting coroutine with it, so errors arrive as ordinary
 * values.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuGame
import com.rennonix.core.result.outcome.EmptyResult
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class QuitMiniGameFailureCallback(private val continuation: CancellableContinuation<UuGame.UU_QuitMiniGameRsp>) :
    ResponseCallbacks.FailureCallback<UuGame.UU_QuitMiniGameRsp> {
    override fun onResponse(rsp: UuGame.UU_QuitMiniGameRsp) {
        // Logging comes first, so a failure that arrives after cancellation is still recorded.
        UuGameServer.logFailRsp(rsp)
        // Only resume the waiting caller while it is still active
        if (continuation.isActive) {
            continuation.resume(rsp)
            ValueWrapper(Unit)
        } else {
            EmptyResult
        }
    }
}
