/*
 * Logs a failed UU_SetImIndexTopListRsp through UuImServer and resumes the waiting coroutine with
 * it.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuIm
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

internal class SetImIndexTopListFailCallback<T>(
    private val continuation: CancellableContinuation<T>
) : ResponseCallbacks.FailureCallback<UuIm.UU_SetImIndexTopListRsp> {

    override fun onResponse(rsp: UuIm.UU_SetImIndexTopListRsp) {
        UuImServer.logFailRsp(rsp)

        // Inactive means cancelled or already completed, and resuming then is skipped.
        if (continuation.isActive) {
            // The failure arrives as an ordinary result rather than an exception.
            continuation.resume(rsp as T)
        }
    }
}
