/*
 * Opens the Flutter room-card publishing page for the user on the tapped mic seat, passing their
 * uid, nickname and the current channel id.
 */
package com.welvevia.view

import android.view.View
import com.elroro.FlutterPage
import com.welvevia.FlutterBoostHelper
import com.welvevia.controller.ChannelController
import kotlinx.coroutines.CoroutineScope

class PublishRoomCardClickListener(private val parent: ShowScope, private val scope: CoroutineScope) : View.OnClickListener {
    override fun onClick(v: View) {
        // Tourists cannot be given a room card
        if (ChannelController.instance.isTourist(parent.micSeat.chnUserInfo.userLite.uid)) {
            // Returns without navigating, so a tap on a tourist's card does nothing.
            return
        }
        // The channel id comes from ChannelController's current state, not from the seat, so it is
        // whatever channel the controller holds at tap time.
        val map = mapOf("userId" to parent.micSeat.chnUserInfo.userLite.uid, "channelId" to ChannelController.instance.channelId, "userName" to parent.micSeat.chnUserInfo.userLite.nickName)
        // Unlike the profile listeners, the dialog is not dismissed here.
        FlutterBoostHelper.openPage(parent.dialog.getHostContext(), FlutterPage.RoomCardPublish, map)
    }
}
