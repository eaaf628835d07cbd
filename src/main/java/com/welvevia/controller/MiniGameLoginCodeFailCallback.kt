/*
 * Failure handler for the mini-game login code request: the response is cast, logged as a failure
 * and returned to the suspended caller as its result.
 */
package com.welvevia.controller

import com.rennonix.UU.model.proto.nano.UuGame
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class MiniGameLoginCodeFailCallback<T>(val continuation: CancellableContinuation<T>, private val channel: ChannelController,private val index:Int) : ResponseCallbacks.FailureCallback<Any> {
    override fun onResponse(rsp: Any) {
        // handleResponse can also be called directly with an already typed response, which skips
        // this cast.
        handleResponse(rsp as UuGame.UU_GetMiniGameLoginCodeRsp)
    }

    fun handleResponse(rsp: UuGame.UU_GetMiniGameLoginCodeRsp) {
        channel.logFailRsp(rsp)
        if (continuation.isActive) continuation.resume(rsp as T)
    }
}
