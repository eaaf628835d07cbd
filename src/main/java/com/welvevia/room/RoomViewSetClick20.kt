/*
 * Click handler that calls setTestMidnight(true) and only then asks dragonManager to reschedule
 * its midnight check.
 */
package com.welvevia.room

import android.view.View
import com.welvevia.controller.ChannelController

internal object RoomViewSetClick20 : (View) -> Unit {
    override fun invoke(p1: View) {
        ChannelController.getInstance().setTestMidnight(true)
        ChannelController.getInstance().dragonManager.rescheduleMidnightCheck()
    }
}
