/*
 * Turns a guard count and a list of names into one convene chat message about a single user, then
 * hands it to the view's onMainThread wrapped in a ConveneMsgDefaultShortIdPost. The same user
 * fills both the sender and the recipient fields, and the short id is always the fixed literal 11
 * instead of any user value.
 */
package com.welvevia.view

import com.welvevia.bean.LevelBean
import com.welvevia.data.RoomChatConveneMsg
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.team.model.proto.nano.UuChannel
import com.rennonix.youyou.model.proto.nano.UuCommon

class ConveneMsgDefaultShortId(val view: NewRoomChatView, private val whereFrom: Int?, private val user: UuCommon.UU_UserLiteInfo, private val rsp: UuChannel.UU_JoinChannelRsp) : Function2<Int, List<String>, Unit> {
    /**
     * cnt becomes anchorGuardLevel, and images is copied into a new mutable list, so later changes
     * to the caller's list do not reach the message.
     */
    override fun invoke(cnt: Int, images: List<String>) {
        // Sender exp and charm are fixed at 0, while recipient exp, charm, VIP and register time
        // come from rsp.channelUserInfo, not from user.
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
                shortId = 11,
                levelBean = LevelBean(
                        wealthExp = rsp.channelUserInfo.userLite.prestigeExp,
                        wealthLevel = rsp.channelUserInfo.userLite.prestigeLevelV2,
                        charmExp = rsp.channelUserInfo.charmExp,
                        charmLevel = rsp.channelUserInfo.charmLevelV2),
                identityCardLevel = rsp.identityCardLevel,
                anchorGuardLevel = cnt,
                guardAnchorNameList = images.toMutableList()
        )
        view.onMainThread(ConveneMsgDefaultShortIdPost(this, msg))
    }
}
