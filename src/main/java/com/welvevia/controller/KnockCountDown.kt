/*
 * Unless the knock list is empty, runs countTicks on 60 with a block that drops expired knock data
 * and posts KnockInfoExpired only when removeExpireKnockData reports a removal.
 */
package com.welvevia.controller

import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.welvevia.op.OP
import com.welvevia.utils.countTicks

// Runs the knock countdown while knock requests are pending.
internal suspend fun ChannelController.knockCountDown() {
    if (this.knockInfoList.size <= 0) {
        return
    }
    60.countTicks {
        removeKnockExpireInfo()
    }
}

private fun ChannelController.removeKnockExpireInfo() {
    if (removeExpireKnockData()) {
        EventBusHelper.post(OP.KnockInfoExpired())
    }
}
