/*
 * Turns the success response for the admin image-sending setting into the result of a suspended
 * coroutine. It logs through the controller, then resumes the waiting continuation with the
 * response, which may be null.
 */
package com.welvevia.controller

import com.rennonix.happy.hcservice.request.ResponseCallbacks
import com.rennonix.team.model.proto.nano.UuChannel
import kotlin.coroutines.resume

/**
 * 设置管理员发图成功回调
 *
 * 职责：处理 UU_SetAdminCanSendImgRsp 成功响应
 */
internal class AdminCanSendImgCallback<T>(
    private val continuation: kotlinx.coroutines.CancellableContinuation<Any?>,
    private val controller: ChannelController,
    private val channelId: Int,
    private val enable: Boolean
) : ResponseCallbacks.SuccessCallback<UuChannel.UU_SetAdminCanSendImgRsp?> {

    override fun onResponse(result: UuChannel.UU_SetAdminCanSendImgRsp?) {
        handleAdminCanSendImgRsp(result)
    }

    private fun handleAdminCanSendImgRsp(result: UuChannel.UU_SetAdminCanSendImgRsp?) {
        controller.logSuccessRsp(result)
        // isActive is false once the continuation has been cancelled or already resumed, so a late
        // response is dropped instead of resuming it twice.
        if (continuation.isActive) {
            continuation.resume(result)
        }
    }
}
