/*
 * Logs the failed update-circle-user-identity response through UuBbsServer, then resumes the
 * waiting coroutine normally with that response rather than with an exception.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuBbs
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class UpdateCircleUserIdentityFailCallback(private val continuation: CancellableContinuation<Any?>) : ResponseCallbacks.FailureCallback<Any?> {
    override fun onResponse(response: Any?) {
        // This cast throws on null or any other response type, so the failure is neither logged
        // nor delivered.
        handleFailure(response as UuBbs.UU_UpdateCircleUserIdentityRsp)
    }

    fun handleFailure(response: UuBbs.UU_UpdateCircleUserIdentityRsp) {
        UuBbsServer.logFailRsp(response)
        // The resulting outcome value is not used.
        if (continuation.isActive) {
            continuation.resume(response)
            ValueWrapper(Unit)
        } else {
            CallbackDefaults
        }
    }
}
