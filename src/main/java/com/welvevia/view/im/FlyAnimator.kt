/*
 * Flies a view along a curved path from one on-screen view to another, then pops and fades it out.
 * start() shows the fly view and, if it has no width yet, waits for a layout pass before calling
 * animate(), which builds a quadratic Bézier Path in buildPath() and runs it in
 * playMoveAnimation(). Two AnimatorSets run in order: startSet moves, scales up and fades in, and
 * its end listener starts endSet, which scales and fades out and then hides the view. The position
 * array and both location arrays are reused on every run. Settings come from the nested Builder.
 */
package com.welvevia.view.im

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Path
import android.graphics.PathMeasure
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.DecelerateInterpolator
import com.welvevia.utils.StatusBarUtil2
import com.rennonix.happy.hclibrary.base.view.dpToPxInt

class FlyAnimator(builder: FlyAnimator.Builder) {
    private val TAG = javaClass.simpleName
    private val position = FloatArray(2)
    private val endLocation = IntArray(2)
    private val startLocation = IntArray(2)

    private val peakScale = builder.peakScale
    private val startScale = builder.startScale
    private val endScale = builder.endScale
    private val delay = builder.delay
    /**
     * Only the duration can be changed through Builder.setDuration; the other Builder values have
     * private setters, so they keep their defaults (endScale 1.5).
     */
    private val duration = builder.getDuration()
    private var startSet: AnimatorSet? = null
    var endSet: AnimatorSet? = null
        private set

    private var moveView: View? = null

    fun start(startView: View, endView: View, flyView: View) {
        // Skips a new start while either set is still running, so two runs never drive the same
        // view at once.
        if (startSet?.isRunning == true || endSet?.isRunning == true ) return
        moveView = flyView.apply {
            visibility = View.VISIBLE
        }
        // A width of 0 means the fly view has not been laid out. Building the path now would give
        // a wrong centre offset, so the code waits for a layout pass with a non-zero measured
        // size. It removes the listener first so animate() runs only once.
        if (moveView?.width == 0) {
            moveView?.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (flyView.measuredWidth > 0 && flyView.measuredHeight > 0) {
                        try {
                            flyView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        } catch (e: Exception) {
                        }
                        animate(startView, endView, flyView)
                    }
                }
            })
        } else {
            animate(startView, endView, flyView)
        }
    }

    private fun animate(startView: View, endView: View, flyView: View) {
        val path = Path()
        buildPath(startView, endView, flyView, path)
        playMoveAnimation(flyView, path)
    }

    private fun playMoveAnimation(view: View, path: Path) {
        val pathMeasure = PathMeasure(path, false)
        // Animates the distance travelled along the path, from 0 to its full length, rather than x
        // and y directly. getPosTan turns each distance into a point, so the view follows the
        // curve at the interpolated speed.
        val moveAnimator = ValueAnimator.ofFloat(0.0f, pathMeasure.length)
        moveAnimator.duration = duration
        moveAnimator.repeatCount = 0
        moveAnimator.interpolator = AccelerateDecelerateInterpolator()
        moveAnimator.addUpdateListener { animation ->
            val value = animation.getAnimatedValue() as Float
            pathMeasure.getPosTan(value, position, null)
            view.translationX = position[0]
            view.translationY = position[1]

        }
        val startFadeAnim = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f)
        startFadeAnim.duration = 300
        val endFadeAnim = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f)
        endFadeAnim.duration = 200
        val startScaleXAnimator = ObjectAnimator.ofFloat(view, "scaleX", 0f, 1f)
        startScaleXAnimator.duration = 500
        startScaleXAnimator.interpolator = DecelerateInterpolator()
        val startScaleYAnimator = ObjectAnimator.ofFloat(view, "scaleY", 0f, 1f)
        startScaleYAnimator.duration = 500
        startScaleYAnimator.interpolator = DecelerateInterpolator()
        val endScaleXAnimator = ObjectAnimator.ofFloat(view, "scaleX", 1f, 1.5f, endScale)
        endScaleXAnimator.duration = 200
        val endScaleYAnimator = ObjectAnimator.ofFloat(view, "scaleY", 1f, 1.5f, endScale)
        endScaleYAnimator.duration = 200

        startSet = AnimatorSet()
        endSet = AnimatorSet()
        // All four animators start together. Scale takes 500 ms, fade-in takes 300 ms and the move
        // takes the Builder duration (1000 ms by default). The set ends when the longest of them
        // ends.
        startSet?.play(startScaleXAnimator)?.with(startScaleYAnimator)?.with(startFadeAnim)?.with(moveAnimator)
        startSet?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                // The end set is assembled only after the start set finishes. Each axis goes 1 →
                // 1.5 → endScale over 200 ms while alpha drops to 0.
                endSet?.play(endScaleXAnimator)?.with(endScaleYAnimator)?.with(endFadeAnim)
                endSet?.start()
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}

            override fun onAnimationStart(animation: Animator) {}
        })
        endSet?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                // Hides the view once the pop-out finishes, so it leaves no trace at its landing
                // spot.
                view.visibility = View.GONE
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationRepeat(animation: Animator) {}

            override fun onAnimationStart(animation: Animator) {}
        })
        startSet?.start()
    }

    private fun buildPath(startView: View, endView: View, flyView: View, path: Path) {
        startView.getLocationOnScreen(startLocation)
        endView.getLocationOnScreen(endLocation)
        val headerHeight = StatusBarUtil2.getStatusBarHeight(endView.context)
        // `2.toFloat()` binds before the division, so this is float division. For example,
        // startLocation [100, 500] with a 40×40 start view gives startX 120 and startY 480.
        val startX: Float = startLocation[0] + startView.width / 2.toFloat()
        val startY: Float = startLocation[1] - startView.height / 2.toFloat()
        val endX: Float = endLocation[0] + endView.width / 2.toFloat()
        val endY: Float = endLocation[1] - endView.height / 2.toFloat()
        // `flyView.width / 2` is integer division, so a width of 41 shifts the view left by 20 px.
        // The control point (startX, endY) shares the start's x and the end's y, which bends the
        // path into an arc.
        flyView.translationX = startX - flyView.width / 2 + 4.dpToPxInt()
        flyView.translationY = startY - headerHeight
        path.moveTo(flyView.translationX, flyView.translationY)
        path.quadTo(startX, endY, endX - flyView.width / 2, endY - headerHeight) //ps：二阶贝塞尔曲线，第一个参数为控制点，第二个参数是结束点
    }

    class Builder {
        var peakScale = 1.2f
            private set
        var startScale = 0.0f
            private set
        var endScale = 1.5f
            private set
        var delay = 100L
            private set
        private var duration = 1000L
        fun getDuration(): Long {
            return duration
        }

        fun setDuration(duration: Long): Builder {
            this.duration = duration
            return this
        }
        fun build(): FlyAnimator {
            return FlyAnimator(this)
        }
    }

    /**
     * Listeners are removed before cancelling. AnimatorSet.cancel() still calls onAnimationEnd,
     * and the start set's listener would otherwise launch the end set.
     */
    fun cancel() {
        moveView?.visibility = View.GONE
        startSet?.removeAllListeners()
        startSet?.cancel()
        endSet?.removeAllListeners()
        endSet?.cancel()
    }
}
