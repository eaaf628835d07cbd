/*
 * Handles a failed first-page find-friend response. It logs the response through the controller
 * and then resumes the suspended coroutine with that response as a normal value, not as an
 * exception. The coroutine resumes only if it is still active.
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

class FindFriendFirstPageFailCallback<T>(private val continuation: CancellableContinuation<Any>, private val controller: VoiceCardController, private val page: Int) : ResponseCallbacks.FailureCallback<UuVoiceCard.UU_FindFriendFirstPageRsp> {

    companion object {
        /**
         * When set, PatchProxy can send onResponse to replacement code; while null, the body below
         * runs unchanged.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onResponse(rsp: UuVoiceCard.UU_FindFriendFirstPageRsp) {
        // If the proxy reports the call as handled, the whole body is skipped, so nothing is
        // logged and the coroutine is not resumed here.
        if (PatchProxy.proxy(arrayOf<Any>(rsp), this, changeQuickRedirect, false, 10533, arrayOf<Class<*>>(UuVoiceCard.UU_FindFriendFirstPageRsp::class.java), Void.TYPE).isSupported) {
            return
        }
        // Logging comes before the active check, so the failure is recorded even when the
        // coroutine is gone.
        controller.logFailRsp(rsp)
        // Resume the waiting coroutine with the response
        if (continuation.isActive) {
            // Runs only while the continuation is active, so a cancelled or finished continuation
            // is not resumed a second time, which would throw IllegalStateException.
            continuation.resume(rsp)
            ValueWrapper(Unit)
        } else {
            CallbackDefaults
        }
    }
}
