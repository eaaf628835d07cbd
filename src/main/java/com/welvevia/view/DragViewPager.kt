/*
 * Makes a ViewPager of pictures dismissable by pulling down: a downward pull past a threshold
 * moves, shrinks and fades the view from setCurrentShowView, and the pager's black background
 * fades with it. Touches pass through onInterceptTouchEvent, which records the down point and
 * claims the gesture once the pull passes DRAG_THRESHOLD and the setPictureScaleCheck callback
 * agrees. onTouchEvent then drives moveDrag and tracks velocity. On release, a fast or long pull
 * calls the back callback; otherwise animateReset slides the view back. downX, downY and dragState
 * are shared by these paths, and with no view supplier nothing moves.
 */
package com.welvevia.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import com.nineoldandroids.view.ViewHelper
import com.rennonix.happy.hclibrary.base.util.DisplayUtils
import com.rennonix.happy.hclibrary.common.SDLog
import kotlin.math.absoluteValue

class DragViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : androidx.viewpager.widget.ViewPager(context, attrs) {
    private var downY = 0f
    private var downX = 0f
    // 0 空闲, 1 拖拽中, 2 复位动画中
    private var dragState: Int = 0
    /**
     * Set once moveDrag has run in a gesture; together with dragState == 1 it decides whether a
     * release ends a drag or goes to the pager.
     */
    private var isDragging = false
    /**
     * Screen height in pixels, used to scale the shrink, the fade and the dismiss distance.
     */
    private var screenHeight: Float = 0F

    private var velocityTracker: VelocityTracker? = null

    companion object {
        /**
         * Downward distance, in raw pixels, that a move must pass before the drag takes over from
         * paging.
         */
        const val DRAG_THRESHOLD = 150
    }

    /**
     * Last ViewPager scroll state; 1 (SCROLL_STATE_DRAGGING) means a page swipe is under way,
     * which blocks a drag from moving the view.
     */
    private var pageScrollState: Int = 0

    /**
     * Read on every use rather than cached, so it always yields the page shown now.
     */
    private var currentShowView: (() -> View?)? = null
    private var pictureScaleCheck: (() -> Boolean)? = null

    private var backCallback: (() -> Unit)? = null

    fun init(context: Context) {
        // Starts with an opaque black background, which moveDrag fades as the view is pulled down.
        setBackgroundColor(alphaToColor(1f))
        screenHeight = DisplayUtils.getScreenHeight(context).toFloat()
        // 记录翻页滚动状态
        addOnPageChangeListener(object : OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {
                pageScrollState = state
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
            }

        })
    }

    init {
        init(context)
    }

    fun setCurrentShowView(getCurrentShowView: () -> View?) {
        currentShowView = getCurrentShowView
    }

    fun setPictureScaleCheck(check: () -> Boolean) {
        pictureScaleCheck = check
    }

    fun setBackCallback(callback: () -> Unit) {
        backCallback = callback
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {

        val view = currentShowView?.invoke()

        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                Log.e("jc", "onInterceptTouchEvent:ACTION_DOWN")
                downX = ev.rawX
                downY = ev.rawY
            }

            MotionEvent.ACTION_MOVE -> {
                Log.e("jc", "onInterceptTouchEvent:ACTION_MOVE")
                if(null != view){
                    //当前页面未缩放
                    if ((view.top + view.bottom) / 2 <= (view.height / view.scaleY) / 2) {
                        Log.e("jc", "onInterceptTouchEvent:ACTION_MOVE")
                        val dx = (ev.rawX - downX).toInt().absoluteValue
                        val dy = (ev.rawY - downY).toInt()
                        // dy is signed, so only a downward pull of more than 150 px counts, and
                        // returning true sends the rest of the gesture to onTouchEvent.
                        if (dy >  DRAG_THRESHOLD) { // 可以拖拽返回
                            if(pictureScaleCheck?.invoke() == true){
                                return true
                            }
                        }
                    }
                }
            }

            MotionEvent.ACTION_UP -> {
                Log.e("jc", "onInterceptTouchEvent:ACTION_UP")
            }
        }
        // An exception from ViewPager's own interception is swallowed, and the event is then not
        // intercepted.
        try {
            return super.onInterceptTouchEvent(ev)
        }catch (e:Exception){}
        return false
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // While the reset animation runs, touches are refused so the animator alone moves the
        // view.
        if (dragState == 2) {
            return false
        }
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.rawX
                downY = ev.rawY
                trackMovement(ev)
            }
            MotionEvent.ACTION_MOVE -> {
                trackMovement(ev)
                // 允许拖拽状态
                val dy = (ev.rawY - downY).toInt()
                // Once dragState is 1, the drag goes on even if the finger comes back above the
                // threshold; smaller moves before that go to normal paging.
                if (dy > DRAG_THRESHOLD || dragState == 1) {
                    // During a page swipe the move falls through to the pager at the end of the
                    // method.
                    if (pageScrollState != 1) {
                        // 不处于滚动状态
                        moveDrag(ev.rawX, ev.rawY)
                        isDragging = true
                        return true
                    }
                } else {
                    return super.onTouchEvent(ev)
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val dx: Float
                val dy: Float
                if (isDragging && dragState == 1) {
                    dx = ev.rawX
                    dy = ev.rawY
                    val yVelocity = consumeYVelocity()
                    // Velocity is in pixels per second and positive downward. With a 2000 px
                    // screen, a release 600 px from the down point dismisses even when slow (600 >
                    // 500), while 300 px needs at least 1200 px/s downward.
                    if (yVelocity >= 1200 || (dy - downY).absoluteValue > screenHeight / 4) {
                        backCallback?.invoke()
                    } else {
                        animateReset(dx, dy)
                    }

                    isDragging = false
                }else{
                    // Releases that were not a drag go to ViewPager so it can settle the page.
                    return super.onTouchEvent(ev)
                }

            }
            else -> {
            }
        }
        try {
            return super.onTouchEvent(ev)
        }catch (e: Throwable) {
            SDLog.i("DragViewPager", e.message)
        }
        return false
    }

    /**
     * Moves the view back over 300 ms along the straight line from the release point to the down
     * point, animating the axis that changed; dragState 2 refuses touches until the end listener
     * restores idle and zeroes the down point.
     */
    private fun animateReset(fromX: Float, fromY: Float) {
        setBackgroundColor(alphaToColor(1f))
        dragState = 2
        if (fromY != downY) {
            val resetAnim = ValueAnimator.ofFloat(fromY, downY)
                    .setDuration(300)

            resetAnim.addUpdateListener { animation ->
                val y = animation.animatedValue as Float
                // x takes the same fraction of the path as y: with down (100, 200) and release
                // (300, 600), y = 400 gives x = 200.
                var x = downX + (y - downY) / (fromY - downY) * (fromX - downX)
                moveDrag(x, y)
                // On the frame that yields exactly downY the state returns to idle; the end
                // listener below also returns it to idle when the animation ends.
                if (y == downY) {
                    downX = 0f
                    downY = 0f
                    dragState = 0
                }
            }

            resetAnim.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    downX = 0f
                    downY = 0f
                    dragState = 0
                }
            })

            resetAnim.start()
        } else if (fromX != downX) {
            val resetAnim = ValueAnimator.ofFloat(fromX, downX)
                    .setDuration(300)

            resetAnim.addUpdateListener { animation ->
                val x = animation.animatedValue as Float
                var y = downY + (x - downX) / (fromX - downX) * (fromY - downY)
                moveDrag(x, y)
                if (x == downX) {
                    downX = 0f
                    downY = 0f
                    dragState = 0
                }
            }

            resetAnim.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    downX = 0f
                    downY = 0f
                    dragState = 0
                }
            })

            resetAnim.start()
        }
    }

    private fun moveDrag(x: Float, y: Float) {
        if(null == currentShowView?.invoke()){
            return
        }

        dragState = 1
        val scaleStart = 1f
        val alphaStart = 1f
        val downDistance = y - downY
        val dx = x - downX

        var factor = 1f
        var alpha = 1f
        // Only a downward offset shrinks and fades; an upward drag just moves the view at full
        // size and opacity.
        if (downDistance > 0) {
            factor = scaleStart - downDistance.absoluteValue / screenHeight
            // Alpha falls twice as fast as scale: with a 2000 px screen and a 500 px pull, factor
            // is 0.75 and alpha 0.5.
            alpha = alphaStart - downDistance.absoluteValue / (screenHeight / 2)
        }

        ViewHelper.setTranslationX(currentShowView?.invoke(), dx)
        ViewHelper.setTranslationY(currentShowView?.invoke(), downDistance)

        scaleViews(factor)
        setBackgroundColor(alphaToColor(alpha))
    }

    private fun scaleViews(factor: Float) {
        // Clamped to 0.3..1, so a pull past 70% of the screen height no longer shrinks the view.
        val sx = Math.min(Math.max(factor, 0.3f), 1f)
        Log.d("DragViewPager", "tag : ${currentShowView?.invoke()?.transitionName}")
        ViewHelper.setScaleX(currentShowView?.invoke(), sx)
        ViewHelper.setScaleY(currentShowView?.invoke(), sx)
    }

    private fun alphaToColor(alpha: Float): Int {
        // Clamped to 0..1 and then scaled to 0..255, so 0.5 becomes 127 after truncation; the
        // colour is always black.
        val a = Math.min(1f, Math.max(0f, alpha)) * 0xff
        val colorWithAlpha = Color.argb(a.toInt(), 0, 0, 0)
        return colorWithAlpha
    }


    private fun trackMovement(event: MotionEvent) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain()
        }

        velocityTracker?.addMovement(event)
    }

    private fun consumeYVelocity(): Float {
        var velocity = 0f

        velocityTracker?.let {
            it.computeCurrentVelocity(1000) //计算1s内的速度
            velocity = it.yVelocity
            // Recycling here means the velocity can be read once per gesture; the next
            // trackMovement obtains a fresh tracker.
            resetVelocityTracker()
        }

        return velocity
    }

    private fun resetVelocityTracker() {
        velocityTracker?.clear()
        velocityTracker?.recycle()
        velocityTracker = null
    }
}
