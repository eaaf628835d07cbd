/*
 * Logs a successful price-list response and resumes the coroutine waiting in
 * getSweetDatePriceListReq with it.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuSweetDate.UU_GetSweetDatePriceListRsp
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class SweetDatePriceListSuccessCallback(
    private val cont: CancellableContinuation<UU_GetSweetDatePriceListRsp>
) : ResponseCallbacks.SuccessCallback<UU_GetSweetDatePriceListRsp> {
    override fun onResponse(rsp: UU_GetSweetDatePriceListRsp) {
        UuSweetDateServer.logSuccessRsp(rsp)
        // Both callbacks of the pair hold this continuation; the check ensures that only the first
        // one resumes it.
        if (cont.isActive) {
            cont.resume(rsp)
        }
    }
}
