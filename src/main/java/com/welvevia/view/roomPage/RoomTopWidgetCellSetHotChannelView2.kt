/*
 * Handles a click by opening the hot-room rank dialog for the current channel, with a type picked
 * by the kind of room.
 */
package com.welvevia.view.roomPage

import android.view.View
import com.welvevia.base.BaseActivity
import com.welvevia.base.doLaunch
import com.welvevia.controller.ChannelController
import com.welvevia.view.HotRoomRankDialog

class SetHotChannelView(private val cell: RoomTopWidgetCell) : Function1<View, Unit> {
  override fun invoke(it: View) {
    doLaunch(cell.context as BaseActivity) {
        // FM rooms get 3, others get 1; the recommend handler uses 4 and 2.
        val type = if (ChannelController.getInstance().isFMRoom()) 3 else 1
        HotRoomRankDialog(
          cell.context as BaseActivity, ChannelController.getInstance().channelId,
          type,
          ChannelController.getInstance().joinChannelDone?.channelLite
        ).show()
    }
  }
}
