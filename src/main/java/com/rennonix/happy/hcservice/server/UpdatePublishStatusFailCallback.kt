/*
 * Returns a failed update-publish-status reply to the coroutine suspended on that request.
 * onResponse casts the payload. handleResponse logs it through UuMicServer.logFailRsp and resumes
 * the continuation with the reply itself, not with an exception.
 */
package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuMic
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class UpdatePublishStatusFailCallback(
    private val cont: CancellableContinuation<UuMic.UU_UpdatePublishStatusRsp>,
) :
    ResponseCallbacks.FailureCallback<Any> {
    override fun onResponse(param: Any) {
        handleResponse(param as UuMic.UU_UpdatePublishStatusRsp)
    }

    fun handleResponse(param: UuMic.UU_UpdatePublishStatusRsp) {
        UuMicServer.logFailRsp(param)
        // Resumes only while the continuation is active, skipping callers that were cancelled or
        // already resumed.
        if (cont.isActive) {
            cont.resume(param)
            ValueWrapper(Unit)
        } else {
            CallbackDefaults
        }
    }
}
