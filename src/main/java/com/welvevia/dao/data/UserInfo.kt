package com.welvevia.dao.data

/**
 * A user seen in chat, cached in the UserInfo table.
 */
data class UserInfo(
        var uid: Int = 0,
        var sex: Int = 0,
        var imId: Int = 0,
        var shortImId: Int = 0,
        var urlImg: String? = "",
        var nickName: String? = "",
        var ageTime: String? = "",
        var registerTime: Int = 0
)
