/*
 * Handles a failed batch user-voice-tag response. It logs the failure through the controller and
 * resumes the suspended coroutine with the failure response as a normal value. An inactive
 * continuation is not resumed.
 */
package com.welvevia.controller

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.rennonix.UU.model.proto.nano.UuVoiceCard
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class UserVoiceTagFailCallback<T>(private val continuation: CancellableContinuation<Any>, private val controller: VoiceCardController, private val tagIds: IntArray) : ResponseCallbacks.FailureCallback<UuVoiceCard.UU_BatchGetUserVoiceTagRsp> {

    companion object {
        /**
         * Null keeps this body in effect; a non-null value lets PatchProxy redirect onResponse.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onResponse(rsp: UuVoiceCard.UU_BatchGetUserVoiceTagRsp) {
        // When the proxy reports the call as handled, nothing is logged or resumed here.
        if (PatchProxy.proxy(arrayOf<Any>(rsp), this, changeQuickRedirect, false, 10506, arrayOf<Class<*>>(UuVoiceCard.UU_BatchGetUserVoiceTagRsp::class.java), Void.TYPE).isSupported) {
            return
        }
        // Logged before the active check, so the failure is recorded even for a cancelled caller.
        controller.logFailRsp(rsp)
        // Resume the waiting coroutine with the response
        if (continuation.isActive) {
            // Passes the response rather than throwing, so any failure handling happens where the
            // coroutine resumes.
            continuation.resume(rsp)
        }
    }
}
