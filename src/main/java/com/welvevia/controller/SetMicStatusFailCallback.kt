/*
 * Bridges the failure response of a set-user-mic-status request into a suspended coroutine: it
 * logs through controller.logFailRsp, then resumes the continuation with rsp as a successful
 * Result, so the awaiting code gets the failure response as a value and not as an exception.
 */
package com.welvevia.controller

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.rennonix.UU.model.proto.nano.UuMic
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlinx.coroutines.CancellableContinuation
import kotlin.Result
import kotlin.coroutines.Continuation

class SetMicStatusFailCallback<T>(private val continuation: CancellableContinuation<T>,
                                  private val controller: MicController,
                                  private val flag: Boolean) :
    ResponseCallbacks.FailureCallback<UuMic.UU_SetUserMicStatusRsp?> {
    @Suppress("UNCHECKED_CAST")
    override fun onResponse(rsp: UuMic.UU_SetUserMicStatusRsp?) {
        if (PatchProxy.proxy(arrayOf<Any?>(rsp), this, changeQuickRedirect, false, 9435,
                arrayOf<Class<*>>(UuMic.UU_SetUserMicStatusRsp::class.java), Void.TYPE).isSupported) {
            return
        }
        // Logging runs before the isActive check, so a response that arrives after cancellation is
        // still logged; the unchecked cast means T must be UuMic.UU_SetUserMicStatusRsp? for the
        // caller to read the value.
        controller.logFailRsp(rsp)
        // Resume only while the waiting coroutine is still active
        if (continuation.isActive) {
            (continuation as Continuation<UuMic.UU_SetUserMicStatusRsp?>).resumeWith(Result.success(rsp))
            ValueWrapper(Unit)
        } else {
            CallbackDefaults
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
