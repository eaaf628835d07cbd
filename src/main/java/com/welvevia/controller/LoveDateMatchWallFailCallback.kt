/*
 * Resumes a coroutine waiting on the love-date match wall top request with the failure response,
 * after logging it as a failure through the ChannelController.
 */
package com.welvevia.controller

import com.rennonix.UU.model.proto.nano.UuGame
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class LoveDateMatchWallFailCallback<T>(val continuation: CancellableContinuation<T>, private val channel: ChannelController,private val pageIndex:Int,private val pageSize:Int,private val refresh:Boolean) : ResponseCallbacks.FailureCallback<Any> {
    override fun onResponse(rsp: Any) {
        handleResponse(rsp as UuGame.UU_GetLoveDateMatchWallTopRsp)
    }

    fun handleResponse(rsp: UuGame.UU_GetLoveDateMatchWallTopRsp) {
        channel.logFailRsp(rsp)
        // The cast to T is unchecked, so a mismatched T shows up only where the caller uses the
        // value.
        if (continuation.isActive) continuation.resume(rsp as T)
    }
}
