package com.welvevia.view.dragflowlayout

/**
 * An item that a [DragFlowsLayout] holds; only draggable items can be moved by a long press.
 */
interface DragItem {
    fun isDraggable(): Boolean
}
