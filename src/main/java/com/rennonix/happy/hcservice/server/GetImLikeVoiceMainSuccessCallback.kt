/*
 * Logs a successful UU_GetImLikeVoiceMainRsp through UuImServer, then resumes the suspended
 * coroutine behind the continuation with that response.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuIm
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

internal class GetImLikeVoiceMainSuccessCallback<T>(
    private val continuation: CancellableContinuation<T>
) : ResponseCallbacks.SuccessCallback<UuIm.UU_GetImLikeVoiceMainRsp> {

    override fun onResponse(rsp: UuIm.UU_GetImLikeVoiceMainRsp) {
        UuImServer.logSuccessRsp(rsp)

        // A continuation that was cancelled or already resumed is left alone, so a late response
        // is simply dropped.
        if (continuation.isActive) {
            continuation.resume(rsp as T)
        }
    }
}
