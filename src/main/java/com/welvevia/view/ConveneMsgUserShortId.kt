package com.welvevia.view

import com.welvevia.bean.LevelBean
import com.welvevia.data.RoomChatConveneMsg
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.team.model.proto.nano.UuChannel
import com.rennonix.youyou.model.proto.nano.UuCommon
import kotlin.jvm.functions.Function2

/**
 * Same message as ConveneMsgDefaultShortId except that shortId is taken from user.shortImId.
 */
class ConveneMsgUserShortId(val view: NewRoomChatView, private val whereFrom: Int?, private val user: UuCommon.UU_UserLiteInfo, private val rsp: UuChannel.UU_JoinChannelRsp) : Function2<Int, List<String>, Unit> {
    override fun invoke(cnt: Int, images: List<String>) {
        // fromPrestige and fromCharm are always 0. Target level data comes from the join response.
        val msg = RoomChatConveneMsg(
                type = whereFrom,
                fromUid = user.uid,
                fromName = user.nickName,
                fromPrestige = 0,
                fromCharm = 0,
                toUid = user.uid,
                toName = user.nickName,
                toPrestige = rsp.channelUserInfo.userLite.prestigeExp,
                toCharm = rsp.channelUserInfo.charmExp,
                vipId = rsp.channelUserInfo.vipId,
                registerTime = rsp.channelUserInfo.userLite.registerTime,
                shortId = user.shortImId,
                levelBean = LevelBean(
                        prestigeExp = rsp.channelUserInfo.userLite.prestigeExp,
                        levelV2 = rsp.channelUserInfo.userLite.prestigeLevelV2,
                        charmExp = rsp.channelUserInfo.charmExp,
                        charmLevel = rsp.channelUserInfo.charmLevelV2),
                identityCardLevel = rsp.identityCardLevel,
                props = cnt,
                demands = images
        )
        // Added on the main thread without a delay.
        view.onMainThread(ConveneMsgUserShortIdPost(this, msg))
    }
}
