/*
 * Moves a View along a path: each frame's animated float is read as a distance along the
 * PathMeasure, and that point becomes the view's translation.
 */
package com.welvevia.gashapon

import android.animation.ValueAnimator
import android.graphics.PathMeasure
import android.view.View

/**
 * 自定义AnimatorUpdateListener，用于更新View位置
 */
class PathPositionListener internal constructor(
    private val measure: PathMeasure,
    private val fs: FloatArray,
    private val view: View
) : ValueAnimator.AnimatorUpdateListener {
    /**
     * The animator must produce Float values or the cast throws, and fs needs at least two slots.
     */
    override fun onAnimationUpdate(animator: ValueAnimator) {
        //得到当前的动画值
        val value = animator.animatedValue as Float
        //得到当前的位置，并将它赋值给fs
        measure.getPosTan(value, fs, null)
        // 设置view的平移量
        view.translationX = fs[0]
        view.translationY = fs[1]
    }
}
