/*
 * Chat message wrapping a channel inspire-end push that may be null, reported as type 17.
 */
package com.welvevia.data

import com.rennonix.UU.model.proto.nano.UuPush

/**
 * 频道激励结束信息
 */
data class RoomChatDragonInspireMsg(val inf: UuPush.UU_ChannelInspireEndInf?) : RoomChatMsg {
    override fun type(): Int = 17
}
