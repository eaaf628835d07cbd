package com.welvevia.room

import android.view.View
import com.welvevia.controller.ChannelController
import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.youyou.model.proto.nano.UuCommon

// Posts a test VIP card notification for the current channel with a random card level.
object SendVipCardClickListener : View.OnClickListener {

    override fun onClick(v: View?) {
        val inf = UuPush.UU_SendChannelUserVipCardInf()
        // baseInf is assigned first so that channelId can be set on it.
        inf.baseInf = UuCommon.UU_BaseInf()
        inf.baseInf.channelId = ChannelController.getInstance().channelId
        // Each click picks a level from 1 to 8 with equal odds.
        inf.identityCardLevel = listOf(1, 2, 3, 4, 5, 6, 7, 8).random()
        inf.targetName = "测试用户"
        inf.targetUid = 17227121
        EventBusHelper.post(inf)
    }
}
