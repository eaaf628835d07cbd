/*
 * Delivers a successful quit-mic reply to the coroutine suspended on it. onResponse casts the
 * untyped payload and forwards it to handleResponse. handleResponse logs the reply through
 * UuMicServer.logSuccessRsp, then resumes the continuation with it.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuMic
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class QuitMicSuccessCallback(
    private val cont: CancellableContinuation<UuMic.UU_QuitMicRsp>,
) :
    ResponseCallbacks.SuccessCallback<Any> {
    override fun onResponse(param: Any) {
        // If any other type arrives here, the cast throws ClassCastException before anything is
        // logged or resumed.
        handleResponse(param as UuMic.UU_QuitMicRsp)
    }

    fun handleResponse(param: UuMic.UU_QuitMicRsp) {
        UuMicServer.logSuccessRsp(param)
        if (cont.isActive) {
            cont.resume(param)
            ValueWrapper(Unit)
        } else {
            CallbackDefaults
        }
    }
}
