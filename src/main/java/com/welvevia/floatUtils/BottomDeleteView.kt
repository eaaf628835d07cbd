package com.welvevia.floatUtils

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.welvevia.R
import com.rennonix.happy.hclibrary.base.view.inflate2

/**
 * The delete area shown at the bottom of the screen while the floating room is dragged; it grows a
 * little while the window is held over it.
 */
class BottomDeleteView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    init {
        inflate2(this, R.layout.room_float_delete_cell)
    }

    fun setHighlighted(highlighted: Boolean) {
        val scale = if (highlighted) 1.1f else 1f
        scaleX = scale
        scaleY = scale
    }
}
