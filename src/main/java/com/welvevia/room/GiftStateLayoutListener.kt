/*
 * Refreshes the room's gift state once, after the firework cell's first layout.
 */
package com.welvevia.room

import android.view.View
import android.view.ViewTreeObserver
import com.welvevia.view.RoomFireWorkCell

class GiftStateLayoutListener(private val cellView: View, private val roomView: RoomView): ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // Removing the listener first stops the refresh from repeating on later layouts.
        cellView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        cellView as RoomFireWorkCell
        roomView.refreshGiftState()
    }
}
