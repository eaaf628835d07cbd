/*
 * Handles a failed batch request for find-friend info. It logs the failure response through the
 * controller, then hands that response to the suspended coroutine as its normal resume value. The
 * resume happens only while the continuation is active, so a cancelled caller is left alone.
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

class FindFriendInfoFailCallback<T>(private val continuation: CancellableContinuation<Any>, private val controller: VoiceCardController, private val uids: List<Long>) : ResponseCallbacks.FailureCallback<UuVoiceCard.UU_BatchGetFindFriendInfoRsp> {

    companion object {
        /**
         * Set this to let PatchProxy redirect onResponse elsewhere; left null, the body below
         * executes.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onResponse(rsp: UuVoiceCard.UU_BatchGetFindFriendInfoRsp) {
        // When the proxy says it handled the call, logging and resuming are both skipped.
        if (PatchProxy.proxy(arrayOf<Any>(rsp), this, changeQuickRedirect, false, 10521, arrayOf<Class<*>>(UuVoiceCard.UU_BatchGetFindFriendInfoRsp::class.java), Void.TYPE).isSupported) {
            return
        }
        // The failure is logged before the active check, so it is kept even if the waiting
        // coroutine has been cancelled.
        controller.logFailRsp(rsp)
        // Resume the waiting coroutine with the response
        if (continuation.isActive) {
            // The failure response itself becomes the resume value, so no exception is thrown into
            // the coroutine. Inactive continuations are not resumed.
            continuation.resume(rsp)
            ValueWrapper(Unit)
        } else {
            CallbackDefaults
        }
    }
}
