/*
 * Resumes a suspended coroutine with a successful circle info response; onResponse narrows the
 * untyped payload, and handleSuccess logs and resumes.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuBbs
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * 根据圈子id获取动态信息成功回调
 *
 * @property continuation 协程continuation
 */
internal class InfoByCircleIdSuccessCallback<T>(
        private val continuation: CancellableContinuation<T>
) : ResponseCallbacks.SuccessCallback<Any> {

    override fun onResponse(data: Any) {
        handleSuccess(data as UuBbs.UU_GetBbsInfoByCircleIdRsp)
    }

    fun handleSuccess(rsp: UuBbs.UU_GetBbsInfoByCircleIdRsp) {
        UuBbsServer.logSuccessRsp(rsp)
        // Resuming is skipped if the coroutine was cancelled in the meantime or already resumed.
        if (continuation.isActive) continuation.resume(rsp as T)
    }

}
