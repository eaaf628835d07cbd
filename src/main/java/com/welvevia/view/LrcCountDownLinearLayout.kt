/*
 * A vertical layout that shows a tip image above a row of dot views and counts the dots down. init
 * builds the image and the dot row once, then refills the dots. playWithTime hands runTask a
 * repeating action that removes the leftmost dot on each call and runs the callback once the row
 * is empty. reset replays the tip's slide-and-fade animation, which hands off to an endless
 * bounce. stop, clear and detaching from the window cancel the task, and detaching also cancels
 * the animations.
 */
package com.welvevia.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.nineoldandroids.animation.Animator
import com.nineoldandroids.animation.AnimatorSet
import com.nineoldandroids.animation.ObjectAnimator
import com.welvevia.R
import com.welvevia.utils.DensityUtils
import com.rennonix.happy.hclibrary.base.task.Task
import com.rennonix.happy.hclibrary.base.view.isHidden
import com.rennonix.happy.hclibrary.base.view.show

open class LrcCountDownLinearLayout : LinearLayout {
    var TAG: String = javaClass.simpleName
    var imgTips: ImageView? = null
    var maxPoint: Int = 5
    var circleDotResId : Int = R.drawable.shape_circle_pink
    var dotMarginTop = 4f

    var dotLay : LinearLayout? = null
    private var animatorSet: AnimatorSet? = null
    private var tipsBounceListener: TipsBounceListener? = null
    var runTask: Task = Task.create()

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        orientation = VERTICAL
        gravity = Gravity.START
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    open fun init(maxPoint: Int, imgResId: Int, dotMarginTop: Float = 4f) {
        this.maxPoint = maxPoint
        this.dotMarginTop = dotMarginTop
        // The child views are built only on the first call, so on later calls imgResId is ignored
        // and only the dots are rebuilt.
        if (imgTips == null) {
            val imgWidth = DensityUtils.dpToPx(context, 110f)
            val imgHeight = DensityUtils.dpToPx(context, 46.8f)
            var pointWidth = DensityUtils.dpToPx(context, 5f)
            var pointMarginLR = DensityUtils.dpToPx(context, 7f)

            // The dot span estimate always assumes five dots, whatever maxPoint is. At density 1
            // it is 7*2.5 + 5*5 = 42.5 px against a half image width of 55, so the dot row gets a
            // 12 px left margin and the image none.
            val pointTotal = pointMarginLR * 2.5 + pointWidth * 5

            imgTips = ImageView(context)
            imgTips?.let {
                it.setImageResource(imgResId)
                val imgTipLayoutParams = LinearLayout.LayoutParams(imgWidth, imgHeight)
                // Whichever child is narrower is shifted so the estimated dot span ends at the
                // image's horizontal midpoint; if the two are equal, neither moves.
                if (pointTotal > imgWidth / 2) {
                    imgTipLayoutParams.setMargins((pointTotal - (imgWidth / 2)).toInt(), 0, 0, 0)
                }
                addView(it, imgTipLayoutParams)
            }

            dotLay = LinearLayout(context)
            dotLay?.let {
                it.orientation = LinearLayout.HORIZONTAL
                val dotLayoutParams = LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
                if (pointTotal < imgWidth / 2) {
                    dotLayoutParams.setMargins(((imgWidth / 2 - pointTotal)).toInt(), 0, 0, 0)
                }
                addView(it, dotLayoutParams)
            }
        }

        // The row is emptied first because addDots adds nothing to a row that still has children.
        dotLay?.apply { removeAllViews() }
        addDots()
        show()
    }

    fun setImgVisibility(visibility: Int) {
        imgTips?.visibility = visibility
    }


    private fun addDots() {
        // Because of this guard, reset during a countdown leaves the remaining dots as they are; a
        // maxPoint of zero or less adds no dots.
        if ((dotLay?.childCount ?: 0) < 1) {
            val pointSize = DensityUtils.dpToPx(context, 7f)
            val pointLayoutParams = LinearLayout.LayoutParams(pointSize, pointSize)
            val pointMarginLR = DensityUtils.dpToPx(context, 5f)
            pointLayoutParams.setMargins(pointMarginLR, DensityUtils.dpToPx(context, dotMarginTop), pointMarginLR, 0)
            for (i in 1..maxPoint) {
                val dot = TextView(context)
                dot.setBackgroundResource(circleDotResId)
                dotLay?.addView(dot, pointLayoutParams)
            }
        }
    }

    fun reset() {
        timeCount = 0
        animateTips()
        addDots()
    }

    /**
     * Cancelling the task first means no further tick can fire the callback once the dots are
     * gone.
     */
    fun stop() {
        runTask.cancel()
        timeCount = 0
        dotLay?.apply {
            removeAllViews()
        }
    }

    var timeCount = 0;
    open fun playWithTime(time : Long, callback: () -> Unit) {
        // Each call returns Next while a dot remains, and Stop once the row is empty or dotLay is
        // null. With 5 dots, five calls remove them and the sixth runs the callback.
        runTask.scheduleRepeating(time, 1000, object : Task.Action {
            override fun exec(): Task.Result {
                val lay = dotLay
                if (lay != null && lay.childCount > 0) {
                    lay.removeViewAt(0)
                    return Task.Result.Next
                } else {
                    callback()
                }
                return Task.Result.Stop
            }
        })
    }


    private fun animateTips() {
        imgTips?.let {
            // The old bounce is cancelled and flagged before the old set, so the old listener's
            // end event cannot start a second bounce.
            tipsBounceListener?.cancelBounce()
            if (animatorSet != null) {
                animatorSet?.cancel()
            }
            it.show()
            // The tip starts one image height above its place and slides down while fading in over
            // 300 ms.
            val translate = ObjectAnimator.ofFloat(it, "translationY", -DensityUtils.dpToPx(context, 46.8f).toFloat(), 0f)
            val alpha = ObjectAnimator.ofFloat(it, "alpha", 0f, 1f)
            animatorSet = AnimatorSet()
            animatorSet?.let { set ->
                set.playTogether(translate, alpha)
                set.setDuration(300)
                val listener = TipsBounceListener(it)
                tipsBounceListener = listener
                set.addListener(listener)
                set.start()
            }
        }
    }

    // Once the tips have faded in, keeps them bouncing up and down.
    private class TipsBounceListener(private var view: ImageView) : Animator.AnimatorListener {
        private var bounce: ObjectAnimator? = null
        private var cancelled = false

        fun cancelBounce() {
            cancelled = true
            bounce?.cancel()
            bounce = null
        }

        override fun onAnimationEnd(p0: Animator?) {
            if (cancelled) return
            // Bounces 8 px down and back each second, at linear speed, forever, until cancelBounce
            // is called.
            val trans = ObjectAnimator.ofFloat(view, "translationY", 0f, 8f, 0f)
            trans.setDuration(1000)
            trans.setInterpolator(null)
            trans.setRepeatCount(-1)
            bounce = trans
            trans.start()
        }

        override fun onAnimationStart(p0: Animator?) {
        }

        override fun onAnimationRepeat(p0: Animator?) {
        }

        /**
         * A cancelled set still reports its end, so this flag keeps the bounce from starting.
         */
        override fun onAnimationCancel(p0: Animator?) {
            cancelled = true
        }

    }

    fun clear() {
        stop()
        dotLay?.apply {
            removeAllViews()
        }
        isHidden()
    }

    /**
     * Stops the ticks and the endless bounce so they do not keep running after the view has left
     * the window.
     */
    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        runTask.cancel()
        imgTips?.clearAnimation()
        tipsBounceListener?.cancelBounce()
        animatorSet?.cancel()
    }

}
