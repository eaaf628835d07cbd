/*
 * Success handler for the V2 mini-game login code request, casting the raw response to its V2
 * type, logging it and resuming the suspended caller.
 */
package com.welvevia.controller

import com.rennonix.UU.model.proto.nano.UuGame
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class MiniGameLoginCodeV2SuccessCallback<T>(val continuation: CancellableContinuation<T>, private val channel: ChannelController,private val index:Int) : ResponseCallbacks.SuccessCallback<Any> {
    override fun onResponse(rsp: Any) {
        handleResponse(rsp as UuGame.UU_GetMiniGameLoginCodeV2Rsp)
    }

    fun handleResponse(rsp: UuGame.UU_GetMiniGameLoginCodeV2Rsp) {
        channel.logSuccessRsp(rsp)
        // A continuation that is already cancelled or resumed is left untouched.
        if (continuation.isActive) continuation.resume(rsp as T)
    }
}
