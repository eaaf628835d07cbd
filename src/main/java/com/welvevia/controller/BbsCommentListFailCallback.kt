/*
 * Delivers a failed comment-list response to a suspended coroutine: onResponse casts the payload,
 * and handleResponse logs it as a failure through the controller and resumes the continuation
 * normally with it, so the caller receives the response object rather than an exception.
 */
package com.welvevia.controller

import com.rennonix.UU.model.proto.nano.UuBbs
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class BbsCommentListFailCallback<T>(private val continuation: CancellableContinuation<T?>,
                              private val controller: BbsController,
                              private val id: Long,
                              private val page: Int) : ResponseCallbacks.FailureCallback<Any> {

    override fun onResponse(res: Any) {
        handleResponse(res as UuBbs.UU_GetBbsCommentListRsp)
    }

    fun handleResponse(rsp: UuBbs.UU_GetBbsCommentListRsp) {
        controller.logFailRsp(rsp)
        // Resuming only while active leaves cancelled or already resumed continuations untouched.
        if (continuation.isActive) {
            continuation.resume(rsp as T)
            ValueWrapper(Unit)
        } else {
            CallbackDefaults
        }
    }
}
