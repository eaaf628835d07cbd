/*
 * Snapshots one channel user's ranking figures at construction. The uid and prestige come from the
 * passed user info, donation and online-weight figures are looked up by uid in the
 * ChannelController maps, and the level icon URL comes from MetaDataController. All fields are
 * read-only, so later changes to those maps are not reflected, and ChannelMemberSorter orders
 * these objects.
 */
package com.welvevia.game

import com.welvevia.controller.ChannelController
import com.welvevia.controller.MetaDataController
import com.rennonix.UU.model.proto.nano.UuAccountExtra
import com.rennonix.team.model.proto.nano.UuChannel
import com.rennonix.youyou.model.proto.nano.UuCommon

class ChannelMember (val userInfo: UuCommon.UU_ChannelUserInfo, val micSeat: UuCommon.UU_MicSeat?) {
    val onlineWeight: Int
    val prestigeExp: Int
    val dailyDonation: Int
    val totalDonation: Int
    private val selected: Boolean
    val levelUrl: String
    val userPrestigeExp: Int
    val uid: Int

    init {
        // An absent entry in either map yields null here, which the assignments below turn into 0.
        val donation: UuAccountExtra.UU_ChannelUserDonation? = ChannelController.getInstance().channelUserDonationMap.get(userInfo.userLite.uid)
        val userWeight: UuChannel.UU_OnlineUserWeight? = ChannelController.getInstance().channelUserWeightMap.get(userInfo.userLite.uid)
        this.onlineWeight = userWeight?.onlineWeight ?: 0
        this.prestigeExp = donation?.prestigeExp ?: 0
        this.dailyDonation = donation?.dailyDonation ?: 0
        this.totalDonation = donation?.totalDonation ?: 0
        this.selected = false
        userPrestigeExp = userInfo.userLite.prestigeExp
        this.levelUrl = MetaDataController.getInstance().getUserLevelUrlJustFirst(userInfo.userLite.prestigeLevel,1) ?: ""
        uid = userInfo.userLite.uid
    }
}
