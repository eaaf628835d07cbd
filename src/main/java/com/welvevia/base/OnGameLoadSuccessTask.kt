/*
 * Suspends while requesting the current mini game's detail info from MiniGameController.
 */
package com.welvevia.base

import com.welvevia.controller.MiniGameController

suspend fun onGameLoadSuccessTask() {
    MiniGameController.get().reqGetMiniGameDetailInfoReq()
}
