/*
 * Delivers a successful topic id list response to a suspended coroutine: the raw payload is cast
 * in onResponse, then logged and used to resume.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuBbs
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * 根据话题id获取动态id列表成功回调
 *
 * @property continuation 协程continuation
 */
internal class IdListByTopicSuccessCallback<T>(
        private val continuation: CancellableContinuation<T>
) : ResponseCallbacks.SuccessCallback<Any> {

    fun handleSuccess(rsp: UuBbs.UU_GetBbsIdListByTopicRsp) {
        UuBbsServer.logSuccessRsp(rsp)
        if (continuation.isActive) continuation.resume(rsp as T)
    }

    override fun onResponse(data: Any) {
        // Any other payload type throws ClassCastException here.
        handleSuccess(data as UuBbs.UU_GetBbsIdListByTopicRsp)
    }
}
