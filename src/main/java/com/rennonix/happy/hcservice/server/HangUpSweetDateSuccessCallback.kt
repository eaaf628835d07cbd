/*
 * Logs a successful hang-up response and resumes the coroutine suspended in hangUpSweetDateReq
 * with it.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuSweetDate.UU_HangUpSweetDateRsp
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class HangUpSweetDateSuccessCallback(
    private val cont: CancellableContinuation<UU_HangUpSweetDateRsp>
) : ResponseCallbacks.SuccessCallback<UU_HangUpSweetDateRsp> {
    override fun onResponse(rsp: UU_HangUpSweetDateRsp) {
        UuSweetDateServer.logSuccessRsp(rsp)
        // The isActive check stops a second resume, which would throw IllegalStateException, if
        // the continuation has already finished.
        if (cont.isActive) {
            cont.resume(rsp)
        }
    }
}
