/*
 * Suspend helper that hides pkOther's wish layout and does nothing else.
 */
package com.welvevia.view.roomPK

suspend fun targetRoomMicWishOtherCoroutine1(layout: MicListenPKLayout) {
    layout.pkOther.hideWishLayout()
}
