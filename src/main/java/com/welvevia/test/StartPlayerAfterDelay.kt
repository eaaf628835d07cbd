/*
 * Suspends one second, then starts the player, which must already be prepared.
 */
package com.welvevia.test

import android.media.MediaPlayer
import kotlinx.coroutines.delay

suspend fun startPlayerAfterDelay(mp1: MediaPlayer) {
    delay(1000)
    mp1.start()
}
