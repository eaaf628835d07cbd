package com.welvevia.dao.data

import java.io.Serializable

/**
 * 音乐上传记录
 */
data class HaveUploadMusicInfo(
        var songId: Int = 0,
        var md5: String = "",
        var songName: String = "",
        var singer: String = "",
        var uploadTime: Int = 0,
        var size: Int = 0,
        var status: Int = 1,
        var isReady: Boolean = false
) : Serializable
