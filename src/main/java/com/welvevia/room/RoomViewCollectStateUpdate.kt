/*
 * Shows or hides the room's collect button depending on whether the current channel id is a key in
 * the controller's liked-channel map. The branch outcome is held as a ResultHolder and then
 * matched: ValueWrapper means the already-collected changes were applied, while CallbackDefaults
 * leads to the visible-button setup.
 */
package com.welvevia.room

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.rennonix.core.result.outcome.CallbackDefaults
import com.rennonix.core.result.outcome.ResultHolder
import com.rennonix.core.result.outcome.ValueWrapper
import com.rennonix.happy.hclibrary.common.AppHelper
import com.welvevia.R
import com.welvevia.controller.ChannelController

internal class RoomViewCollectStateUpdate(private val roomView: RoomView) : () -> Unit {
    override fun invoke() {
        with(roomView) {
            // Only the map's keys are checked. The value stored for the channel is ignored.
            val outcome: ResultHolder<Unit> = if (ChannelController.getInstance().myLikeChannelIdList
                    .containsKey(ChannelController.getInstance().channelId)
            ) {
                findViewById<ImageView>(R.id.roomCollect).visibility = View.GONE
                // The right padding is twelve times the one-dp dimension, truncated to Int. With a
                // 2.75px dimension this gives 33px.
                findViewById<RelativeLayout>(R.id.leftLayout)
                    .setPadding(0, 0, (AppHelper.getDimension(R.dimen.hc_one_dp) * 12).toInt(), 0)
                ValueWrapper(Unit)
            } else {
                CallbackDefaults
            }
            // Not yet collected: show the collect button
            when (outcome) {
                is CallbackDefaults -> {
                    findViewById<ImageView>(R.id.roomCollect).visibility = View.VISIBLE
                    // This is the narrower five-unit padding, which leaves room for the visible
                    // button.
                    findViewById<RelativeLayout>(R.id.leftLayout)
                        .setPadding(0, 0, (AppHelper.getDimension(R.dimen.hc_one_dp) * 5).toInt(), 0)
                }
                is ValueWrapper -> Unit
                else -> throw IllegalAccessException()
            }
        }
    }

}
