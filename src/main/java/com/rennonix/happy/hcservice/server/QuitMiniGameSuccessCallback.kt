/*
 * Success counterpart of QuitMiniGameFailureCallback: both resume a continuation of the same
 * response type and differ only in which UuGameServer log method they call.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuGame
import com.rennonix.core.result.outcome.EmptyResult
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class QuitMiniGameSuccessCallback(private val continuation: CancellableContinuation<UuGame.UU_QuitMiniGameRsp>) :
    ResponseCallbacks.SuccessCallback<UuGame.UU_QuitMiniGameRsp> {
    override fun onResponse(rsp: UuGame.UU_QuitMiniGameRsp) {
        UuGameServer.logSuccessRsp(rsp)
        // Only resume the waiting caller while it is still active
        if (continuation.isActive) {
            // If the continuation was cancelled or already resumed, isActive is false and rsp is
            // dropped after logging, which avoids the exception a second resume would raise.
            continuation.resume(rsp)
            ValueWrapper(Unit)
        } else {
            EmptyResult
        }
    }
}
