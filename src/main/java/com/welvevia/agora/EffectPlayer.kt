/*
 * Sound-effect playback contract; implementations return an int result per call.
 */
package com.welvevia.agora

/**
 * 音效播放接口
 */
interface EffectPlayer {

    fun playEffect(id: Int, path: String? = null, loop: Boolean = false): Int
}
