/*
 * Completes getDoingSweetDateApplyInfoReq on success: it logs the response via
 * UuSweetDateServer.logSuccessRsp, then resumes the suspended caller with it.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuSweetDate.UU_GetDoingSweetDateApplyInfoRsp
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class DoingSweetDateApplyInfoSuccessCallback(
    private val cont: CancellableContinuation<UU_GetDoingSweetDateApplyInfoRsp>
) : ResponseCallbacks.SuccessCallback<UU_GetDoingSweetDateApplyInfoRsp> {
    override fun onResponse(rsp: UU_GetDoingSweetDateApplyInfoRsp) {
        UuSweetDateServer.logSuccessRsp(rsp)
        // Shares cont with the failure callback; whichever fires first resumes it, and a later
        // call is skipped here instead of throwing.
        if (cont.isActive) {
            cont.resume(rsp)
        }
    }
}
