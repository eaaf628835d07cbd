package com.welvevia.floatUtils.listener

/**
 * Hears when a floating window is shown or hidden.
 */
interface FloatStateListener {
    /** [visible] is true once the floating window shows and false once it is hidden. */
    fun onVisibilityChanged(visible: Boolean)
}
