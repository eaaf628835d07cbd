/*
 * Completes a suspended hot-circle request on success: onResponse casts the payload to the
 * hot-circle response, and handleResponse logs it through the controller and resumes the
 * continuation with it.
 */
package com.welvevia.controller

import com.rennonix.UU.model.proto.nano.UuBbs
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class HotCircleSuccessCallback<T>(private val continuation: CancellableContinuation<T?>,
                                  private val controller: BbsController,
                                  private val type: Int) : ResponseCallbacks.SuccessCallback<Any> {

    override fun onResponse(res: Any) {
        handleResponse(res as UuBbs.UU_GetHotCircleRsp)
    }

    fun handleResponse(rsp: UuBbs.UU_GetHotCircleRsp) {
        controller.logSuccessRsp(rsp)
        // An inactive continuation, whether cancelled or already resumed, is skipped, so resume is
        // never called on it twice.
        if (continuation.isActive) {
            continuation.resume(rsp as T)
            ValueWrapper(Unit)
        } else {
            CallbackDefaults
        }
    }
}
