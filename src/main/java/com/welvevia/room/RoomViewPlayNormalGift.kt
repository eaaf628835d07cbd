/*
 * Waits 160 ms without showing anything, then reports success to the caller.
 */
package com.welvevia.room

import kotlinx.coroutines.delay

internal suspend fun RoomView.playNormalGift(invokeResult: (Boolean) -> Unit) {
    delay(160)
    invokeResult(true)
}
