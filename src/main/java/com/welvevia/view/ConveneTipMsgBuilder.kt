/*
 * Builds a type 3 tip message for one user and posts it through onMainThreadDelay with a delay
 * argument of 500, wrapped in a ConveneTipMsgPost. Unlike the convene builders, it takes wealth
 * exp and level from user itself and only the charm values and register time from rsp.
 */
package com.welvevia.view

import com.welvevia.bean.LevelBean
import com.welvevia.data.RoomChatTipMsg
import com.rennonix.happy.hclibrary.base.view.onMainThreadDelay
import com.rennonix.team.model.proto.nano.UuChannel
import com.rennonix.youyou.model.proto.nano.UuCommon

class ConveneTipMsgBuilder(val view: NewRoomChatView, private val user: UuCommon.UU_UserLiteInfo, private val rsp: UuChannel.UU_JoinChannelRsp, private val contentMsg: String) : Function2<Int, List<String>, Unit> {
    /**
     * The gotoLive argument is stored as anchorGuardLevel.
     */
    override fun invoke(gotoLive: Int, images: List<String>) {
        // images is passed as is, not copied, so the message shares the caller's list; contentMsg
        // is used verbatim as the text.
        val msg = RoomChatTipMsg(
                type = 3,
                userId = user.uid,
                userName = user.nickName,
                userExp = user.prestigeExp,
                charmExp = rsp.channelUserInfo.charmExp,
                content = contentMsg,
                registerTime = rsp.channelUserInfo.userLite.registerTime,
                shortId = user.shortImId,
                levelBean = LevelBean(
                        wealthExp = user.prestigeExp,
                        wealthLevel = user.prestigeLevelV2,
                        charmExp = rsp.channelUserInfo.charmExp,
                        charmLevel = rsp.channelUserInfo.charmLevelV2),
                anchorGuardLevel = gotoLive,
                guardAnchorNameList = images
        )
        view.onMainThreadDelay(500, ConveneTipMsgPost(this, msg))
    }
}
