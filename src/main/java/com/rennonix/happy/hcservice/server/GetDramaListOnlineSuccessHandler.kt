/*
 * Logs a successful online drama list response and resumes the suspended caller with it.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuPiaGame
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class GetDramaListOnlineSuccessHandler(
    private val cont: CancellableContinuation<UuPiaGame.UU_GetDramaListOnlineRsp>,
) : ResponseCallbacks.SuccessCallback<UuPiaGame.UU_GetDramaListOnlineRsp> {

    override fun onResponse(rsp: UuPiaGame.UU_GetDramaListOnlineRsp) {
        UuPiaGameServer.logSuccessRsp(rsp)
        // An inactive cont was cancelled or already resumed, and resuming it again would throw
        // IllegalStateException.
        if (cont.isActive) {
            cont.resume(rsp)
        }
    }

}
