/*
 * Logs a failed id list response and resumes the waiting coroutine with it as an ordinary value.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuBbs
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * 获取动态id列表失败回调
 *
 * @property continuation 协程continuation
 */
internal class IdListFailCallback<T>(
        private val continuation: CancellableContinuation<T>
) : ResponseCallbacks.FailureCallback<Any> {

    fun handleFail(rsp: UuBbs.UU_GetBbsIdListRsp) {
        UuBbsServer.logFailRsp(rsp)
        // The isActive check keeps a late or repeated response from resuming a finished
        // continuation.
        if (continuation.isActive) continuation.resume(rsp as T)
    }

    override fun onResponse(data: Any) {
        handleFail(data as UuBbs.UU_GetBbsIdListRsp)
    }
}
