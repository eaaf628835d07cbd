/*
 * A vertical countdown strip: a tip image above a row of dots, one dot per second. setup builds
 * both children once and refills the dots. reset restarts the count and drops the tip in.
 * playWithTime takes elapsed milliseconds, removes the first dot for each new whole second, and
 * hides the tip from the third second on. The drop-in chains into an endless bob through
 * TipAnimListener.
 */
package com.welvevia.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.nineoldandroids.animation.Animator
import com.nineoldandroids.animation.AnimatorSet
import com.nineoldandroids.animation.ObjectAnimator
import com.welvevia.R
import com.welvevia.utils.DensityUtils
import com.rennonix.happy.hclibrary.base.task.Task
import com.rennonix.happy.hclibrary.base.util.LogUtil2
import com.rennonix.happy.hclibrary.base.view.fadeOutHide
import com.rennonix.happy.hclibrary.base.view.isHidden
import com.rennonix.happy.hclibrary.base.view.onMainThread
import kotlin.math.floor

open class NewLrcCountDownLinearLayout : LinearLayout {
    /**
     * 日志
     */
    var TAG = this.javaClass.simpleName
    var maxPoint = 5
    /**
     * Highest whole second already handled by playWithTime. reset and stop zero it.
     */
    var timeCount = 0
    var dotMarginTop = 4f
    var imgTips: ImageView? = null
    var dotLay: LinearLayout? = null
    var circleDotResId = R.drawable.shape_circle_pink
    var runTask = Task.create()
    private var tipAnimator: ObjectAnimator? = null
    private var tipAnimatorSet: AnimatorSet? = null

    constructor(context: Context): this(context, null)
    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0)
    @SuppressLint("NewApi")
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.START
    }

    /**
     * The image and dot row are created only on the first call. Later calls keep the first image
     * resource but refill the dots with the new count and margin, then fade the layout out.
     */
    open fun setup(count: Int, resId: Int, marginTop: Float) {
        maxPoint = count
        dotMarginTop = marginTop
        if (imgTips == null) {
            val imgWeight = DensityUtils.dp2px(context, 99f)
            val halfImgWeight = imgWeight / 2
            val imgHeight = DensityUtils.dp2px(context, 41.5f)
            // 圆点行中心的横向位置, 用于让提示图与圆点居中对齐
            val dotWeight = DensityUtils.dp2px(context, 7f) * 2.5 + DensityUtils.dp2px(context, 5f) * 5
            imgTips = ImageView(context)
            imgTips!!.setImageResource(resId)
            val lps = LinearLayout.LayoutParams(imgWeight, imgHeight)
            // If dp2px yields 99, 7 and 5 px, dotWeight is 42.5 and halfImgWeight is 49. Only the
            // branch below applies, so the dot row shifts right by 6 px. Equal values shift
            // neither child.
            if (dotWeight > halfImgWeight) {
                lps.setMargins((dotWeight - halfImgWeight).toInt(), 0, 0, 0)
            }
            addView(imgTips, lps)

            dotLay = LinearLayout(context)
            dotLay!!.orientation = LinearLayout.HORIZONTAL
            val llps = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            if (dotWeight < halfImgWeight) {
                llps.setMargins((halfImgWeight - dotWeight).toInt(), 0, 0, 0)
            }
            addView(dotLay, llps)
        }
        dotLay?.removeAllViews()
        addDots()
        this.fadeOutHide()
    }

    fun setImgVisibility(visibility: Int) {
        imgTips?.visibility = visibility

    }

    private fun addDots() {
        val dotC = dotLay?.childCount ?: 0
        // Dots are created only when the row is empty, so calling reset while dots remain adds
        // none. Each TextView serves only as a circle background, and all of them share one
        // LayoutParams.
        if (dotC < 1) {
            val dotWeight = DensityUtils.dp2px(context, 7f)
            val dotLp = LinearLayout.LayoutParams(dotWeight, dotWeight)
            val margin = DensityUtils.dp2px(context, 5f)
            dotLp.setMargins(margin, DensityUtils.dp2px(context, dotMarginTop), margin, 0)
            (1..maxPoint).forEach {
                val dot = TextView(context)
                dot.setBackgroundResource(circleDotResId)
                dotLay?.addView(dot, dotLp)
            }
        }
    }

    /**
     * 重置倒计时
     */
    fun reset() {
        // Zeroing lets playWithTime remove a dot again from second one.
        timeCount = 0
        playTipAnim()
        addDots()
    }

    fun stop() {
        runTask.cancel()
        timeCount = 0
        dotLay?.removeAllViews()
    }

    private fun playTipAnim() {
        if (imgTips != null) {
            val iit = imgTips!!
            tipAnimatorSet?.cancel()
            iit.fadeOutHide()
            // The tip slides down from 46.8dp above while fading in over 300 ms. Any previous set
            // is cancelled first.
            val a1 = ObjectAnimator.ofFloat(iit, "translationY", -DensityUtils.dp2px(context, 46.8f).toFloat(), 0f)
            val a2 = ObjectAnimator.ofFloat(iit, "alpha", 0f, 1f)
            tipAnimatorSet = AnimatorSet()
            tipAnimatorSet?.playTogether(a1, a2)
            tipAnimatorSet?.setDuration(300)
            tipAnimatorSet?.addListener(TipAnimListener(iit, this@NewLrcCountDownLinearLayout))
            tipAnimatorSet?.start()
        }
    }

    fun release() {
        stop()
        dotLay?.removeAllViews()
        isHidden(this)
    }

    /**
     * Cancels the task and both animators so the endless bob does not outlive the view.
     */
    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        runTask.cancel()
        imgTips?.clearAnimation()
        tipAnimatorSet?.cancel()
        tipAnimator?.cancel()
    }

    open fun playWithTime(time: Long) {
        // For example, 2999 ms gives 2 and 3000 ms gives 3. Only a larger value acts, so a jump
        // from 1 to 4 still removes just one dot.
        val pass = floor(time / 1000.0).toInt()
        LogUtil2.logDebug("playWithTime $time pass $pass")
        if (pass > timeCount) {
            timeCount = pass
            if (pass >= 3) {//倒计时起始有3秒提示再隐藏
                onMainThread {
                    if (imgTips != null)
                        isHidden(imgTips!!)
                }
            }
            val layout = dotLay
            if (layout != null && layout.childCount > 0) {
                onMainThread { layout.removeViewAt(0) }
            }
        }
    }

    class TipAnimListener(private val view: ImageView, private val layout: NewLrcCountDownLinearLayout) : Animator
    .AnimatorListener {
        override fun onAnimationRepeat(animator: Animator) {}

        override fun onAnimationEnd(animator: Animator) {//开始执行 Y 轴晃动效果
            layout.tipAnimator?.cancel()
            // Bobs the tip 8 px down and back every second, repeating without end until it is
            // replaced or cancelled on detach.
            layout.tipAnimator = ObjectAnimator.ofFloat(view, "translationY", 0f, 8f, 0f)
            layout.tipAnimator?.setDuration(1000)
            layout.tipAnimator?.setInterpolator(null)
            layout.tipAnimator?.setRepeatCount(-1)
            layout.tipAnimator?.start()
        }

        override fun onAnimationStart(animator: Animator) {}

        override fun onAnimationCancel(animator: Animator) {}
    }
}
