/*
 * Room chat message carrying a sender, award info and optional shortId, tagged with type code 20.
 */
package com.welvevia.data

import com.rennonix.youyou.model.proto.nano.UuCommon

data class RoomGashaponMsg(
    val fromUserId: Int,
    val fromUserName: String,
    val info: UuCommon.UU_MagicGiftAwardInfo,
    val shortId: Int?
) : RoomChatMsg {
    override fun type(): Int {
        return 20;
    }
}
