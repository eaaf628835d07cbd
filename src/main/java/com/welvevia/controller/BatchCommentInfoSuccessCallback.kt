/*
 * Hands a successful batch comment-info response to a suspended coroutine: onResponse casts the
 * payload, and handleResponse logs it through the controller before resuming the continuation with
 * it.
 */
package com.welvevia.controller

import com.rennonix.UU.model.proto.nano.UuBbs
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class BatchCommentInfoSuccessCallback<T>(private val continuation: CancellableContinuation<T?>,
                                         private val controller: BbsController,
                                         private val ids: LongArray) : ResponseCallbacks.SuccessCallback<Any> {

    override fun onResponse(res: Any) {
        // A payload of any other type throws ClassCastException here, before anything is logged.
        handleResponse(res as UuBbs.UU_BatchGetBbsCommentInfoRsp)
    }

    fun handleResponse(rsp: UuBbs.UU_BatchGetBbsCommentInfoRsp) {
        controller.logSuccessRsp(rsp)
        // Resumes only while active, so a cancelled or already resumed continuation is left alone;
        // resuming twice would throw IllegalStateException.
        if (continuation.isActive) {
            continuation.resume(rsp as T)
            ValueWrapper(Unit)
        } else {
            CallbackDefaults
        }
    }
}
