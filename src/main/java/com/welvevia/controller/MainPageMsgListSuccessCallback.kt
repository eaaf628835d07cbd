/*
 * Carries a successful main-page message-list response back to its suspended caller: the payload
 * is cast in onResponse, logged as a success through the controller, and used to resume the
 * continuation.
 */
package com.welvevia.controller

import com.rennonix.UU.model.proto.nano.UuBbs
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class MainPageMsgListSuccessCallback<T>(private val continuation: CancellableContinuation<T?>,
                                        private val controller: BbsController,
                                        private val page: Int,
                                        private val pageSize: Int) : ResponseCallbacks.SuccessCallback<Any> {

    override fun onResponse(res: Any) {
        // Throws ClassCastException when the payload is not a main-page message-list response.
        handleResponse(res as UuBbs.UU_GetBbsMainPageMsgListRsp)
    }

    fun handleResponse(rsp: UuBbs.UU_GetBbsMainPageMsgListRsp) {
        controller.logSuccessRsp(rsp)
        if (continuation.isActive) {
            // T is erased, so this cast is not checked at runtime.
            continuation.resume(rsp as T)
            ValueWrapper(Unit)
        } else {
            CallbackDefaults
        }
    }
}
