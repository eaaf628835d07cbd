/*
 * Updates the room's dragon entrance after a join. It reads the valid dragon event id, requests
 * channel dragon data, and then either posts a view reset to the main thread or checks task energy
 * and posts a refresh. The reset path returns early, which skips both the team-war index update
 * and the refresh.
 */
package com.welvevia.room

import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.welvevia.FeatureFlags
import com.welvevia.controller.ChannelController
import kotlinx.coroutines.CoroutineScope

class RoomViewHandleDragonActivity(
    internal val roomView: RoomView,
    private val isReConnect: Boolean,
    private val whereFrom: Int?,
) {

    suspend fun run(scope: CoroutineScope) {
        with(roomView) {
            val id: Int = ChannelController.getInstance().checkDragonEventValid()
            ChannelController.getInstance().requestChannelDragon()
            if (id <= 0) {
                // A reset happens only when no positive id exists, flag 64 is off, and all dragon
                // tasks are finished.
                if (FeatureFlags.isFlag64() || !ChannelController.getInstance().checkDragonAllFinish()) {
                } else {
                    scope.onMainThread(RoomViewHandleDragonActivityReset(this@RoomViewHandleDragonActivity))
                    return@with
                }
            }
            if (id > 0) {
                ChannelController.getInstance().checkDragonTaskEnergyGained(
                    id,
                    key = ChannelController.getDragonTaskKey()
                )
            }
            // On reconnect, whereFrom is not applied.
            if (!isReConnect) {
                setTeamWarIndexFromInt(whereFrom)
            }

            scope.onMainThread(RoomViewHandleDragonActivityRefresh(this@RoomViewHandleDragonActivity))
        }
    }
}
