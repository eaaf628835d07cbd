/*
 * Adapts the callback for marking BBS messages as read into a coroutine result: onResponse logs
 * through logFailRsp, then resumes with the raw, possibly null, response.
 */
package com.welvevia.controller

import com.rennonix.UU.model.proto.nano.UuBbs
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class SetHadReadCallback<T>(
        private val continuation : CancellableContinuation<UuBbs.UU_SetHadReadBbsMsgIdRsp?>,
        private val controller: BbsController,
        private val taskId: Int,
        private val offset: Int) : ResponseCallbacks.FailureCallback<UuBbs.UU_SetHadReadBbsMsgIdRsp?> {

    override fun onResponse(rsp: UuBbs.UU_SetHadReadBbsMsgIdRsp?) {
        controller.logFailRsp(rsp)
        // Resuming a cancelled or already-resumed continuation would throw, so inactive callers
        // are skipped.
        if (continuation.isActive) {
            continuation.resume(rsp)
        }
    }
}
