/*
 * Delivers a switch-list reply to a suspended coroutine. onResponse casts the reply, and
 * handleResponse logs it through logFailRsp and then resumes.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuAccountExtra
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class GetSwitchListCallback(val continuation: CancellableContinuation<UuAccountExtra.UU_GetSwitchListRsp>) : ResponseCallbacks.FailureCallback<Any?> {

    override fun onResponse(obj: Any?) {
        // A null or other-typed reply throws here, so this callback never resumes the
        // continuation.
        handleResponse(obj as UuAccountExtra.UU_GetSwitchListRsp)
    }

    fun handleResponse(obj: UuAccountExtra.UU_GetSwitchListRsp) {
        UuAccountExtraServer.logFailRsp(obj)
        if (continuation.isActive) {
            continuation.resume(obj)
        }
    }
}
