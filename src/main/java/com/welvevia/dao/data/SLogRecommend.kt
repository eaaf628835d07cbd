package com.welvevia.dao.data

/**
 * A recommended post id kept for paging the feed offline.
 */
data class SLogRecommend(
        var bbsId: Long = 0L,
        var topicId: Int = 0,
        var updateTime: Long = 0L,
        var circleId: Int = 0
)
