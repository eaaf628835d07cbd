package com.welvevia.dao.data

/**
 * The remark name that user m_uid gave user t_uid.
 */
data class UserRemarkInfo(
        var m_uid: Int = 0,
        var t_uid: Int = 0,
        var remark_name: String? = null
)
