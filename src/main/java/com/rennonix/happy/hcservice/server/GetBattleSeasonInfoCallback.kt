/*
 * Hands a battle-season-info reply to a suspended coroutine: onResponse casts the raw response,
 * logs it via UuBattleServer.logFailRsp, then resumes the waiting continuation with it.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuBattle
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class GetBattleSeasonInfoCallback<T>(private val continuation: CancellableContinuation<T>) :
        ResponseCallbacks.FailureCallback<Any> {
    override fun onResponse(rsp: Any) {
        onBattleSeasonInfo(rsp as UuBattle.UU_GetBattleSeasonInfoRsp)
    }

    fun onBattleSeasonInfo(rsp: UuBattle.UU_GetBattleSeasonInfoRsp) {
        UuBattleServer.logFailRsp(rsp)
        // Resumes only while active, so a cancelled or already-resumed coroutine is left alone.
        if (continuation.isActive) {
            continuation.resume(rsp as T)
        }
    }
}
