/*
 * Logs a failed my drama list response and resumes the waiting caller with it as a normal value,
 * not as an exception.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuPiaGame
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class GetMyDramaListFailHandler(
    private val cont: CancellableContinuation<UuPiaGame.UU_GetMyDramaListRsp>,
) : ResponseCallbacks.FailureCallback<UuPiaGame.UU_GetMyDramaListRsp> {

    override fun onResponse(rsp: UuPiaGame.UU_GetMyDramaListRsp) {
        UuPiaGameServer.logFailRsp(rsp)
        // Skips the resume once cont was cancelled or already resumed by the success handler.
        if (cont.isActive) {
            cont.resume(rsp)
        }
    }

}
