/*
 * Routes a successful bbs id-list response into a waiting coroutine by casting the payload,
 * logging it through the controller as a success, and resuming the continuation with it.
 */
package com.welvevia.controller

import com.rennonix.UU.model.proto.nano.UuBbs
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class BbsIdListSuccessCallback<T>(private val continuation: CancellableContinuation<T?>,
                                  private val controller: BbsController,
                                  private val page: Int,
                                  private val pageSize: Int) : ResponseCallbacks.SuccessCallback<Any> {

    override fun onResponse(res: Any) {
        handleResponse(res as UuBbs.UU_GetBbsIdListRsp)
    }

    fun handleResponse(rsp: UuBbs.UU_GetBbsIdListRsp) {
        controller.logSuccessRsp(rsp)
        if (continuation.isActive) {
            // The cast to T is unchecked because of erasure, so a mismatched T fails only where
            // the caller uses the value.
            continuation.resume(rsp as T)
            ValueWrapper(Unit)
        } else {
            CallbackDefaults
        }
    }
}
