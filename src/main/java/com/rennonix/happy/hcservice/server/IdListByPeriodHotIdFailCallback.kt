/*
 * Passes a failed period hot id list response to a suspended coroutine as its normal result, after
 * logging it.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuBbs
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class IdListByPeriodHotIdFailCallback<T>(
    private val continuation: CancellableContinuation<T>
) : ResponseCallbacks.FailureCallback<Any> {

    override fun onResponse(data: Any) {
        handleFail(data as UuBbs.UU_GetBbsIdListByPeriodHotIdRsp)
    }

    fun handleFail(rsp: UuBbs.UU_GetBbsIdListByPeriodHotIdRsp) {
        UuBbsServer.logFailRsp(rsp)
        // Inactive continuations are skipped; T is erased, so the cast is unchecked.
        if (continuation.isActive) continuation.resume(rsp as T)
    }
}
