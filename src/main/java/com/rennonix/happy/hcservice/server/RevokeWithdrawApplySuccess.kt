/*
 * Delivers a success reply for revoking a public withdraw application to a waiting coroutine: the
 * reply is logged first, then becomes the continuation's resumed value.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuCurrency
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlinx.coroutines.CancellableContinuation

class RevokeWithdrawApplySuccess(
    private val continuation: CancellableContinuation<Any?>
) : ResponseCallbacks.SuccessCallback<UuCurrency.UU_RevokePublicWithdrawApplyRsp> {

    override fun onResponse(rsp: UuCurrency.UU_RevokePublicWithdrawApplyRsp) {
        // Logging comes before the isActive check, so a reply that arrives after cancellation is
        // still recorded.
        UuCurrencyServer.logSuccessRsp(rsp)
        // The delivery outcome is computed but not used further.
        if (continuation.isActive) {
            continuation.resumeWith(Result.success(rsp))
            ValueWrapper(Unit)
        } else {
            CallbackDefaults
        }
    }
}
