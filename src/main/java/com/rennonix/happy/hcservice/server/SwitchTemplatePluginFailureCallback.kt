/*
 * Reports a failed game template plugin switch back to the coroutine suspended on the given
 * continuation, logging it with UuGameServer.logFailRsp before resuming.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuGame
import com.rennonix.core.result.outcome.EmptyResult
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class SwitchTemplatePluginFailureCallback(private val continuation: CancellableContinuation<UuGame.UU_SwitchGameTemplatePluginRsp>) :
    ResponseCallbacks.FailureCallback<UuGame.UU_SwitchGameTemplatePluginRsp> {
    override fun onResponse(rsp: UuGame.UU_SwitchGameTemplatePluginRsp) {
        UuGameServer.logFailRsp(rsp)
        // Only resume the waiting caller while it is still active
        if (continuation.isActive) {
            // This resumes normally, so the failure reaches the caller as the response value
            // rather than as a thrown exception.
            continuation.resume(rsp)
            ValueWrapper(Unit)
        } else {
            EmptyResult
        }
    }
}
