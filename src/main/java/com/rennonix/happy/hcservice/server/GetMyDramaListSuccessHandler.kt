/*
 * Logs a successful my drama list response and resumes the suspended caller with it.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuPiaGame
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class GetMyDramaListSuccessHandler(
    private val cont: CancellableContinuation<UuPiaGame.UU_GetMyDramaListRsp>,
) : ResponseCallbacks.SuccessCallback<UuPiaGame.UU_GetMyDramaListRsp> {

    override fun onResponse(rsp: UuPiaGame.UU_GetMyDramaListRsp) {
        UuPiaGameServer.logSuccessRsp(rsp)
        // Logging still runs for a cancelled caller, but an inactive cont is never resumed, since
        // a second resume would throw IllegalStateException.
        if (cont.isActive) {
            cont.resume(rsp)
        }
    }

}
