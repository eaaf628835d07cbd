/*
 * Delivers a successful mini-game join response to the coroutine suspended on the given
 * continuation, after passing it to UuGameServer.logSuccessRsp; each instance holds a single
 * continuation.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuGame
import com.rennonix.core.result.outcome.EmptyResult
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class MiniGameUserJoinSuccessCallback(private val continuation: CancellableContinuation<UuGame.UU_MiniGameUserJoinRsp>) :
    ResponseCallbacks.SuccessCallback<UuGame.UU_MiniGameUserJoinRsp> {
    override fun onResponse(rsp: UuGame.UU_MiniGameUserJoinRsp) {
        UuGameServer.logSuccessRsp(rsp)
        // Only resume the waiting caller while it is still active
        if (continuation.isActive) {
            // The caller's suspended call returns rsp as its value.
            continuation.resume(rsp)
            ValueWrapper(Unit)
        } else {
            EmptyResult
        }
    }
}
