/*
 * A Boolean callback that ignores its argument, for calls whose result needs no handling.
 */
package com.welvevia.room

internal object NoopBooleanCallback : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
    }

}
