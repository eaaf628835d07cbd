/*
 * Hands a successful circle type response to a suspended coroutine, logging it first.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuBbs
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * 获取圈子分类成功回调
 *
 * @property continuation 协程
 */
internal class CircleTypeSuccessCallback<T>(
        private val continuation: CancellableContinuation<T>
) : ResponseCallbacks.SuccessCallback<Any> {

    /**
     * The cast throws ClassCastException for any other payload type.
     */
    override fun onResponse(data: Any) {
        handleSuccess(data as UuBbs.UU_GetBbsCircleTypeRsp)
    }

    fun handleSuccess(rsp: UuBbs.UU_GetBbsCircleTypeRsp) {
        UuBbsServer.logSuccessRsp(rsp)
        // Dropped, after logging, if the continuation was cancelled or already resumed; the cast
        // to T is unchecked.
        if (continuation.isActive) continuation.resume(rsp as T)
    }

}
