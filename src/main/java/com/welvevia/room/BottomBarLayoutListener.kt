/*
 * Waits for the room bottom bar cell's first global layout, then publishes its vertical screen
 * position, moved up by 237 dp, as rankTabIndex on the competition view model.
 */
package com.welvevia.room

import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.ViewModelProvider
import com.welvevia.R
import com.welvevia.room.competition.CompetitionViewModel
import com.welvevia.view.roomPage.RoomBottomBarCell
import com.rennonix.happy.hclibrary.common.AppHelper

class BottomBarLayoutListener(private val cellView: View, private val roomView: RoomView): ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // Unregistering first means the position is computed once, not on every later layout pass.
        cellView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        val cellLocation = (cellView as RoomBottomBarCell).let {
            roomView.calculateLocationOnScreen(it.findViewById<RoomBottomBarCell>(R.id.roomBottomWidgetCell)).get(1)
        }
        ViewModelProvider(roomView.roomActivity).get(CompetitionViewModel::class.java).rankTabIndex.value =
            (cellLocation - 237 * AppHelper.getDimension(R.dimen.hc_one_dp)).toInt()
    }
}
