/*
 * Resumes a coroutine suspended on a template plugin switch with the successful response, after
 * passing it to UuGameServer.logSuccessRsp; the isActive check keeps a late response from resuming
 * a cancelled or completed caller.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuGame
import com.rennonix.core.result.outcome.EmptyResult
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class SwitchTemplatePluginSuccessCallback(private val continuation: CancellableContinuation<UuGame.UU_SwitchGameTemplatePluginRsp>) :
    ResponseCallbacks.SuccessCallback<UuGame.UU_SwitchGameTemplatePluginRsp> {
    override fun onResponse(rsp: UuGame.UU_SwitchGameTemplatePluginRsp) {
        UuGameServer.logSuccessRsp(rsp)
        // Only resume the waiting caller while it is still active
        if (continuation.isActive) {
            // This resume comes from kotlin.coroutines and delivers rsp as the return value of the
            // suspended call.
            continuation.resume(rsp)
            ValueWrapper(Unit)
        } else {
            EmptyResult
        }
    }
}
