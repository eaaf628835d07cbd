package com.welvevia.dao.data

/**
 * The current user's like state towards t_uid.
 */
data class UserLikeInfo(
        var t_uid: Int = 0,
        var likeStatus: Int = 0
)
