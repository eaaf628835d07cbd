/*
 * Routes a failed wiki update record response back into the waiting coroutine, which resumes
 * normally with it, so the caller must inspect the response to see the failure.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuBbs
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * 圈子百科更新记录失败回调
 *
 * @property continuation 协程continuation
 */
internal class CircleWikiUpdateRecordFailCallback<T>(
        private val continuation: CancellableContinuation<T>
) : ResponseCallbacks.FailureCallback<Any> {

    fun handleFail(rsp: UuBbs.UU_GetBbsCircleWikiUpdateRecordRsp) {
        UuBbsServer.logFailRsp(rsp)
        // Only a delivery while the continuation is active resumes it; later ones are just logged.
        if (continuation.isActive) continuation.resume(rsp as T)
    }

    override fun onResponse(data: Any) {
        handleFail(data as UuBbs.UU_GetBbsCircleWikiUpdateRecordRsp)
    }
}
