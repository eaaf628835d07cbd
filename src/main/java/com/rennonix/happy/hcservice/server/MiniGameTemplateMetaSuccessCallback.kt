/*
 * Logs a successful mini-game template-meta response and resumes the waiting coroutine with it,
 * provided that coroutine is still active.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuGame
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * template meta 成功回调
 */
class MiniGameTemplateMetaSuccessCallback<T>(private val continuation: CancellableContinuation<T>) :
        ResponseCallbacks.SuccessCallback<UuGame.UU_GetMiniGameTemplateMetaRsp> {
    override fun onResponse(rsp: UuGame.UU_GetMiniGameTemplateMetaRsp) {
        UuGameServer.logSuccessRsp(rsp)
        // A cancelled or already resumed continuation is skipped, so the response is then only
        // logged.
        if (continuation.isActive) {
            continuation.resume(rsp as T)
        }
    }
}
