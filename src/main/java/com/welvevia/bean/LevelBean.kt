package com.welvevia.bean

import com.welvevia.utils.ChatLevelHelper

/**
 * Wealth (prestige) and charm of a user as a chat line shows them: the experience and the level of each.
 */
data class LevelBean(
    var wealthExp: Int,
    var wealthLevel: Int,
    var charmExp: Int,
    var charmLevel: Int
) {

    /** Brings the wealth experience in line with the wealth level: the lowest experience of that level. */
    fun updateWealth() {
        wealthExp = ChatLevelHelper.levelToExp(wealthLevel)
    }

    /** The same for charm. */
    fun updateCharm() {
        charmExp = ChatLevelHelper.levelToExp(charmLevel)
    }
}
