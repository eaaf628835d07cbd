/*
 * Fetches the channel's online drama list, loads user info for each drama's uid, caches the list
 * by channel id and reports it on the main thread.
 */
package com.welvevia.controller

import com.rennonix.happy.hcservice.server.UuPiaGameServer
import com.rennonix.happy.hclibrary.base.view.onMainThread
import kotlinx.coroutines.CoroutineScope

/**
 * 请求房间资料库数据
 */
internal suspend fun ChannelController.reqRoomDramaStorageData(scope: CoroutineScope, result: (result: Any) -> Unit) {
    val rsp = UuPiaGameServer.getDramaListOnlineReq(channelId, 0, 100)
    // A non-zero ret reports 0 instead of a list, so result must handle either type.
    if (rsp.baseRsp.ret != 0) {
        scope.onMainThread {
            result.invoke(0)
        }
        return
    }

    val dramaList = rsp.dramaList.toList()
    val userIds = dramaList.map { it.uid }
    // Suspends until the lookup finishes, so caching and reporting happen only afterwards.
    UserInfoStashController.getInstance().suspendBatchGetUserInfoList(userIds)


    dramaListMap[channelId] = dramaList
    scope.onMainThread { result.invoke(dramaList) }
}
