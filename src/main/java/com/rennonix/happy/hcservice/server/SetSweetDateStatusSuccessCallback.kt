/*
 * Completes setSweetDateStatusReq on success by logging the response and resuming the suspended
 * caller with it.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuSweetDate.UU_SetSweetDateStatusRsp
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class SetSweetDateStatusSuccessCallback(
    private val cont: CancellableContinuation<UU_SetSweetDateStatusRsp>
) : ResponseCallbacks.SuccessCallback<UU_SetSweetDateStatusRsp> {
    override fun onResponse(rsp: UU_SetSweetDateStatusRsp) {
        UuSweetDateServer.logSuccessRsp(rsp)
        // Shares its continuation with the failure callback; the isActive check lets only the
        // first of the two resume it.
        if (cont.isActive) {
            cont.resume(rsp)
        }
    }
}
