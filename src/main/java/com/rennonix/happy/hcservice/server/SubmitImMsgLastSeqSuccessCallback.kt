/*
 * Logs a successful UU_SubmitImMsgLastSeqRsp through UuImServer and resumes the suspended
 * coroutine with that response, cast to T.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuIm
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

internal class SubmitImMsgLastSeqSuccessCallback<T>(
    private val continuation: CancellableContinuation<T>
) : ResponseCallbacks.SuccessCallback<UuIm.UU_SubmitImMsgLastSeqRsp> {

    override fun onResponse(rsp: UuIm.UU_SubmitImMsgLastSeqRsp) {
        UuImServer.logSuccessRsp(rsp)

        // Skips the resume when the coroutine was cancelled or already resumed, so a late response
        // is discarded.
        if (continuation.isActive) {
            continuation.resume(rsp as T)
        }
    }
}
