/*
 * Applies an online user list response to the controller's shared state, then hands it to the
 * caller's function. It rebuilds the uid-to-weight map, resets paging and snapshot state, and
 * copies the uids into onlineUidList on a background coroutine.
 */
package com.welvevia.controller

import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hcservice.request.ResponseCallbacks
import com.rennonix.team.model.proto.nano.UuChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 在线用户列表响应回调
 *
 * 职责：处理 UU_GetOnlineUserListRsp 响应
 */
internal class OnlineUserListCallback<T>(
    private val controller: ChannelController,
    private val callback: (UuChannel.UU_GetOnlineUserListRsp?) -> Unit
) : ResponseCallbacks.SuccessCallback<UuChannel.UU_GetOnlineUserListRsp?> {

    override fun onResponse(result: UuChannel.UU_GetOnlineUserListRsp?) {
        handleOnlineUserListRsp(result)
    }

    private fun handleOnlineUserListRsp(result: UuChannel.UU_GetOnlineUserListRsp?) {
        controller.logSuccessRsp(result)

        // 更新权重
        if (result != null) {
            // Clearing first makes the map reflect only this response; a null result leaves the
            // old entries. If a uid appears twice, the later entry wins.
            controller.channelUserWeightMap.clear()
            result.onlineWeightList.forEach {
                controller.channelUserWeightMap[it.uid] = it
            }
        }

        // 重置状态
        controller.hasRequestOnlinUserList = true
        controller.onlineCurrentPage = 0
        controller.loadingMoreOnlineUser = false
        controller.snapshotChannelList = null

        // 列表非空时，更新 UID 列表到可变列表
        if (result != null && !result.onlineWeightList.isNullOrEmpty()) {
            // The uid copy runs on Dispatchers.Default, so onlineUidList may still hold the
            // previous list when callback(result) runs below. An empty list leaves it unchanged.
            GlobalScope.launch(Dispatchers.Default) {
                val uidList = result.onlineWeightList.map { it.uid }
                controller.onlineUidList =
                    java.util.concurrent.CopyOnWriteArrayList(uidList)
                SDLog.d(controller.TAG, "onlineUidList:${controller.onlineUidList}")
            }
        }

        callback(result)
    }
}
