/*
 * A chat message with a user's id, name, experience values, channel VIP value, registration time
 * and text; type() returns 8.
 */
package com.welvevia.data

import com.meituan.robust.ChangeQuickRedirect
import com.welvevia.bean.LevelBean

data class RoomChatChannelVipComingMsg(
    val userId: Int,
    val userName: String,
    val userExp: Int,
    val charmExp: Int,
    val content: String,
    val channelVip: Int,
    val registerTime: Int,
    val shortId: Int?,
    val levelBean: LevelBean?,//新等级
    val identityCardLevel: Int = 0
) : RoomChatMsg {

    companion object {
       @JvmField
       var changeQuickRedirect : ChangeQuickRedirect? = null;
    }

    override fun type() = 8
}
