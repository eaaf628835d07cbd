/*
 * Delivers a successful UU_SetUserRemarkRsp to a suspended coroutine, logging it through
 * UuAccountServer first and then resuming the continuation it was built with.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuAccount
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class SetUserRemarkSuccessCallback<T> internal constructor(private val continuation: CancellableContinuation<T>) : ResponseCallbacks.SuccessCallback<Any?> {
    override fun onResponse(response: Any?) {
        // Any reply that is not a UU_SetUserRemarkRsp makes this cast throw before anything is
        // logged or resumed.
        handleResponse((response as UuAccount.UU_SetUserRemarkRsp))
    }

    fun handleResponse(rsp: UuAccount.UU_SetUserRemarkRsp) {
        UuAccountServer.logSuccessRsp(rsp)
        // Only an active continuation is resumed, so a cancelled caller gets no value.
        if (this@SetUserRemarkSuccessCallback.continuation.isActive) {
            // The continuation's type parameter is not bound to the response type
            @Suppress("UNCHECKED_CAST")
            (this@SetUserRemarkSuccessCallback.continuation as Continuation<Any?>).resume((rsp))
        }
    }
}
