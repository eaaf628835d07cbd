package com.welvevia.room

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * A [RoomViewPager] turned upright: pages follow one another downwards and are swiped up and
 * down. Pages are laid out side by side as usual; each is moved back under the previous one, and
 * touches have their axes swapped before the pager reads them.
 */
class VerticalViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RoomViewPager(context, attrs) {

    init {
        setPageTransformer(true) { page: View, position: Float ->
            page.translationX = page.width * -position
            page.translationY = page.height * position
        }
        overScrollMode = View.OVER_SCROLL_NEVER
    }

    /** Swaps x and y, scaled to the view's sides, so a vertical swipe reads as a horizontal one. */
    private fun swapXY(ev: MotionEvent): MotionEvent {
        val newX = ev.y / height * width
        val newY = ev.x / width * height
        ev.setLocation(newX, newY)
        return ev
    }

    /** False locks the pager: it neither swipes between rooms nor takes gestures from its pages. */
    private var canScroll = true

    fun setCanScroll(isCanScroll: Boolean) {
        canScroll = isCanScroll
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (!canScroll) return false
        val intercepted = super.onInterceptTouchEvent(swapXY(ev))
        swapXY(ev)
        return intercepted
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (!canScroll) return false
        return super.onTouchEvent(swapXY(ev))
    }
}
