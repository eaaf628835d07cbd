/*
 * Room chat message inviting a target user to a skill card, carrying the sender's profile and
 * charm values alongside the card's protobuf metadata.
 */
package com.welvevia.data

import com.rennonix.UU.model.proto.nano.UuSkillCard
import com.rennonix.youyou.model.proto.nano.UuCommon

/**
 * 技能卡片邀请消息
 */
class RoomSkillInviteMsg(val sendUid: Int, //卡片发送uid
                         val sendUser: UuCommon.UU_UserLiteInfo,  //卡片发送者
                         val charmExp: Int, //魅力经验
                         val charmLevel: Int, //魅力等级
                         val targetUser: UuCommon.UU_UserLiteInfo, //被邀请者
                         val skillMeta: UuSkillCard.UU_SkillMeta //技能卡片
) : RoomChatMsg{
    /**
     * Fixed code 21 tags this kind among RoomChatMsg types.
     */
    override fun type(): Int = 21


}
