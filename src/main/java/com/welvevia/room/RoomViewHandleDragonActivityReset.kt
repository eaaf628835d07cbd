/*
 * Passed to onMainThread by RoomViewHandleDragonActivity when the reset case applies. It finds the
 * room's dragon entrance view and resets it.
 */
package com.welvevia.room

import com.welvevia.R
import com.welvevia.view.roomPage.dragon.DragonEntranceCombinationView

internal class RoomViewHandleDragonActivityReset(private val outer: RoomViewHandleDragonActivity) : () -> Unit {
    override fun invoke() {
        with(outer.roomView) {
            findViewById<DragonEntranceCombinationView>(R.id.ddv_dragon).reset()
        }
    }

}
