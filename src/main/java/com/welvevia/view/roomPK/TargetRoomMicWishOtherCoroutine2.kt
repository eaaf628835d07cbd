/*
 * Suspend helper that shows pkOther's wish layout and does nothing else.
 */
package com.welvevia.view.roomPK

suspend fun targetRoomMicWishOtherCoroutine2(layout: MicListenPKLayout) {
    layout.pkOther.showWishLayout()
}
