/*
 * Follows the same click-to-rank-dialog flow as the hot-channel handler, and differs only in the
 * type it passes.
 */
package com.welvevia.view.roomPage

import android.view.View
import com.welvevia.base.BaseActivity
import com.welvevia.base.doLaunch
import com.welvevia.controller.ChannelController
import com.welvevia.view.HotRoomRankDialog

class SetNewRecommendView(private val cell: RoomTopWidgetCell) : Function1<View, Unit> {
  override fun invoke(it: View) {
    doLaunch(cell.context as BaseActivity) {
      // FM rooms get 4, others get 2; channelLite is null whenever joinChannelDone is null.
      val type = if (ChannelController.getInstance().isFMRoom()) 4 else 2
      HotRoomRankDialog(
        cell.context as BaseActivity, ChannelController.getInstance().channelId,
        type,
        ChannelController.getInstance().joinChannelDone?.channelLite
      ).show()
    }
  }
}
