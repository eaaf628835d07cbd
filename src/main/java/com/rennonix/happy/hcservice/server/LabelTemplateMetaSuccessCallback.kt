package com.rennonix.happy.hcservice.server

import com.rennonix.UU.model.proto.nano.UuAccountExtra
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * Resumes the waiting coroutine with the success response.
 */
class LabelTemplateMetaSuccessCallback<T> internal constructor(private val continuation: CancellableContinuation<T>) :
    ResponseCallbacks.SuccessCallback<UuAccountExtra.UU_GetLabelTemplateMetaRsp> {
    override fun onResponse(response: UuAccountExtra.UU_GetLabelTemplateMetaRsp) {
        UuAccountExtraServer.logSuccessRsp(response)
        // Resumes only while the caller still waits; a second resume would throw.
        if (continuation.isActive) {
            @Suppress("UNCHECKED_CAST")
            (continuation as Continuation<Any?>).resume(response)
        }
    }
}
