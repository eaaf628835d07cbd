package com.welvevia.view

import com.welvevia.bean.LevelBean
import com.welvevia.data.RoomChatConveneMsg
import com.rennonix.happy.hclibrary.base.view.onMainThreadDelay
import com.rennonix.youyou.model.proto.nano.UuCommon
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2

/**
 * Sender fields come from the looked-up user; target and level fields come from the joining user
 * and the join response.
 */
class ConveneUserMsgBuilder(private val info: UuCommon.UU_UserLiteInfo, private val parent: ConveneUserCallback) : Function2<Int, List<String>, Unit>{
    override fun invoke(cnt: Int, images: List<String>) {
        // fromUid is read from the shared IntRef now, not when the callback was made, so later
        // writes to it show up here. fromCharm is always 0.
        val msg = RoomChatConveneMsg(
                type = parent.whereFrom,
                fromUid = parent.fromUid.element,
                fromName = info.nickName,
                fromPrestige = info.prestigeExp,
                fromCharm = 0,
                toUid = parent.uInfo.uid,
                toName = parent.uInfo.nickName,
                toPrestige = parent.rsp.channelUserInfo.userLite.prestigeExp,
                toCharm = parent.rsp.channelUserInfo.charmExp,
                vipId = parent.rsp.channelUserInfo.vipId,
                registerTime = parent.rsp.channelUserInfo.userLite.registerTime,
                shortId = parent.uInfo.shortImId,
                levelBean = LevelBean(
                        prestigeExp = parent.rsp.channelUserInfo.userLite.prestigeExp,
                        levelV2 = parent.rsp.channelUserInfo.userLite.prestigeLevelV2,
                        charmExp = parent.rsp.channelUserInfo.charmExp,
                        charmLevel = parent.rsp.channelUserInfo.charmLevelV2),
                identityCardLevel = parent.rsp.identityCardLevel,
                props = cnt,
                demands = images
        )
        class ConveneUserMsgPost(private val chatMsg: RoomChatConveneMsg) : Function0<Unit> {
            override fun invoke() {
                parent.view.addMessages(listOf(chatMsg))
            }
        }
        // Posts with a 500 delay on the main thread rather than adding right away.
        parent.view.onMainThreadDelay(500, ConveneUserMsgPost(msg))
    }
}
