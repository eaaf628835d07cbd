/*
 * Logs a successful set-price response through UuSweetDateServer and returns it from the suspended
 * setSweetDatePriceReq call.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuSweetDate.UU_SetSweetDatePriceRsp
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class SetSweetDatePriceSuccessCallback(
    private val cont: CancellableContinuation<UU_SetSweetDatePriceRsp>
) : ResponseCallbacks.SuccessCallback<UU_SetSweetDatePriceRsp> {
    override fun onResponse(rsp: UU_SetSweetDatePriceRsp) {
        UuSweetDateServer.logSuccessRsp(rsp)
        // Guarding on isActive avoids the IllegalStateException that a repeated resume would
        // raise, for example if the failure callback resumed cont first.
        if (cont.isActive) {
            cont.resume(rsp)
        }
    }
}
