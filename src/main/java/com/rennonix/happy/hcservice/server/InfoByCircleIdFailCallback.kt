/*
 * Turns a failed circle info response into the normal result of a suspended coroutine, logging it
 * before resuming.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuBbs
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * 根据圈子id获取动态信息失败回调
 *
 * @property continuation 协程continuation
 */
internal class InfoByCircleIdFailCallback<T>(
        private val continuation: CancellableContinuation<T>
) : ResponseCallbacks.FailureCallback<Any> {

    override fun onResponse(data: Any) {
        handleFail(data as UuBbs.UU_GetBbsInfoByCircleIdRsp)
    }

    fun handleFail(rsp: UuBbs.UU_GetBbsInfoByCircleIdRsp) {
        UuBbsServer.logFailRsp(rsp)
        // Cancelled or already completed continuations are left alone; the cast to T is unchecked.
        if (continuation.isActive) continuation.resume(rsp as T)
    }
}
