/*
 * Data holder with a type code, nullable liked and recommended user info, recommendation source
 * and follow flag, all defaulted.
 */
package com.welvevia.data

import com.rennonix.youyou.model.proto.nano.UuCommon

data class ImFansBean(
    var type: Int = 0,
    var likeInfo: UuCommon.UU_UserLiteInfo? = null,
    var recommendUserInfo: UuCommon.UU_UserLiteInfo? = null,
    var recommandSource: UuCommon.UU_RecommendItem? = null,
    var recommendFollowStatus: Boolean = false
)
