/*
 * Bridges a success callback for the mini-game owner confirmation to a suspended coroutine, one
 * continuation per instance; each response goes to UuGameServer.logSuccessRsp and then, if the
 * caller is still waiting, back to that caller.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuGame
import com.rennonix.core.result.outcome.EmptyResult
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class MiniGameConfirmGetOwnerSuccessCallback(private val continuation: CancellableContinuation<UuGame.UU_MiniGameConfirmGetOwnerRsp>) :
    ResponseCallbacks.SuccessCallback<UuGame.UU_MiniGameConfirmGetOwnerRsp> {
    override fun onResponse(rsp: UuGame.UU_MiniGameConfirmGetOwnerRsp) {
        UuGameServer.logSuccessRsp(rsp)
        // Only resume the waiting caller while it is still active
        if (continuation.isActive) {
            // A continuation resumes at most once; resuming one that has already completed throws
            // IllegalStateException.
            continuation.resume(rsp)
            ValueWrapper(Unit)
        } else {
            EmptyResult
        }
    }
}
