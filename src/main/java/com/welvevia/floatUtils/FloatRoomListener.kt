package com.welvevia.floatUtils

/**
 * Told when the floating room window is shown, hidden (tapped to reopen the room) and removed for
 * good.
 */
interface FloatRoomListener {
    fun onFloatShow()
    fun onFloatHide()
    fun onFloatFinish()
}
