/*
 * Suspends until the room view decides whether the user may stay, then settles the mini-game named
 * in the join response. Staying sends a quit request for that game, and leaving posts its channel
 * id on the event bus. Both paths clear the held mini-game info and finish the room activity.
 */
package com.welvevia.room

import com.welvevia.controller.MiniGameController
import com.welvevia.controller.UserController
import com.welvevia.op.OP
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.team.model.proto.nano.UuChannel

internal suspend fun joinAfterCheck(view: RoomView, rsp: UuChannel.UU_JoinChannelRsp) {
    if (view.awaitCanStay()) {
        MiniGameController.instance.reqQuitMiniGameReq(rsp.miniGamePlayingInfo.cid, rsp.miniGamePlayingInfo.gameTemplateId)
        UserController.instance.loginHoldData?.miniGamePlayingInfo = null
        view.roomActivity.finish()
    } else {
        view.roomActivity.finish()
        EventBusHelper.post(OP.ChannelId(rsp.miniGamePlayingInfo.cid))
        UserController.instance.loginHoldData?.miniGamePlayingInfo = null
    }
}
