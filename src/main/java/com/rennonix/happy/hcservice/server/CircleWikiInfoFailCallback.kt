/*
 * Delivers a failed circle wiki info response to a suspended coroutine as an ordinary result, not
 * an exception, after logging it.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuBbs
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * 获取圈子百科信息失败回调
 *
 * @property continuation 协程continuation
 */
internal class CircleWikiInfoFailCallback<T>(
        private val continuation: CancellableContinuation<T>
) : ResponseCallbacks.FailureCallback<Any> {

    fun handleFail(rsp: UuBbs.UU_GetBbsCircleWikiInfoRsp) {
        UuBbsServer.logFailRsp(rsp)
        // The isActive check guards against cancelled or already completed continuations; the cast
        // to T is unchecked.
        if (continuation.isActive) continuation.resume(rsp as T)
    }

    override fun onResponse(data: Any) {
        handleFail(data as UuBbs.UU_GetBbsCircleWikiInfoRsp)
    }
}
