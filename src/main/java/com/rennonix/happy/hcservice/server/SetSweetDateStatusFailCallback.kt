/*
 * Failure handler for setSweetDateStatusReq: it logs the response and resumes the waiting
 * coroutine with it, so failure surfaces as a returned value.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuSweetDate.UU_SetSweetDateStatusRsp
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class SetSweetDateStatusFailCallback(
    private val cont: CancellableContinuation<UU_SetSweetDateStatusRsp>
) : ResponseCallbacks.FailureCallback<UU_SetSweetDateStatusRsp> {
    override fun onResponse(rsp: UU_SetSweetDateStatusRsp) {
        UuSweetDateServer.logFailRsp(rsp)
        // 失败时同样以响应恢复协程，由调用方判断结果
        if (cont.isActive) {
            // Skipped when cont is no longer active, so a late failure after cancellation cannot
            // throw.
            cont.resume(rsp)
        }
    }
}
