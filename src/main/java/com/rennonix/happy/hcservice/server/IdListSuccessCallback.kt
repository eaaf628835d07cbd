/*
 * Completes the coroutine awaiting an id list request with the successful response, logging it on
 * the way.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuBbs
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * 获取动态id列表成功回调
 *
 * @property continuation 协程continuation
 */
internal class IdListSuccessCallback<T>(
        private val continuation: CancellableContinuation<T>
) : ResponseCallbacks.SuccessCallback<Any> {

    fun handleSuccess(rsp: UuBbs.UU_GetBbsIdListRsp) {
        UuBbsServer.logSuccessRsp(rsp)
        // Not resumed when the continuation is inactive.
        if (continuation.isActive) continuation.resume(rsp as T)
    }

    override fun onResponse(data: Any) {
        // Casting fails with ClassCastException if a different response type arrives.
        handleSuccess(data as UuBbs.UU_GetBbsIdListRsp)
    }

}
