/*
 * Failure handler for the V2 mini-game login code request: it logs the typed response as a failure
 * and resumes the waiting coroutine with it as an ordinary value.
 */
package com.welvevia.controller

import com.rennonix.UU.model.proto.nano.UuGame
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class MiniGameLoginCodeV2FailCallback<T>(val continuation: CancellableContinuation<T>, private val channel: ChannelController,private val index:Int) : ResponseCallbacks.FailureCallback<Any> {
    override fun onResponse(rsp: Any) {
        handleResponse(rsp as UuGame.UU_GetMiniGameLoginCodeV2Rsp)
    }

    fun handleResponse(rsp: UuGame.UU_GetMiniGameLoginCodeV2Rsp) {
        channel.logFailRsp(rsp)
        if (continuation.isActive) continuation.resume(rsp as T)
    }
}
