/*
 * Completes a suspended join-circle request on failure: the payload is cast to the join-circle
 * response, logged as a failure through the controller, and handed to the coroutine by a normal
 * resume rather than by an exception.
 */
package com.welvevia.controller

import com.rennonix.UU.model.proto.nano.UuBbs
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class JoinCircleFailCallback<T>(private val continuation: CancellableContinuation<T?>,
                                private val controller: BbsController,
                                private val id: Long,
                                private val pageSize: Int) : ResponseCallbacks.FailureCallback<Any> {

    override fun onResponse(res: Any) {
        // A payload of another type throws ClassCastException before anything is logged.
        handleResponse(res as UuBbs.UU_JoinCircleRsp)
    }

    fun handleResponse(rsp: UuBbs.UU_JoinCircleRsp) {
        controller.logFailRsp(rsp)
        if (continuation.isActive) {
            continuation.resume(rsp as T)
            ValueWrapper(Unit)
        } else {
            CallbackDefaults
        }
    }
}
