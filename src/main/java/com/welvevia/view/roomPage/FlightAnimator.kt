/*
 * Flies a view from the centre of one view to the centre of another along a quadratic curve. It
 * scales and fades the view in first, then moves it, and after it lands it pulses its scale, fades
 * it out and hides it. flyFromTo either starts at once or waits for the moving view's first layout
 * through LayoutWaitListener, which calls back through launchFlight into startFlight. startFlight
 * builds the path with buildPath, then animateAlongPath chains a forward set whose end listener
 * fills and starts the reverse set. reset cancels both sets and hides the view.
 */
package com.welvevia.view.roomPage

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Path
import android.graphics.PathMeasure
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.LinearInterpolator

/**
 * Scale and duration values are copied from the builder once; only moveDuration can change later,
 * and it is read when the next flight is built.
 */
class FlightAnimator(builder: FlightConfigBuilder) {
    private var forwardSet: AnimatorSet? = null
    private var reverseSet: AnimatorSet? = null
    private var moveView: View? = null
    // 路径上的当前位置
    private val position: FloatArray by lazy {
        // Two slots, x then y, rewritten by PathMeasure.getPosTan on every frame and handed out as
        // the same array by getPosition.
        FloatArray(2)
    }
    /**
     * Reused buffers for getLocationInWindow, so each flight overwrites the previous coordinates.
     */
    private val endLocation: IntArray by lazy {
        IntArray(2)
    }
    private val startLocation: IntArray by lazy {
        IntArray(2)
    }
    private val peakScale = builder.peakScale
    private val startScale = builder.startScale
    private val endScale = builder.endScale
    private val animDuration = builder.animDuration
    private var moveDuration = builder.moveDuration

    /**
     * Null until the first flight is built, and the set gets its children only when the forward
     * set ends.
     */
    fun getReverseSet(): AnimatorSet? {
        return reverseSet
    }

    /**
     * Affects only flights started after the call, since animateAlongPath reads the value when it
     * builds the ValueAnimator.
     */
    fun setMoveDuration(duration:Long){
        moveDuration = duration
    }

    fun flyFromTo(startView: View, endView: View, moveView: View) {
        //在开始时记录需要操作的view，主要用于重置
        //在飞行过程中不能再有飞行请求
        if (forwardSet?.isRunning == true || reverseSet?.isRunning == true) {
            // A request made during a flight is dropped, not queued.
            return
        }
        this.moveView = moveView
        // Made visible before the width check so a pending layout pass can measure it.
        moveView.visibility = View.VISIBLE
        //判断moveView的布局是否完毕,未完毕则注册观察者
        if (moveView.width == 0) {
            // The listener runs on every layout until it sees a positive width and height, then
            // removes itself and starts the flight.
            moveView.viewTreeObserver
                    .addOnGlobalLayoutListener(LayoutWaitListener(moveView, this, startView, endView, moveView))
        } else {
            startFlight(startView, endView, moveView)
        }
    }

    /**
     * Runs only once moveView has a size, since buildPath offsets the path by half its width and
     * height.
     */
    private fun startFlight(startView: View, endView: View, moveView: View) {
        val p = Path()
        buildPath(startView, endView, moveView, p)
        animateAlongPath(moveView, p)
    }

    private fun animateAlongPath(moveView: View, path: Path) {
        //动画开始
        val pathMeasure = PathMeasure(path, false)
        // Animates distance along the path rather than a fraction; with the linear interpolator
        // the speed is constant, e.g. a 600 px path over 1000 ms moves 0.6 px per ms.
        val valueAnimator = ValueAnimator.ofFloat(0f, pathMeasure.length)
        valueAnimator.duration = moveDuration
        valueAnimator.repeatCount = 0
        valueAnimator.interpolator = LinearInterpolator()
        // 为ValueAnimator设置监听器
        valueAnimator.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator) {
                val i = animation.animatedValue as Float
                // Null skips the tangent; the point goes straight into translation, the same space
                // buildPath used for the start point.
                pathMeasure.getPosTan(i, position, null)
                moveView.translationX = position[0]
                moveView.translationY = position[1]
            }
        })
        // *****半贝塞尔曲线动画结束*****
        //透明度动画
        val moveViewX0 = ObjectAnimator.ofFloat(moveView, "alpha", 0f, 1f, 1f)
        moveViewX0.duration = animDuration
        // Mirror of the fade-in: transparent by the midpoint, then held at 0.
        val moveViewX0Reverse = ObjectAnimator.ofFloat(moveView, "alpha", 1f, 0f, 0f)
        moveViewX0Reverse.duration = animDuration
        //缩放动画
        val scaleXStartToPeak = ObjectAnimator.ofFloat(moveView, "scaleX", startScale, peakScale, endScale)
        scaleXStartToPeak.duration = animDuration
        val scaleYStartToPeak = ObjectAnimator.ofFloat(moveView, "scaleY", startScale, peakScale, endScale)
        scaleYStartToPeak.duration = animDuration
        // Starts at endScale, where the forward scale stopped, so the landing pulse with defaults
        // goes 1, 1.2, 1 without a jump.
        val scaleXPeakToEnd = ObjectAnimator.ofFloat(moveView, "scaleX", endScale, peakScale, endScale)
        scaleXPeakToEnd.duration = animDuration
        val scaleYPeakToEnd = ObjectAnimator.ofFloat(moveView, "scaleY", endScale, peakScale, endScale)
        scaleYPeakToEnd.duration = animDuration
        // 初始化animatorSet
        forwardSet = AnimatorSet()
        reverseSet = AnimatorSet()
        // Scale and fade-in run together for animDuration, then the path motion runs for
        // moveDuration; with defaults the forward set lasts 2000 ms.
        forwardSet?.play(scaleXStartToPeak)?.with(scaleYStartToPeak)?.with(moveViewX0)?.before(valueAnimator)
        forwardSet?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                reverseSet?.play(scaleXPeakToEnd)?.with(scaleYPeakToEnd)?.before(moveViewX0Reverse)
                reverseSet?.start()
            }
            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationStart(animation: Animator) {}
        })
        // Leaves the view GONE after the fade-out until the next flyFromTo makes it visible.
        reverseSet?.addListener(HideOnEndListener(moveView))
        forwardSet?.start()
    }

    /**
     * Uses window coordinates of both views' centres and subtracts half of moveView's size, so the
     * moving view's centre follows the curve; the points are applied as translation, which lines
     * up with the window when moveView's layout position is the window origin.
     */
    private fun buildPath(startView: View, endView: View, moveView: View, p: Path) {
        startView.getLocationInWindow(startLocation)
        endView.getLocationInWindow(endLocation)
        // E.g. a 100x40 view at window (20, 300) has its centre at (70, 320).
        val startX = startLocation[0] + startView.width / 2f
        val startY = startLocation[1] + startView.height / 2f
        val endX = endLocation[0] + endView.width / 2f
        val endY = endLocation[1] + endView.height / 2f

        moveView.translationX = startX - moveView.width / 2f
        moveView.translationY = startY - moveView.height / 2f
        p.moveTo(startX - moveView.width / 2f, startY - moveView.height / 2f)
        // Same x: the control point sits 100 px right of the start, halfway down, so the curve
        // bows sideways.
        if (startLocation[0] == endLocation[0]) {
            p.quadTo(startX + 100, (startY + endY) / 2f, endX - moveView.width / 2, endY - moveView.height / 2f)
        }
        // Same y: the control point is 200 px above the start at the midpoint x, so the view arcs
        // upward.
        if (startLocation[1] == endLocation[1]) {
            p.quadTo((startX + endX) / 2f, startY - 200, endX - moveView.width / 2, endY - moveView.height / 2f)
        }
        // Diagonal moves: going down, the control point keeps the start's y, so the curve leaves
        // horizontally; going up, it takes the end's y, so the curve arrives horizontally.
        if (startLocation[1] != endLocation[1] && startLocation[0] != endLocation[0]) {
            if (endLocation[0] > startLocation[0] && endLocation[1] > startLocation[1]) {
                p.quadTo((startX + endX) / 2f, startY, endX - moveView.width / 2, endY - moveView.height / 2f)
            }
            if (endLocation[1] > startLocation[1] && startLocation[0] > endLocation[0]) {
                p.quadTo((startX + endX) / 2f, startY, endX - moveView.width / 2, endY - moveView.height / 2f)
            }
            if (startLocation[1] > endLocation[1] && startLocation[0] > endLocation[0]) {
                p.quadTo((startX + endX) / 2f, endY, endX - moveView.width / 2, endY - moveView.height / 2f)
            }
            if (startLocation[1] > endLocation[1] && endLocation[0] > startLocation[0]) {
                p.quadTo((startX + endX) / 2f, endY, endX - moveView.width / 2, endY - moveView.height / 2f)
            }
        }
    }

    /**
     * 隐藏移动的视图并取消所有动画
     */
    fun reset() {
        // Each step is null-guarded, so calling this before any flight does nothing.
        if (moveView != null) {
            moveView?.visibility = View.GONE
        }
        if (forwardSet != null) {
            // Listeners are removed before cancel because cancelling an AnimatorSet also reports
            // onAnimationEnd, which would otherwise start the reverse set.
            forwardSet?.removeAllListeners()
            forwardSet?.cancel()
        }
        if (reverseSet != null) {
            reverseSet?.removeAllListeners()
            reverseSet?.cancel()
        }
    }

    /**
     * Keeps the views it was given until it fires; flyFromTo passes the moving view as both
     * watchedView and moveView.
     */
    private class LayoutWaitListener(private val watchedView: View,
                                     private val flightAnimator: FlightAnimator,
                                     private val startView: View, private val endView: View,
                                     private val moveView: View) : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            val width = watchedView.measuredWidth
            val height = watchedView.measuredHeight
            if (width > 0 && height > 0) {
                // A failed removal is ignored so the flight still launches.
                try {
                    watchedView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                } catch (e: Exception) {
                    // 忽略
                }
                launchFlight(flightAnimator, startView, endView, moveView)
            }
        }
    }

    /**
     * Acts only when the set ends; since reset removes it before cancelling, a reset hides the
     * view itself instead.
     */
    private class HideOnEndListener(private val view: View) : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {}
        override fun onAnimationEnd(animation: Animator) {
            view.visibility = View.GONE
        }
        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
    }

    /**
     * Only moveDuration has a public setter; the other values keep these defaults, and build hands
     * over the builder itself for the animator to copy.
     */
    class FlightConfigBuilder {
        //缩放峰值
        var peakScale:Float = 1.2f
            private set
        var startScale:Float = 0f
            private set
        var endScale:Float = 1f
            private set
        var animDuration: Long = 1000
            private set
        var moveDuration:Long = 1000
            private set

        fun build(): FlightAnimator {
            return FlightAnimator(this)
        }

        fun setMoveDuration(duration:Long):FlightConfigBuilder{
            this.moveDuration = duration
            return this
        }
    }

    companion object {
        /**
         * Starts the flight directly without flyFromTo's running check; LayoutWaitListener calls
         * it once layout is done.
         */
        fun launchFlight(flight: FlightAnimator,
                         startView: View,
                         endView: View,
                         moveView: View) {
            flight.startFlight(startView, endView, moveView)
        }
        @JvmStatic
        fun getPosition(flight: FlightAnimator):FloatArray{
            return flight.position
        }
    }
}
