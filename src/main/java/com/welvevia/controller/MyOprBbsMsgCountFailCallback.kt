/*
 * Resumes a suspended message-count request when the service reports failure: the count response
 * is cast, logged as a failure through the controller, and passed to the continuation as an
 * ordinary result.
 */
package com.welvevia.controller

import com.rennonix.UU.model.proto.nano.UuBbs
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class MyOprBbsMsgCountFailCallback<T>(private val continuation: CancellableContinuation<T?>,
                                      private val controller: BbsController) : ResponseCallbacks.FailureCallback<Any> {

    override fun onResponse(res: Any) {
        handleResponse(res as UuBbs.UU_GetMyOprBbsMsgCountRsp)
    }

    fun handleResponse(rsp: UuBbs.UU_GetMyOprBbsMsgCountRsp) {
        controller.logFailRsp(rsp)
        // Only an active continuation is resumed, so cancelled or finished requests are ignored.
        if (continuation.isActive) {
            continuation.resume(rsp as T)
            ValueWrapper(Unit)
        } else {
            CallbackDefaults
        }
    }
}
