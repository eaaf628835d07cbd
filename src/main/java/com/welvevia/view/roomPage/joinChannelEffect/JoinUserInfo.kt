package com.welvevia.view.roomPage.joinChannelEffect

import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.team.model.proto.nano.UuChannel

/**
 * The numeric fields default to zero and isRoomInvisible defaults to false when they are omitted.
 */
data class JoinUserInfo(
    val JoinChannelPush: UuPush.UU_JoinChannelInf?,
    val JoinChannelRsp: UuChannel.UU_JoinChannelRsp?,
    val nobleLevel: Int = 0,
    val uid: Int = 0,
    val channelId: Int = 0,
    val isRoomInvisible: Boolean = false
)
