/*
 * Delivers a failed topic id list response into the coroutine waiting on it; the coroutine resumes
 * normally, so the failure is seen only by inspecting the response.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuBbs
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * 根据话题id获取动态id列表失败回调
 *
 * @property continuation 协程continuation
 */
internal class IdListByTopicFailCallback<T>(
        private val continuation: CancellableContinuation<T>
) : ResponseCallbacks.FailureCallback<Any> {

    fun handleFail(rsp: UuBbs.UU_GetBbsIdListByTopicRsp) {
        UuBbsServer.logFailRsp(rsp)
        // Skipped when the continuation is cancelled or already resumed.
        if (continuation.isActive) continuation.resume(rsp as T)
    }

    override fun onResponse(data: Any) {
        handleFail(data as UuBbs.UU_GetBbsIdListByTopicRsp)
    }
}
