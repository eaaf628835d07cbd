/*
 * Success callback for a withdraw bill submission: logs the reply, then, if the suspended caller
 * is still waiting, resumes it with that reply.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuCurrency
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlinx.coroutines.CancellableContinuation

class SubmitWithdrawBillSuccess(
    private val continuation: CancellableContinuation<Any?>
) : ResponseCallbacks.SuccessCallback<UuCurrency.UU_SubmitWithdrawBillRsp> {

    override fun onResponse(rsp: UuCurrency.UU_SubmitWithdrawBillRsp) {
        UuCurrencyServer.logSuccessRsp(rsp)
        // The delivery outcome is computed but not used further.
        if (continuation.isActive) {
            continuation.resumeWith(Result.success(rsp))
            ValueWrapper(Unit)
        } else {
            // Taken when the caller was cancelled or already resumed; the reply is then only
            // logged, and nothing is delivered.
            CallbackDefaults
        }
    }
}
