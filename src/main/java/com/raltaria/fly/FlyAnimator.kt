/*
 * Flies a floating view along a curve from one view's window position to another's. The view
 * scales and fades in, travels a quadratic path, then pulses, fades out and is hidden. startFlying
 * waits for layout if needed, runFly builds the path, and animateAlong runs mainSet and then
 * followSet. With autoCancel, a DelayedStarter posted on the floating view later flies it back
 * along the reverse route. The sets and buffers are per-instance, so one instance drives one
 * flight at a time.
 */
package com.raltaria.fly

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
 * All settings are copied from the Builder at construction, and only moveDuration can change
 * later.
 */
class FlyAnimator(builder: Builder) {

    /**
     * moveDuration is the time spent travelling the path; animDuration is the length of each scale
     * and alpha animator.
     */
    private var moveDuration: Long
    private var peakScale: Float
    private var endScale: Float
    private var startScale: Float
    private var animDuration: Long

    /**
     * Kept so that cancel can remove the pending return flight from the view's queue.
     */
    private var delayedStarter: DelayedStarter? = null

    /**
     * mainSet runs the entrance and the path travel; followSet runs the exit and starts only when
     * mainSet ends.
     */
    private var mainSet: AnimatorSet? = null
    private var followSet: AnimatorSet? = null
    private var moveView: View? = null
    /**
     * Scratch buffer that getPosTan writes on every frame and that is read straight back.
     */
    private val position: FloatArray = FloatArray(2)
    private val endLocation = IntArray(2)
    private val startLocation = IntArray(2)

    init {
        this.peakScale = builder.peakScale
        this.startScale = builder.startScale
        this.endScale = builder.endScale
        this.animDuration = builder.duration
        this.moveDuration = builder.moveDuration
    }

    /**
     * Affects only flights built after the call, because a running path animator keeps the
     * duration it was given.
     */
    fun setMoveDuration(duration: Long) {
        this.moveDuration = duration
    }

    /**
     * Used for the return flight: FlyEndListener hid the view after the first flight, so it is
     * made visible again here.
     */
    private fun prepareFly(start: View, end: View, floatView: View) {
        val path = Path()

        floatView.visibility = View.VISIBLE
        buildPath(start, end, floatView, path)
        animateAlong(floatView, path)
    }

    private fun buildPath(start: View, end: View, floatView: View, path: Path) {
        start.getLocationInWindow(this.startLocation)
        end.getLocationInWindow(this.endLocation)
        val startX: Float = this.startLocation[0] + start.width / 2.0f
        // Here start.height / 2 is integer division, unlike in buildCenteredPath. A height of 45
        // subtracts 22, and a top of 300 with height 100 gives 250.
        val startY: Float = (this.startLocation[1] - start.height / 2).toFloat()
        val endX: Float = this.endLocation[0] + end.width / 2.0f
        val endY: Float = this.endLocation[1] - end.height / 2.0f

        buildCurve(start, end, floatView, path, startX, startY, endX, endY)
    }

    private fun buildCurve(
        start: View,
        end: View,
        floatView: View,
        path: Path,
        startX: Float,
        startY: Float,
        endX: Float,
        endY: Float

    ) {

        // Window coordinates are used directly as translations, offset by half the floating view's
        // size so that its center lands on the point.
        floatView.translationX = startX - floatView.width / 2
        floatView.translationY = startY - floatView.height / 2.0f

        path.moveTo(startX - floatView.width / 2, startY - floatView.height / 2.0f)
        // The control point lies 70 px right of the start and halfway between the two y values, so
        // start (100, 250) and endY 850 give control (170, 550).
        path.quadTo(startX + 70, (startY + endY) / 2.0f, endX - floatView.width / 2, endY - floatView.height / 2.0f)

    }

    private fun runFly(start: View, end: View, floatView: View, autoCancel: Boolean) {
        val path = Path()
        buildCenteredPath(start, end, floatView, path)
        animateAlong(floatView, path)
        if (autoCancel) {
            // Fly back from the end view to the start view once the forward animation is over
            this.delayedStarter = DelayedStarter(end, start, floatView, this, autoCancel)
            // The delay covers scale-in, path, exit pulse and fade plus 200 ms, which is 4200 ms
            // with Builder defaults.
            val totalWait = this.moveDuration + (this.animDuration * 3) + 200
            floatView.postDelayed(this.delayedStarter, totalWait)
        }
    }

    private fun animateAlong(flyView: View, path: Path) {
        var pathMeasure = PathMeasure(path, false)
        // The animated value is a distance in pixels from 0 to the path length, not a fraction,
        // and getPosTan takes it directly.
        val pathAnimator = ValueAnimator.ofFloat(0.0f, pathMeasure.length)
        pathAnimator.duration = this.moveDuration
        pathAnimator.repeatCount = 0
        pathAnimator.interpolator = LinearInterpolator()
        pathAnimator.addUpdateListener { animation ->
            val fraction = animation.animatedValue as Float
            pathMeasure.getPosTan(
                fraction,
                FlyAnimator.getPosition(this@FlyAnimator),
                null
            )
            flyView.translationX = FlyAnimator.getPosition(this@FlyAnimator)[0]
            flyView.translationY = FlyAnimator.getPosition(this@FlyAnimator)[1]
        }
        // Keyframes 0, 1, 1 make the view opaque halfway through animDuration and hold it there;
        // the exit alpha mirrors this.
        val startAnimAlpha = ObjectAnimator.ofFloat(flyView, "alpha", 0.0f, 1.0f, 1.0f)
        startAnimAlpha.duration = this.animDuration
        val endAnimAlpha = ObjectAnimator.ofFloat(flyView, "alpha", *floatArrayOf(1.0f, 0.0f, 0.0f))
        endAnimAlpha.duration = this.animDuration
        // With defaults, the entrance scale grows from 0 to 1.2 and settles at 1.0; the exit
        // animators pulse from endScale to peakScale and back.
        val startScaleX = ObjectAnimator.ofFloat(
            flyView,
            "scaleX",
            *floatArrayOf(this.startScale, this.peakScale, this.endScale)
        )
        startScaleX.duration = this.animDuration
        val startScaleY = ObjectAnimator.ofFloat(
            flyView,
            "scaleY",
            *floatArrayOf(this.startScale, this.peakScale, this.endScale)
        )
        startScaleY.duration = this.animDuration
        val endScaleX = ObjectAnimator.ofFloat(
            flyView,
            "scaleX",
            *floatArrayOf(this.endScale, this.peakScale, this.endScale)
        )
        endScaleX.duration = this.animDuration
        val endScaleY = ObjectAnimator.ofFloat(
            flyView,
            "scaleY",
            *floatArrayOf(this.endScale, this.peakScale, this.endScale)
        )
        endScaleY.duration = this.animDuration
        this.mainSet = AnimatorSet()
        this.followSet = AnimatorSet()

        // Scale and alpha run together first, and the path animator starts only after they finish,
        // so the view grows in place before moving.
        mainSet!!.play(startScaleX).with(startScaleY).with(startAnimAlpha).before(pathAnimator)

        mainSet!!.addListener(object : Animator.AnimatorListener {
            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                // followSet is wired when mainSet ends: a scale pulse, then the fade out.
                followSet!!.play(endScaleX).with(endScaleY).before(endAnimAlpha)
                followSet!!.start()
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })

        // Hides the view once followSet ends; it is added before starting, so it is in place when
        // followSet runs.
        this.followSet!!.addListener(FlyEndListener(flyView))
        this.mainSet!!.start()
    }

    private fun buildCenteredPath(start: View, end: View, floatView: View, path: Path) {
        start.getLocationInWindow(this.startLocation)
        end.getLocationInWindow(this.endLocation)
        val startX: Float = this.startLocation[0] + start.width / 2.0f
        val startY: Float = this.startLocation[1] - start.height / 2.0f
        val endX: Float = this.endLocation[0] + end.width / 2.0f
        val endY: Float = this.endLocation[1] - end.height / 2.0f
        buildCurve(start, end, floatView, path, startX, startY, endX, endY)
    }

    fun startFlying(start: View, end: View, floatView: View, autoCancel: Boolean) {
        // Calls made while either set is running are ignored, so a second call during a flight
        // does nothing.
        if (this.mainSet == null || !mainSet!!.isRunning) {
            if (this.followSet == null || !followSet!!.isRunning) {
                this.moveView = floatView
                floatView.visibility = View.VISIBLE
                // A width of 0 means the view is not laid out yet, so GlobalLayoutWaiter starts
                // the flight once the view has a size.
                if (floatView.width == 0) {
                    floatView.viewTreeObserver.addOnGlobalLayoutListener(
                        GlobalLayoutWaiter(floatView, this, start, end, floatView, autoCancel)
                    )
                } else {
                    runFly(start, end, floatView, autoCancel)
                }
            }
        }
    }

    fun cancel() {
        this.moveView?.visibility = View.GONE
        // Listeners are removed before cancelling because Animator.cancel also fires
        // onAnimationEnd, which would start followSet or run FlyEndListener.
        this.mainSet?.removeAllListeners()
        this.mainSet?.cancel()
        this.followSet?.removeAllListeners()
        this.followSet?.cancel()
        this.delayedStarter?.let {
            // View.removeCallbacks also clears the view's pending run queue, so this works while
            // the view has no handler.
            this.moveView?.removeCallbacks(it)
        }
    }

    fun getFollowSet(): AnimatorSet? {
        return this.followSet
    }


    /**
     * Defaults are 1000 ms per animation and scales of 0, 1.2 and 1.0. Only moveDuration has a
     * setter, so the other values always stay at these defaults.
     */
    class Builder {
        var duration: Long = 1000
            private set
        var moveDuration: Long = 1000
            private set
        var endScale: Float = 1.0f
            private set
        var peakScale: Float = 1.2f
            private set
        var startScale: Float = 0.0f
            private set

        fun setMoveDuration(moveDuration: Long): Builder {
            this.moveDuration = moveDuration
            return this
        }


        fun build(): FlyAnimator {
            return FlyAnimator(this)
        }
    }


    /**
     * Global layout can fire many times, so the listener acts only at a positive measured size and
     * removes itself first to start the flight once.
     */
    private class GlobalLayoutWaiter (
        private val measureView: View,
        private val outer: FlyAnimator,
        private val startView: View,
        private val endView: View,
        private val moveViewRef: View,
        private val autoCancel: Boolean

    ) : ViewTreeObserver.OnGlobalLayoutListener {

        override fun onGlobalLayout() {
            if (measureView.measuredWidth > 0 && measureView.measuredHeight > 0) {
                    try{
                        measureView.viewTreeObserver.removeOnGlobalLayoutListener(this as ViewTreeObserver.OnGlobalLayoutListener)
                    }catch (e:Exception){

                    }
                startDelayed(
                    outer,
                    startView,
                    endView,
                    moveViewRef,
                    autoCancel
                )
            }
        }
    }

    /**
     * Runs the return flight with the views that runFly passes swapped, through start and
     * prepareFly, which schedule no further flight.
     */
    class DelayedStarter(
        startView: View,
        endView: View,
        floatView: View,
        flyAnimator: FlyAnimator,
        autoCancel: Boolean
    ) :
        Runnable {
        private var startView: View? = startView
        private var endView: View? = endView
        private var floatView: View? = floatView
        private var pending: Boolean

        private var animator: FlyAnimator? = flyAnimator
        override fun run() {
            pending = false
            val start = startView
            val end = endView
            val float = floatView
            if (start != null) {
                if (end != null) {
                    if (float != null) {
                        val owner = animator
                        if (owner != null) start(
                            owner,
                            start,
                            end,
                            float
                        )
                    }
                }
            }
        }

        init {
            pending = autoCancel
        }
    }


    private class FlyEndListener(private val flyView: View) : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
        }

        override fun onAnimationEnd(animation: Animator) {
            this.flyView.visibility = View.GONE
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationRepeat(animation: Animator) {
        }
    }

    companion object {
        @JvmStatic
        fun start(fAnimator:FlyAnimator,start:View,end:View,floatView:View){
            fAnimator.prepareFly(start,end,floatView)
        }
        @JvmStatic
        fun startDelayed(fAnimator:FlyAnimator,start:View,end:View,floatView:View,autoCancel: Boolean){
            fAnimator.runFly(start,end,floatView,autoCancel)
        }

        @JvmStatic
        fun getPosition(fAnimator:FlyAnimator):FloatArray{
            return fAnimator.position
        }
    }
}
