package com.welvevia.view.roomPage.joinChannelEffect

import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.team.model.proto.nano.UuChannel

/**
 * The numeric fields default to zero and isHideEnterRoom defaults to false when they are omitted.
 */
data class JoinUserInfo(
    val inf: UuPush.UU_JoinChannelInf?,
    val rsp: UuChannel.UU_JoinChannelRsp?,
    val nobleLevel: Int = 0,
    val userId: Int = 0,
    val channelId: Int = 0,
    val isHideEnterRoom: Boolean = false
)
