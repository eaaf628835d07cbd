/*
 * Logs a failed drama in use response and resumes the waiting caller with it as a normal value,
 * not as an exception.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuPiaGame
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class GetDramaInUseFailHandler(
    private val cont: CancellableContinuation<UuPiaGame.UU_GetDramaInUseRsp>,
) : ResponseCallbacks.FailureCallback<UuPiaGame.UU_GetDramaInUseRsp> {

    override fun onResponse(rsp: UuPiaGame.UU_GetDramaInUseRsp) {
        UuPiaGameServer.logFailRsp(rsp)
        // Skips the resume once cont was cancelled or already resumed by the other handler.
        if (cont.isActive) {
            cont.resume(rsp)
        }
    }

}
