/*
 * Turns a callback-style batch circle info response into a coroutine result: onResponse logs the
 * response via the controller's logFailRsp, then resumes the waiting continuation with it.
 */
package com.welvevia.controller

import com.rennonix.UU.model.proto.nano.UuBbs
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class BatchCircleInfoCallback<T>(
        private val continuation : CancellableContinuation<UuBbs.UU_BatchGetCircleInfoRsp?>,
        private val controller: BbsController,
        private val circleIds: List<String>,
        private val index: Int) : ResponseCallbacks.FailureCallback<UuBbs.UU_BatchGetCircleInfoRsp?> {

    override fun onResponse(rsp: UuBbs.UU_BatchGetCircleInfoRsp?) {
        controller.logFailRsp(rsp)
        // Skips resuming once the continuation is cancelled or completed, because resuming it
        // again would throw.
        if (continuation.isActive) {
            continuation.resume(rsp)
        }
    }
}
