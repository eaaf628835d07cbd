/*
 * Completes a suspended chain-voice merge submission once the success response arrives. onResponse
 * casts the payload to the merge response, and the handler logs it through the controller. It then
 * resumes the waiting continuation with that same object.
 */
package com.welvevia.controller

import com.rennonix.UU.model.proto.nano.UuGroup
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hcservice.request.ResponseCallbacks.SuccessCallback
import kotlinx.coroutines.CancellableContinuation

class SubmitChainVoiceMergeCallback<T>(
    private val continuation: CancellableContinuation<UuGroup.UU_SubmitChainVoiceMergeRsp>,
    private val controller: ImController,
    private val ticket: Int,
    private val voiceId: Int,
    private val skipFlame: Int,
    private val vid: String,
    private val score: String,
    private val scoreId: String
) :
    SuccessCallback<T?> {

    fun handleSubmitChainVoiceMergeRsp(it: UuGroup.UU_SubmitChainVoiceMergeRsp) {
        controller.logSuccessRsp(it)
        // If the caller was cancelled or already resumed, the response is only logged, since a
        // second resume would throw.
        if (continuation.isActive) {
            continuation.resumeWith(Result.success(it))
            ValueWrapper(Unit)
        } else {
            CallbackDefaults
        }
    }

    /**
     * A null or mistyped payload throws here, so the continuation is never resumed from this path.
     */
    override fun onResponse(p1: T?) = handleSubmitChainVoiceMergeRsp(p1 as UuGroup.UU_SubmitChainVoiceMergeRsp)

}
