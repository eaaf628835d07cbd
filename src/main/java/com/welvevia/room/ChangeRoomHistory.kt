/*
 * Records the given channel id in the channel controller's join history.
 */
package com.welvevia.room

import com.welvevia.controller.ChannelController

fun addChangeRoomHistory(channelId: Int) {
    ChannelController.getInstance().addJoinChannelHis(channelId)
}
