/*
 * A room chat entry for a firework event, holding the sender's name, levels, picture and short id.
 */
package com.welvevia.data

import com.meituan.robust.ChangeQuickRedirect
import com.welvevia.bean.LevelBean

/**
 * A user set off [num] fireworks in the room.
 */
data class RoomChatFireWorkMsg(
    val fromUserId: Int,
    val fromUserName: String,
    val fromUserExp: Int,
    val fromUserCharmExp: Int?,
    val fromUserRegisterTime: Int,
    val num: Int,
    val fromUserImg: String,
    val shortId: Int?,
    val levelBean: LevelBean
) : RoomChatMsg {

    companion object {
        /**
         * A static JVM field, null until the Robust library assigns it.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun type(): Int = RoomChatMsg.TYPE_FIRE_WORK
}
