/*
 * Requests a mini game mode change only when the current user is the owner.
 */
package com.welvevia.base

import com.welvevia.controller.MiniGameController
import com.rennonix.UU.model.proto.nano.UuGame

suspend fun setModeInfoTask(gameMode: UuGame.MiniGameModeInfo) {
    if (MiniGameController.get().isOwner()) {
        MiniGameController.get().reqMiniGameChangeModeReq(gameMode)
    }
}
