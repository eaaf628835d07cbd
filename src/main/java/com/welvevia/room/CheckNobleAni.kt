/*
 * Fetches noble level-up data from UuNobleServer, then passes its old level, new level and time to
 * RoomView.showGiftAnimation on the main thread.
 */
package com.welvevia.room

import com.rennonix.happy.hcservice.server.UuNobleServer
import com.rennonix.happy.hclibrary.base.view.onMainThread
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.checkNobleAni(view: RoomView) {
    val rsp = UuNobleServer.getNobleLevelUpPlayReq()
    onMainThread(this) {
        view.showGiftAnimation(rsp.oldLevel, rsp.newLevel, rsp.time)
    }
}
