/*
 * Feeds a successful wiki update record response into a suspended coroutine: onResponse casts the
 * raw payload, and handleSuccess logs it and resumes.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuBbs
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * 圈子百科更新记录成功回调
 *
 * @property continuation 协程continuation
 */
internal class CircleWikiUpdateRecordSuccessCallback<T>(
        private val continuation: CancellableContinuation<T>
) : ResponseCallbacks.SuccessCallback<Any> {

    fun handleSuccess(rsp: UuBbs.UU_GetBbsCircleWikiUpdateRecordRsp) {
        UuBbsServer.logSuccessRsp(rsp)
        if (continuation.isActive) continuation.resume(rsp as T)
    }

    override fun onResponse(data: Any) {
        // A payload of another type fails here with ClassCastException before anything is logged.
        handleSuccess(data as UuBbs.UU_GetBbsCircleWikiUpdateRecordRsp)
    }
}
