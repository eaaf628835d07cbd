package com.welvevia.data

import com.meituan.robust.ChangeQuickRedirect
import com.welvevia.bean.LevelBean

/**
 * A gift sent in the room: [num] pieces of [giftId] from the sender to the receiver. [sendGiftType]
 * 2 is a send to several users at once; [luckyGiftId] is set for a gift bought through a lucky gift.
 */
data class RoomChatGiftMsg(
    val fromUserId: Int,
    val fromUserName: String,
    val fromUserExp: Int,
    val fromUserCharmExp: Int?,
    val fromUserRegisterTime: Int,
    val toUserId: Int,
    val toUserName: String,
    val toUserExp: Int,
    val giftId: Int,
    val num: Int,
    val fromUserImg: String,
    val sendGiftType: Int,
    val shortId: Int?,
    val levelBean: LevelBean,
    val luckyGiftId: Int
) : RoomChatMsg {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun type(): Int = RoomChatMsg.TYPE_GIFT
}
