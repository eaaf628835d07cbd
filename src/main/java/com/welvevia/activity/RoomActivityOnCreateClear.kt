/*
 * Deletes the controller's channel join history, then loads the music list inside withIO, then
 * fetches identity cards, in that order.
 */
package com.welvevia.activity

import com.welvevia.controller.ChannelController
import com.welvevia.utils.ChannelCardCache
import com.rennonix.happy.hclibrary.base.view.withIO

suspend fun RoomActivity.clearJoinHistoryThenLoad() {
    ChannelController.getInstance().delJoinChannelHis()
    withIO {
        loadMusicAfterCreate()
    }
    ChannelCardCache.fetchIdentityCards()
}
