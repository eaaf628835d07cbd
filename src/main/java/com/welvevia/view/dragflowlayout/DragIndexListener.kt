package com.welvevia.view.dragflowlayout

import android.view.View

/** Told where a dragged item starts and where it ends up. */
interface DragIndexListener {
    fun onDragStart(itemView: View?, index: Int)

    fun onDragEnd(itemView: View?, index: Int)
}
