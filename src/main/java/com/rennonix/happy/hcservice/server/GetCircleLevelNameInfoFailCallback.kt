/*
 * Logs the failed level-name-info response through UuBbsServer and resumes the coroutine normally
 * with it, so the failure comes back as a value, not an exception.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuBbs
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class GetCircleLevelNameInfoFailCallback(private val continuation: CancellableContinuation<Any?>) : ResponseCallbacks.FailureCallback<Any?> {
    override fun onResponse(response: Any?) {
        // Null or a response of any other type makes this cast throw before logFailRsp runs.
        handleFailure(response as UuBbs.UU_GetCircleLevelNameInfoRsp)
    }


    fun handleFailure(response: UuBbs.UU_GetCircleLevelNameInfoRsp) {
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
