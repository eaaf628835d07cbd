/*
 * Resumes a coroutine waiting on an update-mic-seat-count call when the server reports failure.
 * The reply is cast, passed to UuMicServer.logFailRsp, and returned to the caller as the resumed
 * value, not thrown.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuMic
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class UpdateMicSeatCountFailCallback(
    private val cont: CancellableContinuation<UuMic.UU_UpdateMicSeatCountRsp>,
) : ResponseCallbacks.FailureCallback<Any> {
    override fun onResponse(param: Any) {
        handleResponse(param as UuMic.UU_UpdateMicSeatCountRsp)
    }

    fun handleResponse(param: UuMic.UU_UpdateMicSeatCountRsp) {
        UuMicServer.logFailRsp(param)
        // Only an active continuation is resumed, so a late failure reply cannot resume a caller
        // that is already gone.
        if (cont.isActive) {
            cont.resume(param)
            ValueWrapper(Unit)
        } else {
            CallbackDefaults
        }
    }
}
