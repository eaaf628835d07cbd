package com.welvevia.floatUtils

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.WindowManager
import android.widget.FrameLayout
import com.rennonix.happy.hclibrary.base.view.gone
import com.rennonix.happy.hclibrary.base.view.show

/**
 * A view shown in its own overlay window. Dragging moves the window and shows the delete area at
 * the bottom of the screen; dropping the window on it releases the floating room. A touch that
 * never moved past the touch slop is left to the caller as a tap.
 */
open class FloatBaseView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    /** The parameters the window was added with; moved in place while dragging. */
    var windowManagerLayoutParams: WindowManager.LayoutParams = WindowManager.LayoutParams()

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downRawX = 0f
    private var downRawY = 0f
    private var downX = 0
    private var downY = 0
    private var dragging = false

    /**
     * False only for the up that ends a tap (down and up without moving past the touch slop):
     * RoomFloatView's touch listener opens the room on false.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downRawX = event.rawX
                downRawY = event.rawY
                downX = windowManagerLayoutParams.x
                downY = windowManagerLayoutParams.y
                dragging = false
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = event.rawX - downRawX
                val dy = event.rawY - downRawY
                if (!dragging && (Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop)) {
                    dragging = true
                    FloatViewController.getBottomDeleteView()?.show()
                }
                if (dragging) {
                    windowManagerLayoutParams.x = downX + dx.toInt()
                    windowManagerLayoutParams.y = downY + dy.toInt()
                    try {
                        FloatViewController.getWindowManager()?.updateViewLayout(this, windowManagerLayoutParams)
                    } catch (e: IllegalArgumentException) {
                        // The window is already gone; nothing left to move.
                    }
                    FloatViewController.getBottomDeleteView()?.setHighlighted(isOverDeleteArea(event))
                    FloatViewController.dispatchMoveCallbacks()
                }
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (!dragging) {
                    return event.action == MotionEvent.ACTION_CANCEL
                }
                dragging = false
                val overDelete = isOverDeleteArea(event)
                FloatViewController.getBottomDeleteView()?.apply {
                    setHighlighted(false)
                    gone()
                }
                if (overDelete && event.action == MotionEvent.ACTION_UP) {
                    FloatViewController.dispatchReleaseCallbacks()
                }
                return true
            }
        }
        return dragging
    }

    private fun isOverDeleteArea(event: MotionEvent): Boolean {
        val deleteView = FloatViewController.getBottomDeleteView() ?: return false
        if (!deleteView.isShown) return false
        val location = IntArray(2)
        deleteView.getLocationOnScreen(location)
        val rect = Rect(location[0], location[1], location[0] + deleteView.width, location[1] + deleteView.height)
        return rect.contains(event.rawX.toInt(), event.rawY.toInt())
    }
}
