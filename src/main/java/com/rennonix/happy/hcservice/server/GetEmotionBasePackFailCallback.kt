/*
 * Turns a failed get-emotion-base-pack reply into the result of a suspended call. The reply
 * arrives untyped, is cast, and is handed to UuMicServer.logFailRsp. The waiting coroutine is then
 * resumed with it as a normal value, not as an exception.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuMic
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class GetEmotionBasePackFailCallback(
    private val cont: CancellableContinuation<UuMic.UU_GetEmotionBasePackRsp>,
) :
    ResponseCallbacks.FailureCallback<Any> {
    override fun onResponse(param: Any) {
        handleResponse(param as UuMic.UU_GetEmotionBasePackRsp)
    }

    fun handleResponse(param: UuMic.UU_GetEmotionBasePackRsp) {
        UuMicServer.logFailRsp(param)
        // Resumes only while the continuation is active, so a cancelled or already-resumed caller
        // is left alone and no second resume is attempted.
        if (cont.isActive) {
            cont.resume(param)
            ValueWrapper(Unit)
        } else {
            CallbackDefaults
        }
    }
}
