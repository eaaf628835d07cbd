/*
 * Resumes a suspended message-count request on success by casting the payload to the count
 * response, logging it through the controller, and handing it to the continuation.
 */
package com.welvevia.controller

import com.rennonix.UU.model.proto.nano.UuBbs
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class MyOprBbsMsgCountSuccessCallback<T>(private val continuation: CancellableContinuation<T?>,
                                         private val controller: BbsController) : ResponseCallbacks.SuccessCallback<Any> {

    override fun onResponse(res: Any) {
        handleResponse(res as UuBbs.UU_GetMyOprBbsMsgCountRsp)
    }

    fun handleResponse(rsp: UuBbs.UU_GetMyOprBbsMsgCountRsp) {
        controller.logSuccessRsp(rsp)
        // Skips cancelled or already resumed continuations; resuming twice would throw
        // IllegalStateException.
        if (continuation.isActive) {
            continuation.resume(rsp as T)
            ValueWrapper(Unit)
        } else {
            CallbackDefaults
        }
    }
}
