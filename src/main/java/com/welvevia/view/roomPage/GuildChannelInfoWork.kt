/*
 * Loads the guild's channel list for the joined channel, keeps channels that are unlocked or
 * current, fetches their online counts and drops empty ones, then hands the result, the list
 * response and the cell to GuildChannelInfoLambda. Each failed step returns early without touching
 * the cell.
 */
package com.welvevia.view.roomPage

import kotlin.jvm.internal.Ref
import com.welvevia.controller.ChannelController
import com.rennonix.happy.hclibrary.base.view.withIO
import com.rennonix.youyou.model.proto.nano.UuCommon

class GuildChannelInfoWork(val cell: RoomTopWidgetCell) {
    suspend fun run() {
        //获取频道隐藏后的其他信息
        val joinChannelDone = ChannelController.instance.joinChannelDone
        // Needs a joined channel with its channel info; otherwise nothing is requested.
        if (joinChannelDone == null || joinChannelDone?.channelLite == null) return
        val channelLites = arrayListOf<UuCommon.UU_ChannelLite>()
        val res =
            ChannelController.instance.reqGetGuildChannelListReq(
                ChannelController.instance.channelId,
                ChannelController.instance.joinChannelDone?.channelLite?.channelOwnId as Int
            )
        if (res.baseRsp.ret != 0) return
        val channelIdList = ArrayList<Int>()
        res.channelLiteList.forEach {
            // A locked channel stays only when it is the current one; for channels 1 (locked), 2
            // (open) and 3 (locked, current), ids 2 and 3 remain.
            if (!it.isLock || it.channelId == ChannelController.instance.channelId) {
                channelIdList.add(it.channelId)
                channelLites.add(it)
            }
        }
        val channelIds = channelIdList.toIntArray()
        val onlineRes = ChannelController.instance.reqGetChannelOnlineReq(channelIds)
        if (onlineRes != null && onlineRes.baseRsp.ret == 0) {
            onlineRes.onlineInfo?.let { onlineInfo ->
                val channelLiteList: MutableList<UuCommon.UU_ChannelLite> =
                    channelLites.filter {
                        onlineInfo[it.channelId] != 0 //去掉在线人数为0的频道
                    }.toMutableList()
                val channelListRef = Ref.ObjectRef<List<UuCommon.UU_ChannelLite>>()
                channelListRef.element = channelLiteList
                withIO { GuildChannelInfoLambda(channelListRef, res, cell).invoke(this) }
            }

        }
    }

}
