/*
 * Success handler for the mini-game login code request, logging the response through the
 * ChannelController and then resuming the suspended caller with it.
 */
package com.welvevia.controller

import com.rennonix.UU.model.proto.nano.UuGame
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class MiniGameLoginCodeSuccessCallback<T>(val continuation: CancellableContinuation<T>, private val channel: ChannelController,private val index:Int) : ResponseCallbacks.SuccessCallback<Any> {
    override fun onResponse(rsp: Any) {
        handleResponse(rsp as UuGame.UU_GetMiniGameLoginCodeRsp)
    }

    fun handleResponse(rsp: UuGame.UU_GetMiniGameLoginCodeRsp) {
        channel.logSuccessRsp(rsp)
        // Success and failure both resume normally rather than with an exception, so the response
        // alone carries the outcome.
        if (continuation.isActive) continuation.resume(rsp as T)
    }
}
