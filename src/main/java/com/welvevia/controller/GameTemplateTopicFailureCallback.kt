/*
 * Turns the failure response for setting a game template topic into the result of a suspended
 * coroutine. It logs the failure through the controller and resumes with the response instead of
 * throwing.
 */
package com.welvevia.controller

import com.rennonix.happy.hcservice.request.ResponseCallbacks
import com.rennonix.team.model.proto.nano.UuChannel
import kotlin.coroutines.resume

/**
 * 设置游戏模板话题失败回调
 *
 * 职责：处理 UU_SetGameTemplateTopicRsp 失败响应
 */
internal class GameTemplateTopicFailureCallback<T>(
    private val continuation: kotlinx.coroutines.CancellableContinuation<Any?>,
    private val controller: ChannelController,
    private val topic: String
) : ResponseCallbacks.FailureCallback<UuChannel.UU_SetGameTemplateTopicRsp?> {

    override fun onResponse(result: UuChannel.UU_SetGameTemplateTopicRsp?) {
        handleGameTemplateTopicFailure(result)
    }

    private fun handleGameTemplateTopicFailure(result: UuChannel.UU_SetGameTemplateTopicRsp?) {
        controller.logFailRsp(result)
        // The caller receives the failure response, possibly null, exactly as a success would be
        // delivered, and isActive stops a resume after cancellation.
        if (continuation.isActive) {
            continuation.resume(result)
        }
    }
}
