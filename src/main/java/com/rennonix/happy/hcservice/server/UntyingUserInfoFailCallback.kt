/*
 * Resumes a suspended untying request with the failed UU_UntyingUserInfoRsp after logging it, so
 * the failure arrives as a value rather than a thrown exception.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuAccount
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class UntyingUserInfoFailCallback<T> internal constructor(private val continuation: CancellableContinuation<T>) : ResponseCallbacks.FailureCallback<Any?> {
    override fun onResponse(response: Any?) {
        handleResponse((response as UuAccount.UU_UntyingUserInfoRsp))
    }

    fun handleResponse(rsp: UuAccount.UU_UntyingUserInfoRsp) {
        UuAccountServer.logFailRsp(rsp)
        // A cancelled waiter is not resumed, though the failure is still logged.
        if (continuation.isActive) {
            // The continuation's type parameter is not bound to the response type
            @Suppress("UNCHECKED_CAST")
            (continuation as Continuation<Any?>).resume(rsp)
        }
    }
}
