/*
 * Chat entry of list kind 9; its mutable state also changes its hashCode.
 */
package com.welvevia.data

data class RoomChatVipLikeMsg(
    val userId: Int, val userName: String, val vipId: Int, var state: Int
) : RoomChatMsg {

    override fun type(): Int = 9
}
