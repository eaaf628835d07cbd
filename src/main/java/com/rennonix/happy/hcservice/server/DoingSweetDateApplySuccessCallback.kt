/*
 * Resumes the coroutine waiting in doingSweetDateApplyReq with the successful response, after
 * logging it through UuSweetDateServer.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuSweetDate.UU_DoingSweetDateApplyRsp
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class DoingSweetDateApplySuccessCallback(
    private val cont: CancellableContinuation<UU_DoingSweetDateApplyRsp>
) : ResponseCallbacks.SuccessCallback<UU_DoingSweetDateApplyRsp> {
    override fun onResponse(rsp: UU_DoingSweetDateApplyRsp) {
        UuSweetDateServer.logSuccessRsp(rsp)
        // Resuming an inactive continuation again would throw IllegalStateException, so a late or
        // repeated response is only logged.
        if (cont.isActive) {
            cont.resume(rsp)
        }
    }
}
