/*
 * A FrameLayout that follows a finger drag by rewriting its left and top margins, so its layout
 * params must be MarginLayoutParams. A down event records the touch point, and each move passes
 * the raw-coordinate delta to moveBy, which clamps the new position to the screen and tells the
 * listener. Subclasses hook in through onDragStart (first move after a down), onDrag and
 * onTouchUp. On release, with keepSide set, the view snaps to the nearer horizontal edge.
 */
package com.welvevia.test

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.util.SparseArray
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import com.welvevia.controller.MetaDataController
import com.rennonix.happy.hclibrary.base.util.DisplayUtils
import com.rennonix.happy.hclibrary.base.util.LogUtil2
import kotlin.math.abs

open class BaseDragView(val mContext: Context, attr: AttributeSet?) :
    FrameLayout(mContext, attr) {

    /**
     * Previous event point, so each move adds only its own delta.
     */
    private var lastRawX = 0f
    private var lastRawY = 0f
    private var rawX = 0f
    private var rawY = 0f
    private var downRawX = 0f
    private var downRawY = 0f


    var initPositionY = 0
    var initPositionX = 0
    var viewWidth = 0
    var viewHeigh = 0
    var maxHeigh = 0
    var willReset = false
    // 贴边
    var keepSide = false

    var listener: PositionListener? = null
    private var viewCache: SparseArray<View>? = null
    var TAG = javaClass.simpleName
    var canDrag = true
    private val isDragEnabled = true

    var screenWidth = DisplayUtils.getShorterSide(mContext)
    var screenHeight = DisplayUtils.getLongerSide(mContext)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Applies the stored start position as margins before the first layout.
        val params = layoutParams as MarginLayoutParams
        params.setMargins(initPositionX, initPositionY, 0, 0)
        layoutParams = params

    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    fun setPosition(x: Int, y: Int) {
        // Skips the layout update when the position is unchanged.
        if (y != initPositionY || x != initPositionX) {
            initPositionX = x
            initPositionY = y
            (layoutParams as MarginLayoutParams).apply {
                setMargins(x, y, 0, 0)
                layoutParams = this
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        System.out.println(TAG + "onTouchEvent")
        super.onTouchEvent(event)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                lastRawX = event.rawX
                lastRawY = event.rawY
                downRawX = event.rawX
                downRawY = event.rawY
                println("ACTION_DOWN")
                // Marks the next move as the start of a new drag, so onDragStart fires once per
                // gesture.
                willReset = true
            }
            MotionEvent.ACTION_MOVE -> {
                if (willReset) {
                    willReset = false
                    onDragStart()
                }
                // With dragging off, moves are still consumed but the view stays put.
                if (!canDrag) {
                    return true
                }
                invalidate()

                rawX = event.rawX
                rawY = event.rawY
                // Raw screen coordinates are used because view-local ones shift as the margins
                // move the view.
                moveBy(rawX - lastRawX, rawY - lastRawY)

                if (canDrag) {
                    onDrag()
                }

                // Stored after moving so the next delta is relative to this event.
                lastRawX = rawX
                lastRawY = rawY
                println("ACTION_MOVE")
            }
            MotionEvent.ACTION_UP -> {
                willReset = false
                onTouchUp()
                // With dragging on, UP returns true only if the finger moved more than 10 px on
                // either axis from the down point; for example, down at (100,100) and up at
                // (105,108) returns false.
                return if (canDrag) {
                    onDrag()
                    if (keepSide) {
                        // Snaps right when left is past the middle of the free range: with width
                        // 1080 and view width 200, the threshold is 440, so left 500 gives 880 and
                        // left 300 gives 0.
                        val x = if (left > (MetaDataController.instance().getScreenWith() - width) / 2)
                            MetaDataController.instance().getScreenWith() - width
                        else
                            0

                        try {
                            (layoutParams as MarginLayoutParams).apply {
                                setMargins(x, top, 0, 0)
                                layoutParams = this
                            }
                        } catch (e: Exception) {
                            LogUtil2.logException(e)
                        }
                    }
                    invalidate()
                    println("ACTION_UP")
                    (abs(event.rawX - downRawX) > 10f || abs(event.rawY - downRawY) > 10f)
                } else {
                    true
                }
            }
        }
        return true
    }

    open fun onTouchUp() {}

    open fun onDragStart() {}

    open fun onDrag() {}

    fun moveBy(dx: Float, dy: Float) {
        var left = (dx + left).toInt()
        var top = (dy + top).toInt()
        // Both limits are applied in moveBy before the margins are set.
        top = if (top < 0) 0 else top
        top = clampY(top)
        left = clampX(left)
        Log.d(TAG, "refreshLayout: left $left top $top" + "width $viewWidth")
        try {
            (layoutParams as MarginLayoutParams).apply {
                setMargins(left, top, 0, 0)
                layoutParams = this
            }
            listener?.onPositionChanged(left, top)
        } catch (e: Exception) {
            LogUtil2.logException(e)
        }
    }

    open fun clampY(x: Int): Int {
        return when {
            // For example, with screenHeight 1920 and height 300, 1700 becomes 1620; if the view
            // is taller than the screen, this negative limit is checked first and wins.
            x > screenHeight - height -> screenHeight - height
            x < 0 -> 0
            else -> x
        }
    }

    open fun clampX(x: Int): Int {
        return when {
            x > screenWidth - width -> screenWidth - width
            x < 0 -> 0
            else -> x
        }
    }

    /**
     * The cache is created on first use; an id whose lookup gave null is looked up again on each
     * call.
     */
    open fun getCachedView(id: Int): View? {
        if (viewCache == null) {
            viewCache = SparseArray()
        }
        var v = viewCache?.get(id)
        if (v == null) {
            v = findViewById(id)
            viewCache?.put(id, v)
        }
        return v
    }

    /**
     * Receives the clamped left and top after each moveBy.
     */
    interface PositionListener {

        fun onPositionChanged(x: Int, y: Int)
    }
}
