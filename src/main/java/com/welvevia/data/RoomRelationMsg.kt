/*
 * Chat message for a relation event in a room, holding the other user's id and name plus optional
 * nested relation and friend entries.
 */
package com.welvevia.data

data class RoomRelationMsg(
        val isMine: Boolean,//是否自己的缘分
        val type: Int = 0,
        val relation: String = "",
        val othersUid: Int = 0,
        val othersUserName: String = "",
        val msg: String = "",

        var relationList: List<RoomRelationMsgInfo>? = null,
        var friendList: List<RoomRelationMsgInfo>? = null
) : RoomChatMsg {

    data class RoomRelationMsgInfo(
            var relation: String,
            var name: String,
            var uid: Int
    )

    /**
     * Fixed code 19 separates this message from other RoomChatMsg kinds.
     */
    override fun type(): Int = 19

}
