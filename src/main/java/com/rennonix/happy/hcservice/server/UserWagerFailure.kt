/*
 * Failure callback for a user wager request that logs the reply as a failure and resumes the
 * suspended coroutine with the reply itself.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuCurrency
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlinx.coroutines.CancellableContinuation

class UserWagerFailure(
    private val continuation: CancellableContinuation<Any?>
) : ResponseCallbacks.FailureCallback<UuCurrency.UU_UserWagerRsp> {

    override fun onResponse(rsp: UuCurrency.UU_UserWagerRsp) {
        // Logging happens before the active check, so a failure arriving after cancellation is
        // still recorded.
        UuCurrencyServer.logFailRsp(rsp)
        // The delivery outcome is computed but not used further.
        if (continuation.isActive) {
            continuation.resumeWith(Result.success(rsp))
            ValueWrapper(Unit)
        } else {
            CallbackDefaults
        }
    }
}
