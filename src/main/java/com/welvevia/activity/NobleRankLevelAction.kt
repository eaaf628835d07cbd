/*
 * When invoked, forwards a noble level-up push to the event bus as a level change event carrying
 * its old and new levels.
 */
package com.welvevia.activity

import com.welvevia.op.OP
import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.happy.hclibrary.common.EventBusHelper

class NobleRankLevelAction(
    private val push: UuPush.UU_NobleLevelUpPush
) : () -> Unit {

    override fun invoke() {
        EventBusHelper.post(OP.LevelChange(push.oldLevel, push.newLevel))
    }

}
