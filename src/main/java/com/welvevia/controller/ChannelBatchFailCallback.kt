/*
 * Delivers a failed batch channel-lite response to a waiting coroutine: onResponse casts the raw
 * object, the ChannelController logs it as a failure, and the continuation resumes with it as a
 * normal value rather than an exception.
 */
package com.welvevia.controller

import com.rennonix.happy.hcservice.request.ResponseCallbacks
import com.rennonix.team.model.proto.nano.UuChannel
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class ChannelBatchFailCallback<T>(val continuation: CancellableContinuation<T>, private val channel: ChannelController, private val counts: IntArray) : ResponseCallbacks.FailureCallback<Any> {
    override fun onResponse(rsp: Any) {
        handleResponse(rsp as UuChannel.UU_BatchGetChannelLiteRsp)
    }

    fun handleResponse(rsp: UuChannel.UU_BatchGetChannelLiteRsp) {
        channel.logFailRsp(rsp)
        if (continuation.isActive) continuation.resume(rsp as T)
    }
}
