/*
 * Turns the game template topic reply into the result of a suspended call: onResponse logs the
 * reply via the controller and resumes the continuation with it.
 */
package com.welvevia.controller

import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ResultHolder
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import com.rennonix.team.model.proto.nano.UuChannel
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class SetTemplateTopicCallback<T>(
    private val continuation: CancellableContinuation<Any?>,
    private val controller: ChannelController,
    private val tag: String
) : ResponseCallbacks.SuccessCallback<UuChannel.UU_SetGameTemplateTopicRsp> {
    override fun onResponse(rsp: UuChannel.UU_SetGameTemplateTopicRsp) {
        controller.logSuccessRsp(rsp)
        // Outcome of the resume attempt; nothing reads it
        val outcome: ResultHolder<*> = if (continuation.isActive) {
            // The isActive check skips a continuation that was cancelled or already resumed, since
            // resuming one twice throws an exception.
            continuation.resume(rsp)
            ValueWrapper(Unit)
        } else {
            CallbackDefaults
        }
    }
}
