/*
 * Hands a start-open-voice-apply reply to a suspended coroutine: onResponse casts the raw
 * response, logs it via UuBattleServer.logSuccessRsp, then resumes the waiting continuation with
 * it.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuBattle
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class StartOpenVoiceApplyCallback<T>(private val continuation: CancellableContinuation<T>) :
        ResponseCallbacks.SuccessCallback<Any> {
    override fun onResponse(rsp: Any) {
        // A response of any other type throws ClassCastException here, before logging or resuming.
        onOpenVoiceApplyRsp(rsp as UuBattle.UU_StartOpenVoiceApplyRsp)
    }

    fun onOpenVoiceApplyRsp(rsp: UuBattle.UU_StartOpenVoiceApplyRsp) {
        UuBattleServer.logSuccessRsp(rsp)
        if (continuation.isActive) {
            // The cast to erased T is unchecked, so a mismatched T fails only where the caller
            // uses the result.
            continuation.resume(rsp as T)
        }
    }
}
