/*
 * Logs a successful start-apply response and resumes the caller of startSweetDateApplyReq with it.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuSweetDate.UU_StartSweetDateApplyRsp
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class StartSweetDateApplySuccessCallback(
    private val cont: CancellableContinuation<UU_StartSweetDateApplyRsp>
) : ResponseCallbacks.SuccessCallback<UU_StartSweetDateApplyRsp> {
    override fun onResponse(rsp: UU_StartSweetDateApplyRsp) {
        UuSweetDateServer.logSuccessRsp(rsp)
        // Checked first because the failure callback holds the same continuation, and it may only
        // be resumed once.
        if (cont.isActive) {
            cont.resume(rsp)
        }
    }
}
