/*
 * Routes a failed bbs id-list response into a waiting coroutine: the payload is cast, logged as a
 * failure through the controller, and then passed to the continuation as a normal result instead
 * of as an exception.
 */
package com.welvevia.controller

import com.rennonix.UU.model.proto.nano.UuBbs
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class BbsIdListFailCallback<T>(private val continuation: CancellableContinuation<T?>,
                               private val controller: BbsController,
                               private val page: Int,
                               private val pageSize: Int) : ResponseCallbacks.FailureCallback<Any> {

    override fun onResponse(res: Any) {
        // Throws ClassCastException if the service delivers a different response type.
        handleResponse(res as UuBbs.UU_GetBbsIdListRsp)
    }

    fun handleResponse(rsp: UuBbs.UU_GetBbsIdListRsp) {
        controller.logFailRsp(rsp)
        // Guards against resuming after cancellation or after an earlier resume.
        if (continuation.isActive) {
            continuation.resume(rsp as T)
            ValueWrapper(Unit)
        } else {
            CallbackDefaults
        }
    }
}
