/*
 * A suspending wrapper that delegates effect-file copying to MusicController's shared instance.
 */
package com.welvevia.room

import com.welvevia.controller.MusicController
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.copyEffectFiles() {
    MusicController.instance.copyEffectFiles()
}
