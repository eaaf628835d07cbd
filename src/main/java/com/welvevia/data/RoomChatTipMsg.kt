/*
 * Chat tip model whose type property picks one of the companion TYPE_ constants, while type()
 * gives a fixed list kind. Nullable fields still default to zero or empty text, so null appears
 * only when a caller passes it.
 */
package com.welvevia.data

import com.welvevia.bean.LevelBean

data class RoomChatTipMsg(
    val type: Int = 0, val userId: Int = 0, val userName: String = "",
    val userExp: Int = 0, val charmExp: Int = 0, val content: String = "",
    val registerTime: Int? = 0, val vipLevel: Int? = 0,
    val shortId: Int? = 0, val levelBean: LevelBean? = null,
    val identityCardLevel: Int? = 0, val otherUid: Int? = 0,
    val otherNick: String? = "",
    val anchorGuardLevel: Int = 0,
    val guardAnchorNameList: List<String>? = null
    ) : RoomChatMsg {
    /**
     * Always 3, whatever the type property holds, so every tip shares one list kind.
     */
    override fun type(): Int  = 3

    /**
     * Declared in the body, so it stays mutable and is left out of equals, hashCode, copy and
     * toString.
     */
    var isLikeChannel: Boolean = false

    companion object {
        const val TYPE_NORMAL = 0
        const val TYPE_WELCOME = 1

        const val TYPE_COMING = 3
        const val TYPE_LIKE = 2

        const val TYPE_RECHARGEERRORNUM = 4
        const val TYPE_WARN = 5
        const val TYPE_MIC_MODE = 6
        const val TYPE_SYSTEM_MSG = 7
        const val TYPE_ROOM_IMG_RULE = 8
        const val TYPE_VIP_LIKE_TIP = 9
        const val TYPE_MINI_GAME_CONVENE = 10

        const val TYPE_FIGHT_DRAGON_WIN = 12
        const val TYPE_FIGHT_DRAGON_FAILED = 13
        const val TYPE_FIGHT_DRAGON_CALL = 14
        const val TYPE_GET_IDENTITY_CARD = 15

        const val TYPE_ROOM_ADVENTURE_RULE = 16  // 规则
        const val TYPE_WISH_GET = 17
        const val TYPE_WISH_CHANGE = 18
        const val TYPE_PK = 19

    }
}
