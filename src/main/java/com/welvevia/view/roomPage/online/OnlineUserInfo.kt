package com.welvevia.view.roomPage.online

import com.welvevia.controller.ChannelController
import com.welvevia.controller.MetaDataController
import com.rennonix.youyou.model.proto.nano.UuCommon

/**
 * The sort keys are copied once, when the object is built. Later changes to the controller maps
 * don't reach an existing instance.
 */
class OnlineUserInfo(val userInfo: UuCommon.UU_ChannelUserInfo, val micSeat: UuCommon.UU_MicSeat?) {
    val onlineWeight: Int
    val uid: Int
    val prestigeExp: Int
    val userLevelUrl: String?
    val donationPrestigeExp: Int
    val dailyDonation: Int
    val totalDonation: Int
    var selected: Boolean
    /** Holds a mic seat (or is the room's host, role 50). */
    var isOnMic: Boolean = false
    /** Shown greyed in a list where off-line users stay listed. */
    var isGray: Boolean = false
    /** Entered the room invisibly (shown greyed to those who may see it). */
    var isInvisible: Boolean = false
    val user: UuCommon.UU_ChannelUserInfo get() = userInfo
    val channelUserInfo: UuCommon.UU_ChannelUserInfo get() = userInfo

    init {
        val donation = ChannelController.getInstance().channelUserDonationMap[userInfo.userLite.uid]
        val weight = ChannelController.getInstance().channelUserWeightMap[userInfo.userLite.uid]
        // A user missing from the weight or donation map gets 0 for those fields. Such users sort
        // after anyone with a positive value.
        onlineWeight = weight?.onlineWeight ?: 0
        donationPrestigeExp = donation?.prestigeExp ?: 0
        dailyDonation = donation?.dailyDonation ?: 0
        totalDonation = donation?.totalDonation ?: 0
        selected = false
        prestigeExp = userInfo.userLite.prestigeExp
        userLevelUrl =
            MetaDataController.getInstance().getUserLevelUrlJustFirst(userInfo.userLite.prestigeLevel, 1)
        uid = userInfo.userLite.uid
    }
}
