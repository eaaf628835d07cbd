/*
 * Extends CoordinatorLayout to record the vertical direction of the latest drag. Every touch event
 * goes to a GestureDetector before normal dispatch, so the listener callbacks set scrollDirection,
 * which callers read through getScrollOrientation. Press, down and fling reset it to 0.
 */
package com.welvevia.im.ui

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.coordinatorlayout.widget.CoordinatorLayout

class CustomCoordinatorLayout : CoordinatorLayout, GestureDetector.OnGestureListener {

    /**
     * -1：向上滑动， 1：向下滑动， 0:无效值
     */
    private var scrollDirection = 0

    private val gestureDetectorLazy =
        lazy { GestureDetector(context, this) }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr)


    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // The detector sees each event first and its result is ignored, so normal dispatch to
        // children and behaviors goes on unchanged.
        gestureDetector.onTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun onShowPress(e: MotionEvent?) {
        scrollDirection = 0
    }

    override fun onDown(e: MotionEvent): Boolean {
        scrollDirection = 0
        return false
    }

    override fun onFling(e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        scrollDirection = 0
        return false
    }

    override fun onScroll(e1: MotionEvent, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        // distanceY is the previous Y minus the current Y, so a finger moving up 12 px gives 12
        // and -1; a distance of exactly 0 gives 1.
        scrollDirection = if (distanceY > 0) {
            -1
        } else {
            1
        }
        return false
    }

    override fun onLongPress(e: MotionEvent?) {

    }

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        return false
    }

    fun getScrollOrientation() = scrollDirection

    private val gestureDetector get() = gestureDetectorLazy.value
}
