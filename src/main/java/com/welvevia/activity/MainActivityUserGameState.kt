/*
 * Suspending extension that resolves a pending mini-game playing state for the main activity and
 * then clears it from the login hold data.
 */
package com.welvevia.activity

import com.welvevia.controller.MiniGameController
import com.welvevia.controller.UserController
import com.welvevia.floatroom.RoomDispatcher
import com.rennonix.happy.hclibrary.base.view.withMain
import com.rennonix.youyou.model.proto.nano.UuCommon

suspend fun MainActivity.handleUserGameState(info: UuCommon.UU_MiniGameUserPlayingInfo) {
    // If the mini-game is not visible, the room for info.cid is opened; otherwise a quit request
    // for that room and game template runs on the main thread.
    if (!isMiniGameVisible()) {
        RoomDispatcher.startRoom(this, info.cid, false, true, 15)
        UserController.instance.loginHoldData?.miniGamePlayingInfo = null
    } else {
        withMain { MiniGameController.get().reqQuitMiniGameReq(info.cid, info.gameTemplateId) }
        // Cleared in both branches, after the room start or the quit request.
        UserController.instance.loginHoldData?.miniGamePlayingInfo = null
    }
}
