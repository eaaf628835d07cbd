/*
 * Gift chat entry of list kind 14; count defaults to 1, while lotteryNumbers and magicType default
 * to 0.
 */
package com.welvevia.data

data class RoomCubeMsg(
    val userName: String,
    val giftValue: Int,
    val giftUrl: String,
    val giftName: String,
    val count: Int = 1,
    val lotteryNumbers: Int = 0,
    val magicType: Int = 0
) : RoomChatMsg {

    override fun type(): Int {
        return 14
    }
}
