/*
 * Logs a failed update drama response and resumes the waiting coroutine with it as an ordinary
 * value.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuPiaGame
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class UpdateDramaFailHandler(
    private val cont: CancellableContinuation<UuPiaGame.UU_UpdateDramaRsp>,
) : ResponseCallbacks.FailureCallback<UuPiaGame.UU_UpdateDramaRsp> {

    override fun onResponse(rsp: UuPiaGame.UU_UpdateDramaRsp) {
        UuPiaGameServer.logFailRsp(rsp)
        // Skips the resume once cont was cancelled or already resumed by the success handler.
        if (cont.isActive) {
            cont.resume(rsp)
        }
    }

}
