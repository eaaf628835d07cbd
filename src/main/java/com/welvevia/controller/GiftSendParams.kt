/*
 * Carries the settings of one gift send. containsSameIds calls id lists equal when their sizes
 * match and they hold the same ids, so [1,1,2] matches [1,2,2].
 */
package com.welvevia.controller

import com.rennonix.youyou.model.proto.nano.UuCommon

class GiftSendParams(
    val giftCount: Int,
    val sendGiftId: Int,
    val whereFrom: Int,
    private val idList: List<Int>,
    val idInfoList: List<UuCommon.UU_ChannelUserInfo>,
    val isMultiSendGift: Boolean,
    val giftTotalPrice: Int
) {
    fun containsSameIds(newList: List<Int>): Boolean {
        if (idList.size != newList.size) {
            return false
        }
        val set1 = idList.toSet()
        val set2 = newList.toSet()
        return set1 == set2
    }
}
