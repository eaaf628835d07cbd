package com.welvevia.dao.data

/**
 * Start times of a mini game template that loaded successfully.
 */
data class StartGameSuccess(
        var templateId: Int = 0,
        var lastPlayTime: Long = 0L,
        var startTimes: List<Long> = listOf()
)
