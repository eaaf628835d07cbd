/*
 * Fetches the channel's inspire records, sorts them by begin time and, on the main thread, queues
 * a banner for each record whose uid list lacks userUid. Only a positive duration from
 * calcLayoutOffsets queues one. Danmu is paused on every path, including a failed or empty
 * response.
 */
package com.welvevia.room

import androidx.lifecycle.viewModelScope
import com.welvevia.view.GiftPannel.DragonBannerPanel
import com.welvevia.viewmodel.RoomViewModel
import com.rennonix.happy.hcservice.server.UuFightDragonServer
import com.rennonix.happy.hclibrary.base.view.onMainThread
import kotlinx.coroutines.CoroutineScope

private suspend fun InspireDragonCallers(scope: CoroutineScope, serverTime: Long, viewModel: RoomViewModel, roomView: RoomView, userUid: Int) {
    val rsp = UuFightDragonServer.getChannelInspireInfoReq()
    if (rsp != null && rsp.baseRsp.ret == 0 && !rsp.infoList.isNullOrEmpty()) {
        // Sorting first lets lastInspireDragonCallerTime advance in begin order, so each record is
        // placed after the one before it.
        rsp.infoList.sortBy {
            it.beginTs
        }
        scope.onMainThread {
            rsp.infoList.forEach { info ->
                if (!info.uidList.contains(userUid)) {
                    DragonBannerPanel.calcLayoutOffsets(info.beginTs, info.endTs, serverTime.toInt(), roomView.lastInspireDragonCallerTime
                    ) { offset, duration ->
                        if (duration > 0) {
                            roomView.lastInspireDragonCallerTime = info.endTs
                            // Offset and duration are multiplied by 1000 as Long, so an offset of
                            // 5 becomes 5000.
                            roomView.inspireDragonCallersManager?.pushTip(
                                DragonBannerPanel.createInspireBanner(info, viewModel.viewModelScope, offset * 1000L, duration * 1000L
                                )
                            )
                        }
                    }
                }
            }
            roomView.isDanmuPaused = true
        }
    } else {
        scope.onMainThread {
            roomView.isDanmuPaused = true
        }
    }
}
