/*
 * Chat message that only carries a channel ID and reports type code 13.
 */
package com.welvevia.data

/**
 * 用户收藏频道提示信息
 */
data class RoomChatCollectionTipsMsg(val channleId : Long) : RoomChatMsg {
    override fun type(): Int = 13
}
