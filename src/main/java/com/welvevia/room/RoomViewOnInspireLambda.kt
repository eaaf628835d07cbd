/*
 * Copies a channel inspire push into an InspireInfo and pushes an inspire banner onto the room's
 * dragon caller tip manager.
 */
package com.welvevia.room

import androidx.lifecycle.viewModelScope
import com.welvevia.view.GiftPannel.DragonBannerPanel
import com.welvevia.viewmodel.RoomViewModel
import com.rennonix.UU.model.proto.nano.UuFightDragon
import com.rennonix.UU.model.proto.nano.UuPush

class RoomViewOnInspireLambda(private val viewModel: RoomViewModel,
                              private val view:RoomView,
                              private val inf: UuPush.UU_ChannelInspireInf): Function2<Int,Int, Unit> {
    override fun invoke(p1: Int, p2: Int) {
        // A second argument of zero or below adds no banner.
        if(p2<=0)return
        UuFightDragon.UU_InspireInfo().apply {
            inspiredUid = inf.inspiredUid
            beginTs = inf.beginTs
            endTs = inf.endTs
            roundId = inf.roundId
            dragonNum = inf.dragonNum
            //添加横幅
            view.lastInspireDragonCallerTime = endTs
            // Both arguments are multiplied by 1000 as Long, so 3 becomes 3000L. The endTs
            // recorded just above is the value copied from inf.
            view.inspireDragonCallersManager?.pushTip(DragonBannerPanel.createInspireBanner(this,viewModel.viewModelScope,p1*1000L,p2*1000L))
        }
    }
}
