package com.welvevia.floatUtils

/**
 * The floating room's own listener: a tap on the window reopens the room ([onFloatClick]), a drag
 * reports [onFloatMove], and dropping the window on the delete area releases the room
 * ([onFloatRelease]).
 */
interface FloatRoomListenerCallback : FloatRoomListener {
    fun onFloatRelease()
    fun onFloatClick()
    fun onFloatMove()

    override fun onFloatShow() {}

    override fun onFloatHide() {
        onFloatClick()
    }

    override fun onFloatFinish() {}
}
