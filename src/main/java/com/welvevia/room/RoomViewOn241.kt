/*
 * Callback that accepts a Boolean and does nothing with it.
 */
package com.welvevia.room

internal object RoomViewOn241 : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
    }

}
