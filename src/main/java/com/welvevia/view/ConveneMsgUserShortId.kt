/*
 * Builds the same convene message as the default-short-id variant and passes it to onMainThread
 * wrapped in a ConveneMsgUserShortIdPost. The only difference is that the short id comes from
 * user.shortImId.
 */
package com.welvevia.view

import com.welvevia.bean.LevelBean
import com.welvevia.data.RoomChatConveneMsg
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.team.model.proto.nano.UuChannel
import com.rennonix.youyou.model.proto.nano.UuCommon

class ConveneMsgUserShortId(val view: NewRoomChatView, private val whereFrom: Int?, private val user: UuCommon.UU_UserLiteInfo, private val rsp: UuChannel.UU_JoinChannelRsp) : Function2<Int, List<String>, Unit> {
    /**
     * cnt is stored as anchorGuardLevel, and images is copied so the message owns its own name
     * list.
     */
    override fun invoke(cnt: Int, images: List<String>) {
        // Sender and recipient are the same user, sender exp and charm are 0, and the recipient's
        // levels come from the join response.
        val msg = RoomChatConveneMsg(
                whereFrom = whereFrom,
                fromUserId = user.uid,
                fromUserName = user.nickName,
                fromUserExp = 0,
                fromUserCharmExp = 0,
                toUserId = user.uid,
                toUserName = user.nickName,
                toUserExp = rsp.channelUserInfo.userLite.prestigeExp,
                toUserCharmExp = rsp.channelUserInfo.charmExp,
                channelVip = rsp.channelUserInfo.vipId,
                registerTime = rsp.channelUserInfo.userLite.registerTime,
                shortId = user.shortImId,
                levelBean = LevelBean(
                        wealthExp = rsp.channelUserInfo.userLite.prestigeExp,
                        wealthLevel = rsp.channelUserInfo.userLite.prestigeLevelV2,
                        charmExp = rsp.channelUserInfo.charmExp,
                        charmLevel = rsp.channelUserInfo.charmLevelV2),
                identityCardLevel = rsp.identityCardLevel,
                anchorGuardLevel = cnt,
                guardAnchorNameList = images.toMutableList()
        )
        view.onMainThread(ConveneMsgUserShortIdPost(this, msg))
    }
}
