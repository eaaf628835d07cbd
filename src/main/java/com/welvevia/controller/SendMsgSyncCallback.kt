/*
 * Turns the send-message response callback into a coroutine result by resuming the waiting
 * continuation with the response, but only while it is still active.
 */
package com.welvevia.controller

import com.rennonix.UU.model.proto.nano.UuIm
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class SendMsgSyncCallback(
    private val continuation: CancellableContinuation<UuIm.UU_SendImMsgRsp>
) : (UuIm.UU_SendImMsgRsp) -> Unit {
    override fun invoke(rsp: UuIm.UU_SendImMsgRsp) {
        if (continuation.isActive) {
            continuation.resume(rsp)
        }
    }
}
