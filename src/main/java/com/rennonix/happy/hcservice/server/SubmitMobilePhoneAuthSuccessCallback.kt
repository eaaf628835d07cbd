/*
 * Completes a coroutine waiting on a mobile phone auth submission: the success reply is cast to
 * UU_SubmitMobilePhoneAuthInfoRsp, logged via UuAccountServer.logSuccessRsp and handed back as the
 * coroutine's result.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuAccount
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * T has to be a type the response can be used as, since the unchecked cast in handleResponse lets
 * any T through.
 */
class SubmitMobilePhoneAuthSuccessCallback<T> internal constructor(private val continuation: CancellableContinuation<T>) : ResponseCallbacks.SuccessCallback<Any?> {
    override fun onResponse(response: Any?) {
        handleResponse((response as UuAccount.UU_SubmitMobilePhoneAuthInfoRsp))
    }

    fun handleResponse(rsp: UuAccount.UU_SubmitMobilePhoneAuthInfoRsp) {
        UuAccountServer.logSuccessRsp(rsp)
        if (this@SubmitMobilePhoneAuthSuccessCallback.continuation.isActive) {
            // The continuation's type parameter is not bound to the response type
            @Suppress("UNCHECKED_CAST")
            (this@SubmitMobilePhoneAuthSuccessCallback.continuation as Continuation<Any?>).resume((rsp))
        }
    }
}
