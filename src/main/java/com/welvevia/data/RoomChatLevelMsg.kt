package com.welvevia.data

import com.meituan.robust.ChangeQuickRedirect

/**
 * A user in the room reached a new [level] ([exp] experience): of charm when [isCharmType], else of
 * wealth.
 */
data class RoomChatLevelMsg(
    val uid: Int,
    val name: String,
    val level: Int,
    val exp: Int,
    val isCharmType: Boolean
) : RoomChatMsg {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun type(): Int = RoomChatMsg.TYPE_LEVEL_UPGRADE
}
