/*
 * Success-side counterpart for the update-mic-seat-count call. The untyped reply is cast to
 * UU_UpdateMicSeatCountRsp, logged with UuMicServer.logSuccessRsp, then passed to the suspended
 * coroutine by resuming its continuation.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuMic
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class UpdateMicSeatCountSuccessCallback(
    private val cont: CancellableContinuation<UuMic.UU_UpdateMicSeatCountRsp>,
) : ResponseCallbacks.SuccessCallback<Any> {
    override fun onResponse(param: Any) {
        handleResponse(param as UuMic.UU_UpdateMicSeatCountRsp)
    }

    fun handleResponse(param: UuMic.UU_UpdateMicSeatCountRsp) {
        UuMicServer.logSuccessRsp(param)
        // Guards the resume so that a cancelled or already-resumed continuation receives nothing
        // further.
        if (cont.isActive) {
            cont.resume(param)
            ValueWrapper(Unit)
        } else {
            CallbackDefaults
        }
    }
}
