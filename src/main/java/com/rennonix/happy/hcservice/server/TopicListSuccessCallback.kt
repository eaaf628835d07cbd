/*
 * Hands a successful topic list response to the coroutine waiting on it, after logging.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuBbs
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * 获取话题列表成功回调
 *
 * @property continuation 协程continuation
 */
internal class TopicListSuccessCallback<T>(
    private val continuation: CancellableContinuation<T>
) : ResponseCallbacks.SuccessCallback<Any> {

    fun handleSuccess(rsp: UuBbs.UU_GetBbsTopicListRsp) {
        UuBbsServer.logSuccessRsp(rsp)
        // Guarded by isActive, so a response after cancellation or a second delivery only gets
        // logged.
        if (continuation.isActive) continuation.resume(rsp as T)
    }

    override fun onResponse(data: Any) {
        // Throws ClassCastException if the payload is not a topic list response.
        handleSuccess(data as UuBbs.UU_GetBbsTopicListRsp)
    }

}
