/*
 * Turns a successful available-template response from the request library into the result of a
 * suspended coroutine, logging it through the ChannelController before resuming.
 */
package com.welvevia.controller

import com.rennonix.UU.model.proto.nano.UuGame
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class AvailableTemplateSuccessCallback<T>(val continuation: CancellableContinuation<T>, private val channel: ChannelController) : ResponseCallbacks.SuccessCallback<Any> {
    override fun onResponse(rsp: Any) {
        handleResponse(rsp as UuGame.UU_GetAvailableMiniGameTemplateRsp)
    }

    fun handleResponse(rsp: UuGame.UU_GetAvailableMiniGameTemplateRsp) {
        channel.logSuccessRsp(rsp)
        // The isActive guard skips a continuation that is already cancelled or resumed, since
        // resuming twice throws.
        if (continuation.isActive) continuation.resume(rsp as T)
    }
}
