/*
 * A (Boolean) -> Unit callback that ignores its argument and does nothing.
 */
package com.welvevia.activity

internal object HandleVoicePlayCallback : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {}
}
