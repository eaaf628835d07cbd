/*
 * Success-side partner of UntyingUserInfoFailCallback: it casts the reply to
 * UU_UntyingUserInfoRsp, logs it with logSuccessRsp and resumes the suspended coroutine with it.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuAccount
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class UntyingUserInfoSuccessCallback<T> internal constructor(private val continuation: CancellableContinuation<T>) : ResponseCallbacks.SuccessCallback<Any?> {
    override fun onResponse(response: Any?) {
        handleResponse((response as UuAccount.UU_UntyingUserInfoRsp))
    }

    fun handleResponse(rsp: UuAccount.UU_UntyingUserInfoRsp) {
        UuAccountServer.logSuccessRsp(rsp)
        // Resuming happens only while the continuation is active, which also stops a second reply
        // from resuming it again.
        if (continuation.isActive) {
            // The continuation's type parameter is not bound to the response type
            @Suppress("UNCHECKED_CAST")
            (continuation as Continuation<Any?>).resume(rsp)
        }
    }
}
