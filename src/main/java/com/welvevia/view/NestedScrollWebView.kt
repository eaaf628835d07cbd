/*
 * Turns the web view's vertical drags into nested scrolling. On each move the drag is first
 * offered to the parent through dispatchNestedPreScroll, the rest goes to WebView's own scrolling,
 * and whatever the web content did not scroll is offered back through dispatchNestedScroll. Every
 * NestedScrollingChild call is forwarded to one NestedScrollingChildHelper. Because the parent may
 * move this view during a gesture, a copy of the touch event is shifted by the summed offset, so
 * WebView sees steady coordinates.
 */
package com.welvevia.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.webkit.WebView
import androidx.core.view.NestedScrollingChild
import androidx.core.view.NestedScrollingChildHelper
import androidx.core.view.ViewCompat

/**
 * A WebView inside a scrolling page (the circle wiki): its vertical drags are offered to the
 * nested-scrolling parent first, so the page header collapses before the web content scrolls.
 * [injectJs] hands a @JavascriptInterface object to the page's scripts.
 */
@SuppressLint("SetJavaScriptEnabled")
class NestedScrollWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : WebView(context, attrs), NestedScrollingChild {

    private val childHelper = NestedScrollingChildHelper(this)
    /**
     * Reused output arrays, with index 1 being vertical: scrollOffset receives how far the view
     * moved in the window, and scrollConsumed how much the parent took.
     */
    private val scrollOffset = IntArray(2)
    private val scrollConsumed = IntArray(2)
    /**
     * lastY is the previous touch y in view coordinates. nestedOffsetY sums the window shifts of
     * the current gesture and is cleared on each ACTION_DOWN.
     */
    private var lastY = 0
    private var nestedOffsetY = 0

    init {
        // childHelper is declared above init, so it already exists when this setter forwards to
        // it.
        isNestedScrollingEnabled = true
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
    }

    @SuppressLint("JavascriptInterface")
    fun injectJs(bridge: Any) {
        addJavascriptInterface(bridge, JS_BRIDGE_NAME)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // WebView gets a shifted copy, leaving the original event untouched; the copy is recycled
        // before returning.
        val motion = MotionEvent.obtain(event)
        if (event.actionMasked == MotionEvent.ACTION_DOWN) nestedOffsetY = 0
        motion.offsetLocation(0f, nestedOffsetY.toFloat())
        val y = event.y.toInt()
        val handled: Boolean
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastY = y
                startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL)
                handled = super.onTouchEvent(motion)
            }
            MotionEvent.ACTION_MOVE -> {
                // A positive deltaY means the finger moved up. For example, lastY 300 and y 280
                // give 20; if the parent consumes 12, only 8 remain.
                var deltaY = lastY - y
                if (dispatchNestedPreScroll(0, deltaY, scrollConsumed, scrollOffset)) {
                    deltaY -= scrollConsumed[1]
                    motion.offsetLocation(0f, -scrollOffset[1].toFloat())
                    nestedOffsetY += scrollOffset[1]
                }
                // Subtracting the parent's shift keeps the next delta in screen terms after this
                // view has moved.
                lastY = y - scrollOffset[1]
                val oldScrollY = scrollY
                handled = super.onTouchEvent(motion)
                // scrolled is what WebView actually scrolled. Continuing the example, 8 − 5 = 3 is
                // handed to the parent as unconsumed.
                val scrolled = scrollY - oldScrollY
                if (dispatchNestedScroll(0, scrolled, 0, deltaY - scrolled, scrollOffset)) {
                    lastY -= scrollOffset[1]
                    nestedOffsetY += scrollOffset[1]
                }
            }
            else -> {
                handled = super.onTouchEvent(motion)
                // Any action other than down or move, including up, cancel and extra pointers,
                // ends the nested scroll after WebView has handled it.
                stopNestedScroll()
            }
        }
        motion.recycle()
        return handled
    }

    override fun setNestedScrollingEnabled(enabled: Boolean) {
        childHelper.isNestedScrollingEnabled = enabled
    }

    override fun isNestedScrollingEnabled(): Boolean = childHelper.isNestedScrollingEnabled

    override fun startNestedScroll(axes: Int): Boolean = childHelper.startNestedScroll(axes)

    override fun stopNestedScroll() = childHelper.stopNestedScroll()

    override fun hasNestedScrollingParent(): Boolean = childHelper.hasNestedScrollingParent()

    override fun dispatchNestedScroll(
        dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, offsetInWindow: IntArray?
    ): Boolean = childHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow)

    override fun dispatchNestedPreScroll(dx: Int, dy: Int, consumed: IntArray?, offsetInWindow: IntArray?): Boolean =
        childHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow)

    override fun dispatchNestedFling(velocityX: Float, velocityY: Float, consumed: Boolean): Boolean =
        childHelper.dispatchNestedFling(velocityX, velocityY, consumed)

    override fun dispatchNestedPreFling(velocityX: Float, velocityY: Float): Boolean =
        childHelper.dispatchNestedPreFling(velocityX, velocityY)

    companion object {
        /** The name the page's scripts reach the bridge under, as the app's other web views use. */
        const val JS_BRIDGE_NAME = "youyouJSBridge"
    }
}
