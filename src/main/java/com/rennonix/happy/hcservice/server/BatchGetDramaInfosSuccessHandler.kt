/*
 * Logs a successful batch drama info response and hands it to the suspended caller by resuming
 * cont.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuPiaGame
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class BatchGetDramaInfosSuccessHandler(
    private val cont: CancellableContinuation<UuPiaGame.UU_BatchGetDramaInfosRsp>,
) : ResponseCallbacks.SuccessCallback<UuPiaGame.UU_BatchGetDramaInfosRsp> {

    override fun onResponse(rsp: UuPiaGame.UU_BatchGetDramaInfosRsp) {
        UuPiaGameServer.logSuccessRsp(rsp)
        // An inactive cont was cancelled or already resumed, and resuming it twice would throw
        // IllegalStateException.
        if (cont.isActive) {
            cont.resume(rsp)
        }
    }

}
