/*
 * Callback carrying a drag offset, a position and the draggable image size.
 */
package com.welvevia.view.webpicks

interface OffsetListener {
    fun onOffsetChanged(currentOffset:Float, position:Int, dragableImageSize:Int)
}
