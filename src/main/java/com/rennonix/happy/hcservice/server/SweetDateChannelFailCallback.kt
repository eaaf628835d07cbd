/*
 * Failure path for getSweetDateChannelReq: the response is logged with logFailRsp and then
 * returned to the suspended caller as a normal value.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuSweetDate.UU_GetSweetDateChannelRsp
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class SweetDateChannelFailCallback(
    private val cont: CancellableContinuation<UU_GetSweetDateChannelRsp>
) : ResponseCallbacks.FailureCallback<UU_GetSweetDateChannelRsp> {
    override fun onResponse(rsp: UU_GetSweetDateChannelRsp) {
        UuSweetDateServer.logFailRsp(rsp)
        // 失败时同样以响应恢复协程，由调用方判断结果
        if (cont.isActive) {
            // Resumes only an active continuation, so cancellation or a prior resume never leads
            // to an IllegalStateException here.
            cont.resume(rsp)
        }
    }
}
