/*
 * Flies a view along a quadratic curve from the centre of one view toward the top edge of another,
 * fading and scaling it in and out, then hides it. show() refuses to overlap a running flight,
 * makes the view visible, and starts at once or after the moving view has a measured size, because
 * the path needs its width and height. buildPath places the view and builds the curve, and
 * animateAlongPath moves the view's translation along that path while parallel animators change
 * alpha and scale. hide() cancels the flight, and the coordinate arrays are reused on every run.
 */
package com.welvevia.view.roomPK

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Path
import android.graphics.PathMeasure
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.LinearInterpolator

class PkHeartAnimator(builder: Builder) {

    private var movingView: View? = null
    private var peakScale = 1.2f
    private var offset = 0f
    private var baseScale = 1f
    private var showDuration = 1000L
    private var hideDuration = 1000L

    init {
        this.peakScale = builder.peakScale
        this.offset = builder.offset
        this.baseScale = builder.baseScale
        this.showDuration = builder.showDuration
        this.hideDuration = builder.hideDuration
    }

    /**
     * A call made while either set is running is dropped rather than queued.
     */
    fun show(startView: View, endView: View, view: View) {
        if (animatorSet != null && animatorSet!!.isRunning) {
            return
        }
        if (resetAnimatorSet != null && resetAnimatorSet!!.isRunning) {
            return
        }
        movingView = view
        view.visibility = View.VISIBLE

        // A width of 0 means the view is not laid out yet, so the start waits for a layout pass
        // that gives it a size.
        if (view.width == 0) {
            view.viewTreeObserver.addOnGlobalLayoutListener(OnLayoutMoveListener(view, this, startView, endView, view))
        } else {
            startMoveAnimation(startView, endView, view)
        }
    }

    private var animatorSet: AnimatorSet? = null
    private var resetAnimatorSet: AnimatorSet? = null

    private fun startMoveAnimation(startView: View, endView: View, movingView: View) {
        val path = Path()
        buildPath(startView, endView, movingView, path)
        animateAlongPath(movingView, path)
    }

    private fun animateAlongPath(movingView: View, path: Path) {

        // With forceClosed false, length is the arc length of the open curve, and the animator
        // maps time linearly onto that distance.
        val pathMeasure = PathMeasure(path, false)
        val valueAnimator = ValueAnimator.ofFloat(0f, pathMeasure.length)

        // Timeline of the whole set: 0–100 ms pop in (alpha and scale 0→1), 100–490 ms travel and
        // shrink 1→0.8, 400–500 ms fade and shrink 0.8→0, so the fade overlaps the last 90 ms of
        // travel.
        valueAnimator.startDelay = 100
        valueAnimator.duration = 390
        valueAnimator.repeatCount = 0
        valueAnimator.interpolator = LinearInterpolator()
        valueAnimator.addUpdateListener { animation ->
            val length = animation.animatedValue as Float
            // getPosTan writes x and y into the shared position array, which only works because
            // one flight runs at a time.
            pathMeasure.getPosTan(length, position, null)
            val x = position[0]
            val y = position[1]
            // Path points already have half the moving view's size subtracted, so these
            // translations centre the view on the curve.
            movingView.translationX = x
            movingView.translationY = y

        }

        val alphaAnimator = ObjectAnimator.ofFloat(movingView, "alpha", 0f, 1f)
        alphaAnimator.duration = 100
        val scaleXAnimatorReverse = ObjectAnimator.ofFloat(movingView, "scaleX", 0f, 1f)
        scaleXAnimatorReverse.duration = 100
        val scaleYAnimatorReverse = ObjectAnimator.ofFloat(movingView, "scaleY", 0f, 1f)
        scaleYAnimatorReverse.duration = 100

        val scaleXAnimator = ObjectAnimator.ofFloat(movingView, "scaleX", 1f, 0.8f)
        scaleXAnimator.startDelay = 100
        scaleXAnimator.duration = 390
        val scaleYAnimator = ObjectAnimator.ofFloat(movingView, "scaleY", 1f, 0.8f)
        scaleYAnimator.startDelay = 100
        scaleYAnimator.duration = 390

        val alphaAnimatorReverse = ObjectAnimator.ofFloat(movingView, "alpha", 1f, 0f)
        alphaAnimatorReverse.startDelay = 400
        alphaAnimatorReverse.duration = 100
        val scaleXAnimatorReverse2 = ObjectAnimator.ofFloat(movingView, "scaleX", 0.8f, 0f)
        scaleXAnimatorReverse2.startDelay = 400
        scaleXAnimatorReverse2.duration = 100
        val scaleYAnimatorReverse2 = ObjectAnimator.ofFloat(movingView, "scaleY", 0.8f, 0f)
        scaleYAnimatorReverse2.startDelay = 400
        scaleYAnimatorReverse2.duration = 100

        animatorSet = AnimatorSet()
        resetAnimatorSet = AnimatorSet()
        // All animators start together, and their startDelay values stagger them into the timeline
        // above.
        animatorSet?.play(alphaAnimator)?.with(scaleXAnimatorReverse)?.with(scaleYAnimatorReverse)?.with(scaleXAnimator)?.with(scaleYAnimator)?.with(alphaAnimatorReverse)?.with(valueAnimator)
        // Only a natural end hides the view here; hide() removes this listener before cancelling
        // and hides the view itself.
        animatorSet?.addListener(HideOnEndListener(movingView))
        resetAnimatorSet?.addListener(NoOpAnimatorListener())
        animatorSet?.start()
    }

    private val position = FloatArray(2)
    private val endLocation = IntArray(2)
    private val startLocation = IntArray(2)

    // Curves the path differently depending on where the end view lies relative to the start view.
    private fun buildPath(startView: View, endView: View, movingView: View, path: Path) {
        // X comes from window coordinates, while Y below comes from top, which is relative to each
        // view's parent.
        startView.getLocationInWindow(startLocation)
        endView.getLocationInWindow(endLocation)


        // The start point is the centre of startView, and the end point is the horizontal centre
        // of endView's top edge.
        val startX = startLocation[0].toFloat() + (startView.width / 2f)
        val startY = startView.top.toFloat() + (startView.height / 2f)

        val endX = endLocation[0].toFloat() + (endView.width / 2f)
        val endY = endView.top.toFloat()


        // Setting the translation before the delayed travel starts keeps the view from drawing at
        // its old spot during the 100 ms pop-in.
        movingView.translationX = startX - (movingView.width / 2f)
        movingView.translationY = startY - (movingView.height / 2f)

        path.moveTo(
            startX - (movingView.width / 2f),
            startY - (movingView.height / 2f)
        )

        // In the same column the control point sits 100 px to the right and halfway down, e.g.
        // startX 200, startY 500, endY 100 gives control (300, 300), a bulge to the right.
        if (startLocation[0] == endLocation[0]) {
            path.quadTo(
                100 + startX,
                (startY + endY) / 2,
                endX - (movingView.width / 2),
                endY - (movingView.height / 2f)
            )
        }

        // In the same row the control point is 200 px above the start, so the curve arcs upward;
        // if both X and Y match, both branches run and the path gets two segments.
        if (startLocation[1] == endLocation[1]) {
            path.quadTo(
                (startX + endX) / 2,
                startY - 200,
                endX - (movingView.width / 2),
                endY - (movingView.height / 2f)
            )
        }

        // For diagonal moves, a downward target uses startY for the control point, so the curve
        // leaves horizontally, and an upward target uses 80 px above endY, so it arrives from
        // above, e.g. endY 100 gives control Y 20.
        if (startLocation[1] != endLocation[1]
            && startLocation[0] != endLocation[0]
        ) {
            if (endLocation[0] > startLocation[0] && endLocation[1] > startLocation[1]) {
                path.quadTo(
                    (startX + endX) / 2,
                    startY,
                    endX - (movingView.width / 2),
                    endY - (movingView.height / 2f)
                )
            }
            if (endLocation[1] > startLocation[1] && startLocation[0] > endLocation[0]) {
                path.quadTo(
                    (startX + endX) / 2,
                    startY,
                    endX - (movingView.width / 2),
                    endY - (movingView.height / 2f)
                )
            }
            if (startLocation[1] > endLocation[1] && startLocation[0] > endLocation[0]) {
                path.quadTo(
                    (startX + endX) / 2,
                    endY - 80,
                    endX - (movingView.width / 2),
                    endY - (movingView.height / 2f)
                )
            }
            if (startLocation[1] > endLocation[1] && endLocation[0] > startLocation[0]) {
                path.quadTo(
                    (startX + endX) / 2,
                    endY - 80,
                    endX - (movingView.width / 2),
                    endY - (movingView.height / 2f)
                )
            }
        }

    }

    /**
     * Listeners are removed before cancel so no end callback fires during teardown.
     */
    fun hide() {
        movingView?.visibility = View.GONE
        animatorSet?.removeAllListeners()
        animatorSet?.cancel()
        resetAnimatorSet?.removeAllListeners()
        resetAnimatorSet?.cancel()
    }

    /**
     * The setters are private, so build() always passes these defaults to the animator.
     */
    class Builder {

        var peakScale = 1.2f
            private set
        var offset = 0f
            private set
        var baseScale = 1f
            private set
        var showDuration = 1000L
            private set
        var hideDuration = 1000L
            private set

        fun build(): PkHeartAnimator {
            return PkHeartAnimator(this)
        }


    }

    /**
     * Fires on each layout pass until the watched view has a positive measured size, then detaches
     * itself so the flight starts only once; a failed removal is ignored.
     */
    private class OnLayoutMoveListener(
        private val watchView: View,
        private val animator: PkHeartAnimator,
        private val startView: View,
        private val endView: View,
        private val moveView: View
    ) : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            if (watchView.measuredWidth > 0 && watchView.measuredHeight > 0) {
                try {
                    watchView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                } catch (e: Exception) {
                }

                animator.startMoveOnLayout(startView, endView, moveView)
            }
        }
    }

    /**
     * Forwards to startMoveAnimation, which reads the now-valid view sizes.
     */
    private fun startMoveOnLayout(startView: View, endView: View, moveView: View) {
        startMoveAnimation(startView, endView, moveView)
    }

    /**
     * Sets the view to GONE when the set finishes, so it does not linger at the end of the path at
     * zero alpha.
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
     * Ignores every callback.
     */
    private class NoOpAnimatorListener : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {}

        override fun onAnimationEnd(animation: Animator) {}

        override fun onAnimationCancel(animation: Animator) {}

        override fun onAnimationRepeat(animation: Animator) {}
    }
}
