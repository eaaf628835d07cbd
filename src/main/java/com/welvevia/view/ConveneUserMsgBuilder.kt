/*
 * Builds a convene message in which the looked-up user is the sender and the parent's uInfo is the
 * recipient, then adds it to the view after onMainThreadDelay with a delay argument of 500. It
 * reads every other value through parent: whereFrom, fromUid, uInfo, view and the join response
 * rsp. The local ConveneUserMsgPost class captures parent to reach its view.
 */
package com.welvevia.view

import com.welvevia.bean.LevelBean
import com.welvevia.data.RoomChatConveneMsg
import com.rennonix.happy.hclibrary.base.view.onMainThreadDelay
import com.rennonix.youyou.model.proto.nano.UuCommon

class ConveneUserMsgBuilder(private val info: UuCommon.UU_UserLiteInfo, private val parent: ConveneUserCallback) : Function2<Int, List<String>, Unit>{
    /**
     * cnt becomes anchorGuardLevel, and images is copied into a new mutable list.
     */
    override fun invoke(cnt: Int, images: List<String>) {
        val msg = RoomChatConveneMsg(
                whereFrom = parent.whereFrom,
                fromUserId = parent.fromUid.element,
                fromUserName = info.nickName,
                fromUserExp = info.prestigeExp,
                fromUserCharmExp = 0,
                toUserId = parent.uInfo.uid,
                toUserName = parent.uInfo.nickName,
                toUserExp = parent.rsp.channelUserInfo.userLite.prestigeExp,
                toUserCharmExp = parent.rsp.channelUserInfo.charmExp,
                channelVip = parent.rsp.channelUserInfo.vipId,
                registerTime = parent.rsp.channelUserInfo.userLite.registerTime,
                shortId = parent.uInfo.shortImId,
                levelBean = LevelBean(
                        wealthExp = parent.rsp.channelUserInfo.userLite.prestigeExp,
                        wealthLevel = parent.rsp.channelUserInfo.userLite.prestigeLevelV2,
                        charmExp = parent.rsp.channelUserInfo.charmExp,
                        charmLevel = parent.rsp.channelUserInfo.charmLevelV2),
                identityCardLevel = parent.rsp.identityCardLevel,
                anchorGuardLevel = cnt,
                guardAnchorNameList = images.toMutableList()
        )
        // Declared inside invoke, so each call defines a post class that adds the single message
        // to the parent's view.
        class ConveneUserMsgPost(private val chatMsg: RoomChatConveneMsg) : Function0<Unit> {
            override fun invoke() {
                parent.view.addMessages(listOf(chatMsg))
            }
        }
        parent.view.onMainThreadDelay(500, ConveneUserMsgPost(msg))
    }
}
