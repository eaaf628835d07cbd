/*
 * Turns the success response for one page of channel VIP settings into the result of a suspended
 * coroutine. It logs through the controller, then resumes the waiting continuation with the
 * response, which may be null.
 */
package com.welvevia.controller

import com.rennonix.happy.hcservice.request.ResponseCallbacks
import com.rennonix.team.model.proto.nano.UuChannel
import kotlin.coroutines.resume

/**
 * 获取用户房间VIP设置列表分页数据成功回调
 *
 * 职责：处理 UU_GetChannelVipSettingPageRsp 成功响应
 */
internal class ChannelVipSettingPageCallback<T>(
    private val continuation: kotlinx.coroutines.CancellableContinuation<Any?>,
    private val controller: ChannelController,
    private val page: Int
) : ResponseCallbacks.SuccessCallback<UuChannel.UU_GetChannelVipSettingPageRsp?> {

    override fun onResponse(result: UuChannel.UU_GetChannelVipSettingPageRsp?) {
        handleChannelVipSettingPage(result)
    }

    private fun handleChannelVipSettingPage(result: UuChannel.UU_GetChannelVipSettingPageRsp?) {
        controller.logSuccessRsp(result)
        // isActive is false after cancellation or an earlier resume, so a late response does not
        // resume the continuation a second time.
        if (continuation.isActive) {
            continuation.resume(result)
        }
    }
}
