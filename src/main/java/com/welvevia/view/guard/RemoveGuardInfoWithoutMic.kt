/*
 * Drops from the channel's guard list every guard whose anchorUid matches no seat user's uid in
 * MicController's seat list. Guards to drop are collected first and removed after the loop.
 */
package com.welvevia.view.guard

import com.welvevia.controller.ChannelController
import com.welvevia.controller.MicController
import com.rennonix.UU.model.proto.nano.UuAnchorGuard
import com.rennonix.youyou.model.proto.nano.UuCommon

fun removeGuardInfoWithoutMic() {
    //移除不在麦上的 守护
    val removeTemps = mutableListOf<UuAnchorGuard.UU_AnchorGuardInfo>()
    val micInfos = mutableListOf<UuCommon.UU_MicSeat?>()
    micInfos.addAll(MicController.get().micInfoList)
    for (guardInfo in ChannelController.get().guardInfoList) {
        val list = micInfos.filter {
            // A seat whose seat, user info or user lite is null never matches.
            if (it?.chnUserInfo?.userLite != null) {
                it.chnUserInfo.userLite.uid == guardInfo.anchorUid
            } else {
                false
            }
        }
        if (list.isEmpty()) {
            //当前的守护不在麦上
            removeTemps.add(guardInfo)
        }
    }
    // Removing after the loop avoids changing the list while iterating it.
    ChannelController.get().guardInfoList.removeAll(removeTemps)
}
