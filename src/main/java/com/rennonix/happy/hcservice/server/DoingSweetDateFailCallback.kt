/*
 * Failure handler for getDoingSweetDateReq. It logs via UuSweetDateServer.logFailRsp, then resumes
 * the suspended caller with the response object itself.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuSweetDate.UU_GetDoingSweetDateRsp
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class DoingSweetDateFailCallback(
    private val cont: CancellableContinuation<UU_GetDoingSweetDateRsp>
) : ResponseCallbacks.FailureCallback<UU_GetDoingSweetDateRsp> {
    override fun onResponse(rsp: UU_GetDoingSweetDateRsp) {
        UuSweetDateServer.logFailRsp(rsp)
        // 失败时同样以响应恢复协程，由调用方判断结果
        if (cont.isActive) {
            // Guarded so that a continuation already resumed by the success callback, or
            // cancelled, is left alone.
            cont.resume(rsp)
        }
    }
}
