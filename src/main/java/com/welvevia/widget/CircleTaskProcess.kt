/*
 * Draws a progress bar as a translucent rounded track over the whole view, with a white rounded
 * bar from the left edge to mCorrentProcessWidth on top. setProcess turns a fraction into that
 * width, and WidthLayoutListener defers this until layout when the view has no width yet.
 */
package com.welvevia.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver

class CircleTaskProcess(var mContext: Context, attributeSet: AttributeSet) :
    View(mContext, attributeSet) {

    var mPaintBG: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    var mPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    var mCorrentProcessWidth = 0f

    init {
        mPaintBG.color = Color.parseColor("#57FFFFFF")
        mPaint.color = Color.WHITE
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // Both corner radii are half the width, not the height.
        canvas?.drawRoundRect(
            0f,
            0f, measuredWidth.toFloat(), measuredHeight.toFloat(),
            measuredWidth.toFloat() / 2,
            measuredWidth / 2.toFloat(), mPaintBG
        )
        canvas?.drawRoundRect(
            0f,
            0f, mCorrentProcessWidth, measuredHeight.toFloat(),
            measuredWidth.toFloat() / 2,
            measuredWidth / 2.toFloat(), mPaint
        )
    }

    /**
     * process is a fraction of measuredWidth and is not clamped, so a width of 200 with 0.25 gives
     * a 50 px bar.
     */
    fun setProcess(process: Float) {
        if (this.width == 0) {
            viewTreeObserver.addOnGlobalLayoutListener(WidthLayoutListener(this, process))
        } else {
            mCorrentProcessWidth = measuredWidth * process
            invalidate()
        }
    }

    class WidthLayoutListener(private val view: View, private val progress: Float) :
        ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {

            // Waits for a layout with positive size, then removes itself so the progress is
            // applied once. The cast requires a CircleTaskProcess.
            if (view.measuredWidth > 0 && view.measuredHeight > 0) {
                try {
                    view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                } catch (e: Exception) {
                    // 移除监听失败时忽略
                }
                (view as CircleTaskProcess).apply {
                    mCorrentProcessWidth = measuredWidth * progress
                    invalidate()
                }
            }

        }

    }
}
