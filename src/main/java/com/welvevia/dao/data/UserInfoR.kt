package com.welvevia.dao.data

/**
 * A liked user joined with the remark the current user gave them (UseInfoRDao's search result).
 */
data class UserInfoR(
        var uid: Int = 0,
        var sex: Int = 0,
        var imId: Int = 0,
        var shortImId: Int = 0,
        var urlImg: String? = "",
        var nickName: String? = "",
        var ageTime: String? = "",
        var registerTime: Int = 0,
        var remark_name: String? = null
)
