/*
 * Logs a failed response to getDoingSweetDateApplyInfoReq and hands that same response to the
 * suspended caller. On failure the caller gets a value, not an exception.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuSweetDate.UU_GetDoingSweetDateApplyInfoRsp
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class DoingSweetDateApplyInfoFailCallback(
    private val cont: CancellableContinuation<UU_GetDoingSweetDateApplyInfoRsp>
) : ResponseCallbacks.FailureCallback<UU_GetDoingSweetDateApplyInfoRsp> {
    override fun onResponse(rsp: UU_GetDoingSweetDateApplyInfoRsp) {
        UuSweetDateServer.logFailRsp(rsp)
        // 失败时同样以响应恢复协程，由调用方判断结果
        if (cont.isActive) {
            // The isActive check keeps a cancelled or already-resumed continuation from being
            // resumed again, which would throw IllegalStateException.
            cont.resume(rsp)
        }
    }
}
