/*
 * Passed to onMainThread by RoomViewHandleDragonActivity. When invoked, it finds the room's dragon
 * entrance view and refreshes its info.
 */
package com.welvevia.room

import com.welvevia.R
import com.welvevia.view.roomPage.dragon.DragonEntranceCombinationView

internal class RoomViewHandleDragonActivityRefresh(private val outer : RoomViewHandleDragonActivity) : () -> Unit {
    override fun invoke() {
        with(outer.roomView) {
            findViewById<DragonEntranceCombinationView>(R.id.ddv_dragon).refreshDragonInfo()
        }
    }

}
