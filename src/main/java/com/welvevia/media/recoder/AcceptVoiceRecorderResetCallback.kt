/*
 * A Boolean callback that ignores its argument and does nothing.
 */
package com.welvevia.media.recoder

internal object AcceptVoiceRecorderResetCallback : (Boolean) -> Unit {

    override fun invoke(p1: Boolean) {}
}
