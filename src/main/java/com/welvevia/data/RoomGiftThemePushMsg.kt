/*
 * Room chat message carrying a user's gift theme details and an optional level.
 */
package com.welvevia.data

import com.welvevia.bean.LevelBean

data class RoomGiftThemePushMsg(
    val uid: Int,
    val userName: String,
    val giftThemeName: String,
    val giftThemeStart: Int,
    val registerTime: Int,
    val shortId: Int?,
    val giftThemeUrl: String,
    val levelBean: LevelBean?
) : RoomChatMsg {
    /**
     * Constant 16 is this message's kind code among RoomChatMsg types.
     */
    override fun type(): Int {
        return 16;
    }
}
