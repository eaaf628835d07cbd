/*
 * Single-method playback contract; autoPlay is true unless a caller passes false.
 */
package com.welvevia.media.recoder

interface RecorderPlayer {
    fun startPlayer(autoPlay: Boolean = true)
}
