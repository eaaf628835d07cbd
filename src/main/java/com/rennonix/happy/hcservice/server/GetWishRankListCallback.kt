/*
 * Completes a suspended call with a wish-rank-list reply. It implements SuccessCallback and logs
 * through logSuccessRsp before resuming the continuation with the cast reply.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuAccountExtra
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class GetWishRankListCallback(val continuation: CancellableContinuation<UuAccountExtra.UU_GetWishRankListRsp>) : ResponseCallbacks.SuccessCallback<Any?> {

    override fun onResponse(obj: Any?) {
        handleResponse(obj as UuAccountExtra.UU_GetWishRankListRsp)
    }

    fun handleResponse(obj: UuAccountExtra.UU_GetWishRankListRsp) {
        UuAccountExtraServer.logSuccessRsp(obj)
        // The check keeps a cancelled or already completed continuation from being resumed.
        if (continuation.isActive) {
            continuation.resume(obj)
        }
    }
}
