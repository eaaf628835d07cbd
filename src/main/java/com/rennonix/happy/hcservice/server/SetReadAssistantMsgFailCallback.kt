/*
 * Logs a failed UU_SetReadAssistantMsgRsp through UuImServer and hands that response to the
 * coroutine suspended on the continuation.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuIm
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

internal class SetReadAssistantMsgFailCallback<T>(
    private val continuation: CancellableContinuation<T>
) : ResponseCallbacks.FailureCallback<UuIm.UU_SetReadAssistantMsgRsp> {

    override fun onResponse(rsp: UuIm.UU_SetReadAssistantMsgRsp) {
        UuImServer.logFailRsp(rsp)

        if (continuation.isActive) {
            // The failure response is returned as a normal value, so the caller must inspect it
            // rather than catch an exception.
            continuation.resume(rsp as T)
        }
    }
}
