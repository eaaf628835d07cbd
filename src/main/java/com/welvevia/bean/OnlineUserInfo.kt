package com.welvevia.bean

import com.rennonix.youyou.model.proto.nano.UuCommon

/**
 * A user present in a mini game, with the time (ms) the user came in.
 */
data class OnlineUserInfo(
    val info: UuCommon.UU_UserLiteInfo,
    val joinTime: Long
) {
    /** The user's game score (rank lists order by it; null when none is known). */
    var score: Long? = null
}
