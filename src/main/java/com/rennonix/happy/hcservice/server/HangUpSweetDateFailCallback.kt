/*
 * Returns a failed hang-up response to the caller of hangUpSweetDateReq as an ordinary value,
 * after logging it with logFailRsp.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuSweetDate.UU_HangUpSweetDateRsp
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class HangUpSweetDateFailCallback(
    private val cont: CancellableContinuation<UU_HangUpSweetDateRsp>
) : ResponseCallbacks.FailureCallback<UU_HangUpSweetDateRsp> {
    override fun onResponse(rsp: UU_HangUpSweetDateRsp) {
        UuSweetDateServer.logFailRsp(rsp)
        // 失败时同样以响应恢复协程，由调用方判断结果
        if (cont.isActive) {
            // Runs only while cont is active, so after cancellation or an earlier resume this
            // becomes a log-only call.
            cont.resume(rsp)
        }
    }
}
