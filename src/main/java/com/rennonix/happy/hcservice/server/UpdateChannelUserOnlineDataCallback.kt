/*
 * Hands an online-data update reply to the coroutine awaiting it. onResponse casts the untyped
 * result, and handleResponse logs it through logFailRsp, then resumes.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuAccountExtra
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class UpdateChannelUserOnlineDataCallback(val continuation: CancellableContinuation<UuAccountExtra.UU_UpdateChannelUserOnlineDataRsp>) : ResponseCallbacks.FailureCallback<Any?> {

    override fun onResponse(obj: Any?) {
        // The cast throws on null or on any other reply type, so handleResponse is never reached.
        handleResponse(obj as UuAccountExtra.UU_UpdateChannelUserOnlineDataRsp)
    }

    fun handleResponse(obj: UuAccountExtra.UU_UpdateChannelUserOnlineDataRsp) {
        UuAccountExtraServer.logFailRsp(obj)
        if (continuation.isActive) {
            continuation.resume(obj)
        }
    }
}
