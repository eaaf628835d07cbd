/*
 * Handles a successful batch response of find-friend info. It logs the response through the
 * controller, then resumes the suspended coroutine with that response object. The resume is
 * skipped when the continuation is no longer active, for example after cancellation, so the result
 * of a cancelled call is logged but not delivered.
 */
package com.welvevia.controller

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.rennonix.UU.model.proto.nano.UuVoiceCard
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class FindFriendInfoSuccessCallback<T>(private val continuation: CancellableContinuation<Any>, private val controller: VoiceCardController, private val uids: List<Long>) : ResponseCallbacks.SuccessCallback<UuVoiceCard.UU_BatchGetFindFriendInfoRsp> {

    companion object {
        /**
         * When non-null, PatchProxy may divert onResponse to replacement code; null means this
         * body runs.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onResponse(rsp: UuVoiceCard.UU_BatchGetFindFriendInfoRsp) {
        // A supported proxy call ends the method here, before logging or resuming.
        if (PatchProxy.proxy(arrayOf<Any>(rsp), this, changeQuickRedirect, false, 10520, arrayOf<Class<*>>(UuVoiceCard.UU_BatchGetFindFriendInfoRsp::class.java), Void.TYPE).isSupported) {
            return
        }
        // Success is logged unconditionally, ahead of the active check.
        controller.logSuccessRsp(rsp)
        // Resume the waiting coroutine with the response
        if (continuation.isActive) {
            // Only an active continuation is resumed, which avoids the IllegalStateException that
            // a second resume throws.
            continuation.resume(rsp)
            ValueWrapper(Unit)
        } else {
            CallbackDefaults
        }
    }
}
