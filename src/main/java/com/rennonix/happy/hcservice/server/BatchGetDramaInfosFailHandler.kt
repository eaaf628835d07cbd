/*
 * Logs a failed batch drama info response and resumes the waiting coroutine with it as an ordinary
 * value, not as an exception.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuPiaGame
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class BatchGetDramaInfosFailHandler(
    private val cont: CancellableContinuation<UuPiaGame.UU_BatchGetDramaInfosRsp>,
) : ResponseCallbacks.FailureCallback<UuPiaGame.UU_BatchGetDramaInfosRsp> {

    override fun onResponse(rsp: UuPiaGame.UU_BatchGetDramaInfosRsp) {
        UuPiaGameServer.logFailRsp(rsp)
        // Skips the resume once cont was cancelled or already resumed by the other handler.
        if (cont.isActive) {
            cont.resume(rsp)
        }
    }

}
