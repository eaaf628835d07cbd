/*
 * Flies a gift view from one view to another along a quadratic Bézier curve, then posts an event
 * with the source view's index. `start` makes the moving view visible and waits for it to be laid
 * out if needed, because the path depends on its width. `computePath` turns window locations into
 * translation coordinates. `animateFlight` first fades and scales the view in, and only when that
 * finishes moves it along the path and fades it out. The position buffers are reused by every call
 * on the same instance.
 */
package com.welvevia.gashapon

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Path
import android.graphics.PathMeasure
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.LinearInterpolator
import com.welvevia.R
import com.welvevia.op.OP
import com.rennonix.happy.hclibrary.base.view.dpToPx
import com.rennonix.happy.hclibrary.common.EventBusHelper

/**
 * 赠送礼物飞行的动画
 */
class ItemFlyAnimator {
    /**
     * 峰值位置的缩放
     */
    private val peakScale: Float

    /**
     * 开始的缩放
     */
    private val startScale: Float

    /**
     * 结束时的缩放
     */
    private val endScale: Float

    /**
     * 缩放动画的持续时间
     */
    private val scaleDuration: Long

    /**
     * 透明度动画的持续时间
     */
    private val alphaDuration: Long

    /**
     * 移动动画的持续时间
     */
    private var moveDuration: Long

    /**
     * Per-frame output of `getPosTan`, overwritten on each update and read straight away into the
     * translations.
     */
    private val position = FloatArray(2)
    private val endLocation = IntArray(2)
    private val startLocation = IntArray(2)
    /**
     * @param builder 动画参数
     */
    constructor(builder: Builder) {
        // Copies the builder's values once, so later builder changes do not affect this instance,
        // but `setMoveDuration` on the instance still can.
        this.peakScale = builder.peakScale
        this.startScale = builder.startScale
        this.endScale = builder.endScale
        this.scaleDuration = builder.scaleDuration
        this.alphaDuration = builder.alphaDuration
        this.moveDuration = builder.moveDuration
    }

    /**
     * Every value except `moveDuration` is a fixed default with no setter.
     */
    class Builder {
        /**
         * 峰值位置的缩放
         */
        val peakScale = 1.2f
        /**
         * 开始的缩放
         */
        val startScale = 0.0f
        /**
         * 结束时的缩放
         */
        val endScale = 1.0f
        /**
         * 缩放动画的持续时间
         */
        val scaleDuration = 100L
        /**
         * 移动动画的持续时间
         */
        var moveDuration = 500L
            get
            private set
        /**
         * 透明度动画的持续时间
         */
        val alphaDuration = 100L

        /**
         * Returns the same builder so calls can be chained before `build`.
         */
        fun setMoveDuration(moveDuration: Long): Builder {
            this.moveDuration = moveDuration
            return this
        }

        fun build(): ItemFlyAnimator {
            return ItemFlyAnimator(this)
        }
    }

    /**
     * 设置移动时间
     */
    fun setMoveDuration(duration: Long) {
        // Takes effect for the next flight only, since the duration is read when `animateFlight`
        // creates its animator.
        moveDuration = duration
    }

    /**
     * 动画从头至尾给`moveView`设置坐标<br></br>
     *
     *
     * 1、先放大<br></br>
     * 2、然后移动`moveView`<br></br>
     *
     *
     * `startView`和`endView`只是为了去确定动画的位置
     *
     * @param startView 动画开始View
     * @param endView   动画结束View
     * @param moveView  作用于该View
     */
    fun start(startView: View, endView: View, moveView: View) {
        // A GONE view gets no layout pass, so it is made visible first, or its width could stay 0
        // and the listener below would never see a positive size.
        moveView.visibility = View.VISIBLE
        // A width of 0 means the view is not measured yet, and `computePath` needs the width to
        // centre the view, so the animation waits for a layout with a positive size.
        if (moveView.width == 0) {
            moveView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (moveView.measuredWidth > 0 && moveView.measuredHeight > 0) {
                        try {
                            // Removed first so the animation runs only once, even though layout
                            // passes keep coming; any exception from the removal is ignored.
                            moveView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        } catch (e: Exception) {
                        }

                        animate(startView, endView, moveView)
                    }
                }
            })
        } else {
            animate(startView, endView, moveView)
        }
    }

    fun animate(startView: View, endView: View, moveView: View) {
        val path = Path()
        computePath(startView, endView, moveView, path)
        animateFlight(startView, moveView, path)
    }

    private fun animateFlight(startView: View, moveView: View, path: Path) {
        val pathMeasure = PathMeasure(path, false)
        // Animates the distance along the path rather than a fraction, so each value can go
        // straight to `getPosTan`; with the linear interpolator the speed along the curve stays
        // constant.
        val moveAnim = ValueAnimator.ofFloat(0f, pathMeasure.length)
        moveAnim.duration = moveDuration
        moveAnim.repeatCount = 0
        moveAnim.interpolator = LinearInterpolator()
        moveAnim.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {

            override fun onAnimationUpdate(animation: ValueAnimator) {
                val value = animation.animatedValue as Float
                // 获取当前点坐标封装到position
                // boolean getPosTan(float distance, float[] pos, float[] tan) :
                // 传入一个距离distance(0<=distance<=getLength)，然后会计算当前距
                // 离的坐标点和切线，pos会自动填充上坐标，这个方法很重要。
                pathMeasure.getPosTan(value, position, null)
                // The path points are window coordinates applied directly as translations.
                moveView.translationX = position[0]
                moveView.translationY = position[1]
            }
        })

        //透明度动画
        val alphaAnimator = ObjectAnimator.ofFloat(moveView, "alpha", 0f, 1f, 1f)
        alphaAnimator.duration = alphaDuration

        // 缩放动画
        val scaleXAnimator = ObjectAnimator
                .ofFloat(moveView, "scaleX", startScale, peakScale,
                        endScale)
        scaleXAnimator.duration = scaleDuration

        val scaleYAnimator = ObjectAnimator
                .ofFloat(moveView, "scaleY", startScale, peakScale,
                        endScale)
        scaleYAnimator.duration = scaleDuration

        //透明度动画
        val alphaAnimator1 = ObjectAnimator.ofFloat(moveView, "alpha", 1f, 0f, 0f)
        // The fade-out uses `scaleDuration`, not `alphaDuration`; both defaults are 100 ms.
        alphaAnimator1.duration = scaleDuration

        val animSet = AnimatorSet()
        val animSet1 = AnimatorSet()

        // 缩放动画和移动播放的顺序
        animSet.play(alphaAnimator).with(scaleXAnimator).with(scaleYAnimator)
        // The move plays first and the fade-out only after the view reaches the end point.
        animSet1.play(moveAnim).before(alphaAnimator1)

        animSet.addListener(object :Animator.AnimatorListener{
            override fun onAnimationEnd(animation: Animator) {
                // Chains the second set so the flight begins only once the view has grown in
                // place.
                animSet1.start()
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })


        animSet1.addListener(object :Animator.AnimatorListener{
            override fun onAnimationEnd(animation: Animator) {
                moveView.visibility = View.GONE
                // The gift index comes from the start view's tag, which must be an Int when set; a
                // null tag gives 0.
                val giftIndex = if (startView.tag != null) startView.tag as Int else 0
                EventBusHelper.post(OP.StashCount(giftIndex))
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })

        animSet.start()
    }


    private fun computePath(startView: View, endView: View, moveView: View, mPath: Path) {
        startView.getLocationInWindow(startLocation)
        endView.getLocationInWindow(endLocation)

        // 起始点：startView的水平中心减去moveView宽度的一半，位于startView上方
        val startX = startLocation[0] + startView.width / 2f - moveView.width / 2

        val startY = startLocation[1] - startView.height / 2f - 3f.dpToPx()

        // 落点：endView的水平中心，位于endView上方
        val endX = endLocation[0] + endView.width / 2f
        val endY = endLocation[1] - endView.height/2f - 23f.dpToPx()
        // Places the view at the start point before the first frame, so it grows there instead of
        // at its old position.
        moveView.translationX = startX
        moveView.translationY = startY

        // 开始绘制贝塞尔曲线
        mPath.moveTo(startX, startY)
        // 使用二次贝塞尔曲线，控制点位于起止点的水平中间
        val midY = if ((startView.id == R.id.imgPower1)) startY else startY - 200

        // The control point x is the midpoint of the two x values; the end x is moved left by half
        // the moving view's width, so the view centres on the end view.
        mPath.quadTo((startX + endX) / 2f, midY.toFloat(), endX - moveView.width/2, endY )
    }

}
