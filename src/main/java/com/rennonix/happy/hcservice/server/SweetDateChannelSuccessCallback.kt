/*
 * Resumes the coroutine suspended in getSweetDateChannelReq with the channel response, after
 * logging it via logSuccessRsp.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuSweetDate.UU_GetSweetDateChannelRsp
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class SweetDateChannelSuccessCallback(
    private val cont: CancellableContinuation<UU_GetSweetDateChannelRsp>
) : ResponseCallbacks.SuccessCallback<UU_GetSweetDateChannelRsp> {
    override fun onResponse(rsp: UU_GetSweetDateChannelRsp) {
        UuSweetDateServer.logSuccessRsp(rsp)
        // Guarded because a continuation that has already completed or been cancelled must not be
        // resumed again.
        if (cont.isActive) {
            cont.resume(rsp)
        }
    }
}
