/*
 * Waits two seconds, then asks the room's view model for the other side's online status.
 */
package com.welvevia.loverblindbox

import kotlinx.coroutines.delay

suspend fun checkOtherSideOnlineAfterDelay(roomView: LoverMicRoomView) {
    delay(2000L)
    roomView.viewModel?.getOtherSideOnlineStatus()
}
