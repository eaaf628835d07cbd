/*
 * Logs a failed UU_UpdateMyPersonalLabelRsp and resumes the coroutine waiting on the label update
 * with that response as its result.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuAccount
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class UpdateMyPersonalLabelFailCallback<T> internal constructor(private val continuation: CancellableContinuation<T>) : ResponseCallbacks.FailureCallback<Any?> {
    override fun onResponse(response: Any?) {
        // The untyped reply must be a UU_UpdateMyPersonalLabelRsp; anything else throws here and
        // neither logging nor resuming happens.
        handleResponse((response as UuAccount.UU_UpdateMyPersonalLabelRsp))
    }

    fun handleResponse(rsp: UuAccount.UU_UpdateMyPersonalLabelRsp) {
        UuAccountServer.logFailRsp(rsp)
        // The active check keeps a cancelled or finished continuation from being resumed.
        if (this@UpdateMyPersonalLabelFailCallback.continuation.isActive) {
            // The continuation's type parameter is not bound to the response type
            @Suppress("UNCHECKED_CAST")
            (this@UpdateMyPersonalLabelFailCallback.continuation as Continuation<Any?>).resume((rsp))
        }
    }
}
