/*
 * Logs a failed mini-game template-meta response and resumes the suspended coroutine with it, so
 * the caller sees the failure as a returned value.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuGame
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * template meta error 小游戏模板元数据失败回调
 */
class MiniGameTemplateMetaFailCallback<T>(private val continuation: CancellableContinuation<T>) :
        ResponseCallbacks.FailureCallback<UuGame.UU_GetMiniGameTemplateMetaRsp> {
    override fun onResponse(rsp: UuGame.UU_GetMiniGameTemplateMetaRsp) {
        UuGameServer.logFailRsp(rsp)
        if (continuation.isActive) {
            // T is erased, so this cast checks nothing; the caller gets the response object
            // unchanged.
            val s = rsp as T
            continuation.resume(s)
        }
    }
}
