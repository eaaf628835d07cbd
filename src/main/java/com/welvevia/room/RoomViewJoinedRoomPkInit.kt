/*
 * Initialises the PK view model, passing the controller's flag for whether the current channel
 * uses a war template.
 */
package com.welvevia.room

import com.welvevia.controller.ChannelController
import com.welvevia.view.roomPK.AmusePKViewModel

internal class RoomViewJoinedRoomPkInit(
    private val pkViewModel: AmusePKViewModel,
    private val roomView: RoomView,
)
{
    suspend fun run() {
        with(roomView) {
            pkViewModel.initData(ChannelController.getInstance().isWarTemplate)
        }
    }
}
