/*
 * Follows the same path as the failure variant for the batch channel-lite request, but logs the
 * response as a success before the waiting coroutine resumes with it.
 */
package com.welvevia.controller

import com.rennonix.happy.hcservice.request.ResponseCallbacks
import com.rennonix.team.model.proto.nano.UuChannel
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class ChannelBatchSuccessCallback<T>(val continuation: CancellableContinuation<T>, private val channel: ChannelController, private val counts: IntArray) : ResponseCallbacks.SuccessCallback<Any> {
    override fun onResponse(rsp: Any) {
        // A response of any other type throws ClassCastException here, before anything is logged.
        handleResponse(rsp as UuChannel.UU_BatchGetChannelLiteRsp)
    }

    fun handleResponse(rsp: UuChannel.UU_BatchGetChannelLiteRsp) {
        channel.logSuccessRsp(rsp)
        if (continuation.isActive) continuation.resume(rsp as T)
    }
}
