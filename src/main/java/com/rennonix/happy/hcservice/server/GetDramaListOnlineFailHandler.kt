/*
 * Logs a failed online drama list response and resumes the waiting coroutine with it as an
 * ordinary value.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuPiaGame
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class GetDramaListOnlineFailHandler(
    private val cont: CancellableContinuation<UuPiaGame.UU_GetDramaListOnlineRsp>,
) : ResponseCallbacks.FailureCallback<UuPiaGame.UU_GetDramaListOnlineRsp> {

    override fun onResponse(rsp: UuPiaGame.UU_GetDramaListOnlineRsp) {
        UuPiaGameServer.logFailRsp(rsp)
        // Skips the resume once cont was cancelled or already resumed by the other handler.
        if (cont.isActive) {
            cont.resume(rsp)
        }
    }

}
