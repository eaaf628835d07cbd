/*
 * Once an inviting user is resolved, looks up guard data for uInfo.uid and builds a
 * RoomChatConveneMsg. The message joins the inviter's name and prestige, the joining user's
 * details from uInfo and the channel user's levels and VIP data from rsp. It then adds the message
 * to the view.
 */
package com.welvevia.view

import com.welvevia.bean.LevelBean
import com.welvevia.data.RoomChatConveneMsg
import com.rennonix.UU.model.proto.nano.UuRegister
import com.rennonix.happy.hclibrary.base.view.onMainThreadDelay
import com.rennonix.team.model.proto.nano.UuChannel
import com.rennonix.youyou.model.proto.nano.UuCommon

class InsertConveneMsgLambda(private val uInfo: UuRegister.UU_UserInfo, private val view: NewRoomChatView, private val rsp: UuChannel.UU_JoinChannelRsp, private val whereFrom: Int?) : (UuCommon.UU_UserLiteInfo?) -> Unit {
    override fun invoke(info: UuCommon.UU_UserLiteInfo?) {
        // A null info ends here, with no guard lookup and no message.
        info?.let { inviteUser ->
            view.getGuardAnchor(uInfo.uid) { level, members ->
                val conveneMsg = RoomChatConveneMsg(whereFrom, rsp.channelUserInfo.userLite.uid, inviteUser.nickName,
                    inviteUser.prestigeExp, 0, uInfo.uid, uInfo.nickName,
                    rsp.channelUserInfo.userLite.prestigeExp,
                    rsp.channelUserInfo.charmExp,
                    rsp.channelUserInfo.vipId, rsp.channelUserInfo.userLite.registerTime,
                    uInfo.shortImId, LevelBean(rsp.channelUserInfo.userLite.prestigeExp, rsp.channelUserInfo.userLite.prestigeLevelV2, rsp.channelUserInfo.charmExp, rsp.channelUserInfo.charmLevelV2), rsp.identityCardLevel,
                    level, members?.toMutableList())
                // The message is posted on the main thread after 500 ms, inside the guard
                // callback, so it waits for level and members to arrive.
                view.onMainThreadDelay(500) {
                    view.addMessages(listOf(conveneMsg))
                }
            }
        }
    }
}
