package com.welvevia.view

import android.graphics.Point
import android.view.MotionEvent
import android.view.View
import com.rennonix.happy.hclibrary.base.view.dpToPxInt

/**
 * Tells horizontal swipes over a view: a finger that lifts at least 50 dp left or
 * right of where it went down, more sideways than up or down. A swipe is reported with the point
 * where the finger lifted and the touch is consumed; every other touch passes on.
 */
class TouchHelper(private val listener: Listener) : View.OnTouchListener {

    interface Listener {
        fun onLeftSwipe(point: Point)

        fun onRightSwipe(point: Point)
    }

    private var downX = 0f
    private var downY = 0f

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
            }
            MotionEvent.ACTION_UP -> {
                val dx = event.x - downX
                val dy = event.y - downY
                val minDistance = dpToPxInt(50)
                if (Math.abs(dx) > Math.abs(dy) && Math.abs(dx) >= minDistance) {
                    val point = Point(event.x.toInt(), event.y.toInt())
                    if (dx < 0) listener.onLeftSwipe(point) else listener.onRightSwipe(point)
                    return true
                }
            }
        }
        return false
    }
}
