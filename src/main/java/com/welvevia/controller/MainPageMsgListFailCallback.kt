/*
 * Carries a failed main-page message-list response back to its suspended caller: onResponse casts
 * it, and handleResponse logs it as a failure through the controller, then resumes the
 * continuation with the response itself instead of throwing.
 */
package com.welvevia.controller

import com.rennonix.UU.model.proto.nano.UuBbs
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class MainPageMsgListFailCallback<T>(private val continuation: CancellableContinuation<T?>,
                                     private val controller: BbsController,
                                     private val page: Int,
                                     private val pageSize: Int) : ResponseCallbacks.FailureCallback<Any> {

    override fun onResponse(res: Any) {
        handleResponse(res as UuBbs.UU_GetBbsMainPageMsgListRsp)
    }

    fun handleResponse(rsp: UuBbs.UU_GetBbsMainPageMsgListRsp) {
        controller.logFailRsp(rsp)
        // Resuming only while active avoids touching a continuation that is already cancelled or
        // completed; a second resume would throw IllegalStateException.
        if (continuation.isActive) {
            continuation.resume(rsp as T)
            ValueWrapper(Unit)
        } else {
            CallbackDefaults
        }
    }
}
