/*
 * Room chat message reporting a star reached, its times count and reward gifts; the companion
 * turns numeric star ids into display names.
 */
package com.welvevia.data

import com.rennonix.UU.model.proto.nano.UuExploreUniverse

data class RoomSpaceshipMsg(
        val starName: String,
        val starTimes: Int,
        val giftList: List<UuExploreUniverse.UU_RewardGiftInfo>

) : RoomChatMsg {

    /**
     * Fixed code 22 marks this message kind.
     */
    override fun type(): Int = 22

    companion object {
        /**
         * 星球id到星球名字
         */
        fun getStarNameById(starId: Int) = when (starId) {
            // Id 0 and ids outside 1 to 6 get two different fallback names, so 0 is not handled by
            // the else branch.
            0 -> "未知"
            1 -> "水星"
            2 -> "金星"
            3 -> "火星"
            4 -> "木星"
            5 -> "土星"
            6 -> "天王星"
            else -> "未知星球"
        }
    }
}
