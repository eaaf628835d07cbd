/*
 * Room chat message holding two users' ids and names plus an opType, with type code 18.
 */
package com.welvevia.data

class RoomKnockMsg(
    val userId: Int,
    val userName: String,
    val knockUserName: String,
    val knockUserId: Int,
    val opType: Int
) : RoomChatMsg {
    override fun type(): Int {
        return 18;
    }
}
