/*
 * Success handler for getDoingSweetDateReq: the response is logged and then becomes the return
 * value of the suspended call.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuSweetDate.UU_GetDoingSweetDateRsp
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class DoingSweetDateSuccessCallback(
    private val cont: CancellableContinuation<UU_GetDoingSweetDateRsp>
) : ResponseCallbacks.SuccessCallback<UU_GetDoingSweetDateRsp> {
    override fun onResponse(rsp: UU_GetDoingSweetDateRsp) {
        UuSweetDateServer.logSuccessRsp(rsp)
        // Skipped when the caller was cancelled or cont was already resumed; resuming again would
        // throw IllegalStateException.
        if (cont.isActive) {
            cont.resume(rsp)
        }
    }
}
