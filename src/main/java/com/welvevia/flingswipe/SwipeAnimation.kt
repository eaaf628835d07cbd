package com.welvevia.flingswipe

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup

/**
 * Drags [view] sideways with the finger, tilting it by one degree per [getScale] px up to
 * rotationDegrees. Let go past [getThresholdPx] it flies out on that side and [SwipeConfig] is told
 * with [data]; otherwise it springs back. A touch that hardly moves is a tap. While [movable] is
 * false the card stays put and only taps are reported.
 */
abstract class SwipeAnimation(
    private val view: View,
    private val data: Any?,
    private val rotationDegrees: Float,
    private val swipeConfig: SwipeConfig
) : View.OnTouchListener {

    var movable = true

    private val originX = view.x
    private val touchSlop = ViewConfiguration.get(view.context).scaledTouchSlop
    private var downRawX = 0f
    private var downRawY = 0f
    private var dragged = false

    /** Horizontal distance past which a released card is thrown out. */
    open fun getThresholdPx(): Int = view.width / 4

    /** Pixels of drag per degree of tilt. */
    open fun getScale(): Float = 1f

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                view.animate().setListener(null).cancel()
                downRawX = event.rawX - (view.x - originX)
                downRawY = event.rawY
                dragged = false
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = event.rawX - downRawX
                if (Math.abs(dx) > touchSlop || Math.abs(event.rawY - downRawY) > touchSlop) dragged = true
                if (movable) {
                    view.x = originX + dx
                    view.rotation = (dx / getScale()).coerceIn(-rotationDegrees, rotationDegrees)
                    val threshold = getThresholdPx().toFloat()
                    swipeConfig.onScroll(Math.min(Math.abs(dx) / threshold, 1f), (dx / threshold).coerceIn(-1f, 1f))
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val dx = view.x - originX
                if (!dragged && event.actionMasked == MotionEvent.ACTION_UP) {
                    view.x = originX
                    view.rotation = 0f
                    swipeConfig.onTap(event, data)
                } else if (movable && Math.abs(dx) > getThresholdPx()) {
                    swipeOut(dx < 0)
                } else {
                    view.animate().setDuration(swipeConfig.duration).x(originX).rotation(0f).start()
                    swipeConfig.onScroll(0f, 0f)
                }
            }
        }
        return true
    }

    fun swipeOut(isLeft: Boolean) {
        val parentWidth = (view.parent as? ViewGroup)?.width ?: view.width
        val finalX = if (isLeft) -view.width.toFloat() * 2 else parentWidth + view.width.toFloat()
        view.animate()
            .setDuration(swipeConfig.duration)
            .x(finalX)
            .rotation(if (isLeft) -rotationDegrees else rotationDegrees)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    view.animate().setListener(null)
                    if (isLeft) swipeConfig.onSwipedLeft(data) else swipeConfig.onSwipedRight(data)
                }
            })
            .start()
    }

    /**
     * What the card reports: its exit on either side, the drag (progress 0..1, horizontal place
     * -1..1) and taps.
     */
    class SwipeConfig(
        val onSwipedLeft: (Any?) -> Unit,
        val onSwipedRight: (Any?) -> Unit,
        val onScroll: (Float, Float) -> Unit,
        val onTap: (MotionEvent, Any?) -> Unit,
        val duration: Long = 200L
    )
}
