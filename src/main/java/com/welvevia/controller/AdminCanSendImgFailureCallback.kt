/*
 * Turns the failure response for the admin image-sending setting into the result of a suspended
 * coroutine. It logs the failure through the controller and resumes with the same response type as
 * the success path.
 */
package com.welvevia.controller

import com.rennonix.happy.hcservice.request.ResponseCallbacks
import com.rennonix.team.model.proto.nano.UuChannel
import kotlin.coroutines.resume

/**
 * 设置管理员发图失败回调
 *
 * 职责：处理 UU_SetAdminCanSendImgRsp 失败响应
 */
internal class AdminCanSendImgFailureCallback<T>(
    private val continuation: kotlinx.coroutines.CancellableContinuation<Any?>,
    private val controller: ChannelController,
    private val channelId: Int,
    private val enable: Boolean
) : ResponseCallbacks.FailureCallback<UuChannel.UU_SetAdminCanSendImgRsp?> {

    override fun onResponse(result: UuChannel.UU_SetAdminCanSendImgRsp?) {
        handleAdminCanSendImgFailure(result)
    }

    private fun handleAdminCanSendImgFailure(result: UuChannel.UU_SetAdminCanSendImgRsp?) {
        controller.logFailRsp(result)
        // Failure resumes normally rather than throwing, so the awaiting caller gets the response,
        // possibly null, and must tell failure from success itself.
        if (continuation.isActive) {
            continuation.resume(result)
        }
    }
}
