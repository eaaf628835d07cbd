/*
 * Turns the success response for setting a user's channel VIP into the result of a suspended
 * coroutine. It logs through the controller, then resumes the waiting continuation with the
 * response, which may be null.
 */
package com.welvevia.controller

import com.rennonix.happy.hcservice.request.ResponseCallbacks
import com.rennonix.team.model.proto.nano.UuChannel
import kotlin.coroutines.resume

/**
 * 设置用户房间VIP成功回调
 *
 * 职责：处理 UU_SetUserChannelVipRsp 成功响应
 */
internal class UserChannelVipSuccessCallback<T>(
    private val continuation: kotlinx.coroutines.CancellableContinuation<Any?>,
    private val controller: ChannelController,
    private val uid: Int,
    private val channelId: Int,
    private val vipType: Int
) : ResponseCallbacks.SuccessCallback<UuChannel.UU_SetUserChannelVipRsp?> {

    override fun onResponse(result: UuChannel.UU_SetUserChannelVipRsp?) {
        handleUserChannelVipSuccess(result)
    }

    private fun handleUserChannelVipSuccess(result: UuChannel.UU_SetUserChannelVipRsp?) {
        controller.logSuccessRsp(result)
        // isActive is false after cancellation or an earlier resume, so a response arriving late
        // is ignored rather than resuming the continuation twice.
        if (continuation.isActive) {
            continuation.resume(result)
        }
    }
}
