/*
 * Turns the failure response for setting a user's channel VIP into the result of a suspended
 * coroutine. It logs the failure through the controller, then resumes with the response rather
 * than throwing.
 */
package com.welvevia.controller

import com.rennonix.happy.hcservice.request.ResponseCallbacks
import com.rennonix.team.model.proto.nano.UuChannel
import kotlin.coroutines.resume

/**
 * 设置用户房间VIP失败回调
 *
 * 职责：处理 UU_SetUserChannelVipRsp 失败响应
 */
internal class UserChannelVipFailureCallback<T>(
    private val continuation: kotlinx.coroutines.CancellableContinuation<Any?>,
    private val controller: ChannelController,
    private val uid: Int,
    private val channelId: Int,
    private val vipType: Int
) : ResponseCallbacks.FailureCallback<UuChannel.UU_SetUserChannelVipRsp?> {

    override fun onResponse(result: UuChannel.UU_SetUserChannelVipRsp?) {
        handleUserChannelVipFailure(result)
    }

    private fun handleUserChannelVipFailure(result: UuChannel.UU_SetUserChannelVipRsp?) {
        controller.logFailRsp(result)
        // isActive guards against resuming after cancellation or a prior resume. The caller must
        // check the response itself to recognise this as a failure.
        if (continuation.isActive) {
            continuation.resume(result)
        }
    }
}
