/*
 * Success counterpart for the love-date match wall top request: casts the raw response, logs it as
 * a success and resumes the waiting coroutine with it.
 */
package com.welvevia.controller

import com.rennonix.UU.model.proto.nano.UuGame
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class LoveDateMatchWallSuccessCallback<T>(val continuation: CancellableContinuation<T>, private val channel: ChannelController,private val pageIndex:Int,private val pageSize:Int,private val refresh:Boolean) : ResponseCallbacks.SuccessCallback<Any> {

    override fun onResponse(rsp: Any) {
        handleResponse(rsp as UuGame.UU_GetLoveDateMatchWallTopRsp)
    }

    fun handleResponse(rsp: UuGame.UU_GetLoveDateMatchWallTopRsp) {
        channel.logSuccessRsp(rsp)
        // Resumes only while the continuation is active, so a response arriving after cancellation
        // is logged but dropped.
        if (continuation.isActive) continuation.resume(rsp as T)
    }
}
