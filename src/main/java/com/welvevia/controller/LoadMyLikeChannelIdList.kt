/*
 * Loads the signed-in user's liked channel ids into the controller and resumes the continuation
 * with their batch channel info. Channel info is requested only when ids exist. Every resume is
 * guarded by isActive, so a continuation that is no longer active is not resumed.
 */
package com.welvevia.controller

import com.welvevia.service.ChannelService
import com.rennonix.UU.model.proto.nano.UuRegister
import com.rennonix.team.model.proto.nano.UuChannel
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

// Fills the liked channel ids of the current user and resumes with their channel info, or null when there are none.
internal suspend fun loadMyLikeChannelIdList(controller: ChannelController, it: CancellableContinuation<UuChannel.UU_BatchGetLikeChannelInfoRsp?>) {
    // Without user info, the controller's map and hadInitMyLikeChannelIdList are left as they
    // were.
    val selfInfo: UuRegister.UU_UserInfo = UserController.getInstance().userInfo ?: run {
        if (it.isActive) {
            it.resume(null)
        }
        return
    }
    val response: UuChannel.UU_GetUserLikeChannelListRsp = ChannelService.getInstance()
            .requestUserLikeChannelListReq(selfInfo.uid)
    val channelIdList: IntArray = response.channelIdList
    if (channelIdList.isNotEmpty()) {
        val size = channelIdList.size
        for (index in 0 until size) {
            val channelId = channelIdList[index]
            controller.myLikeChannelIdList.put(channelId, channelId)
        }
    }
    // This is set even for an empty id list, so an empty result still counts as loaded.
    controller.hadInitMyLikeChannelIdList = true
    if (channelIdList.isEmpty()) {
        if (it.isActive) {
            it.resume(null)
        }
        return
    } else {
        val likeChannel: UuChannel.UU_BatchGetLikeChannelInfoRsp? =
                ChannelService.getInstance().reqBatchGetLikeChannelInfoReq(channelIdList)
        if (it.isActive) {
            it.resume(likeChannel)
        }
        return
    }
}
