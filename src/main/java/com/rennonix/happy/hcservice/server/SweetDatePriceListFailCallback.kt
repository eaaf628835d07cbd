/*
 * Bridges a failed price-list response to the caller of getSweetDatePriceListReq: the response is
 * logged through logFailRsp, then resumed as an ordinary result.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuSweetDate.UU_GetSweetDatePriceListRsp
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class SweetDatePriceListFailCallback(
    private val cont: CancellableContinuation<UU_GetSweetDatePriceListRsp>
) : ResponseCallbacks.FailureCallback<UU_GetSweetDatePriceListRsp> {
    override fun onResponse(rsp: UU_GetSweetDatePriceListRsp) {
        UuSweetDateServer.logFailRsp(rsp)
        // 失败时同样以响应恢复协程，由调用方判断结果
        if (cont.isActive) {
            // Skipped once the continuation is inactive, avoiding the IllegalStateException of a
            // double resume.
            cont.resume(rsp)
        }
    }
}
