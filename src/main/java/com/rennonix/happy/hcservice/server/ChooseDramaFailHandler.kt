/*
 * Logs a failed choose drama response and resumes the waiting caller with it, so the failure comes
 * back as a normal return value.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuPiaGame
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class ChooseDramaFailHandler(
    private val cont: CancellableContinuation<UuPiaGame.UU_ChooseDramaRsp>,
) : ResponseCallbacks.FailureCallback<UuPiaGame.UU_ChooseDramaRsp> {

    override fun onResponse(rsp: UuPiaGame.UU_ChooseDramaRsp) {
        UuPiaGameServer.logFailRsp(rsp)
        // Skips the resume once cont was cancelled or already resumed by the success handler.
        if (cont.isActive) {
            cont.resume(rsp)
        }
    }

}
