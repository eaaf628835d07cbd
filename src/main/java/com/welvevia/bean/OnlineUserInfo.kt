package com.welvevia.bean

import com.rennonix.youyou.model.proto.nano.UuCommon

/**
 * A user present in a mini game, with the time (ms) the user came in.
 */
data class OnlineUserInfo(
    val info: UuCommon.UU_UserLiteInfo,
    val joinTime: Long
)
