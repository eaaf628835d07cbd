/*
 * Radio button that reads its styled attributes at inflation to size its compound drawables and,
 * optionally, to paint a filled dot in one corner on top of the normal rendering. The constructor
 * parses the attributes into the public fields, then resizes the left, top, right and bottom
 * drawables from the per-side width and height fields. onDraw lets the base class draw first and
 * then places the dot using dotLocal, color and radius. Changing the size fields after
 * construction has no effect until applyCompoundDrawables runs again, and only the constructor
 * calls it.
 */
package com.welvevia.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatRadioButton

import com.welvevia.R
import com.rennonix.happy.hclibrary.base.view.dpToPx
import com.rennonix.happy.hclibrary.base.view.dpToPxInt

class DotRadioButton : AppCompatRadioButton {

    var color = Color.parseColor("#FF5276")
    var radius = dpToPxInt(2)
    var dotWidth = dpToPxInt(4)
    var dotHeigth = dpToPxInt(4)
    /**
     * Holds one of LocalEnum's local codes, which onDraw matches on; any value outside the five
     * codes draws no dot.
     */
    var dotLocal = LocalEnum.NONE.local
    /**
     * Per-side icon sizes in pixels, read from the Top, Left, Right and Bottom attributes. A zero
     * on one axis is derived from the other axis by aspect ratio, and a zero on both axes leaves
     * that drawable's bounds empty.
     */
    var mTopWidth = 0
    var mTopHeight = 0
    var mLeftWidth = 0
    var mLeftHeight = 0
    var mRightWidth = 0
    var mRightHeight = 0
    var mBottomWidth = 0
    var mBottomHeight = 0

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val typedArray: TypedArray =
            getContext().obtainStyledAttributes(
                attrs,
                R.styleable.DotRadioButton
            )
        val count = typedArray.indexCount
        // Only attributes actually set in the layout are visited, so unset ones keep the field
        // initializers above.
        for (i in 0 until count) {
            val attr = typedArray.getIndex(i)
            when (attr) {
                R.styleable.DotRadioButton_dotcolor -> {
                    color = typedArray.getColor(attr, Color.parseColor("#FF65B2"))
                }
                R.styleable.DotRadioButton_dotRadius ->
                    radius = typedArray.getDimension(attr, dpToPx(2)).toInt()

                R.styleable.DotRadioButton_dotWidth ->
                    dotHeigth = typedArray.getDimension(attr, dpToPx(4)).toInt()

                R.styleable.DotRadioButton_dotHeigth ->
                    dotWidth = typedArray.getDimension(attr, dpToPx(4)).toInt()

                R.styleable.DotRadioButton_dotLocal ->
                    dotLocal = typedArray.getInt(attr, LocalEnum.NONE.local)

                R.styleable.DotRadioButton_Bottom_Height ->
                    mBottomHeight = typedArray.getDimensionPixelOffset(attr, 0)

                R.styleable.DotRadioButton_Bottom_Width ->
                    mBottomWidth = typedArray.getDimensionPixelOffset(attr, 0)

                R.styleable.DotRadioButton_Left_Height ->
                    mLeftHeight = typedArray.getDimensionPixelOffset(attr, 0)

                R.styleable.DotRadioButton_Left_Width ->
                    mLeftWidth = typedArray.getDimensionPixelOffset(attr, 0)

                R.styleable.DotRadioButton_Right_Height ->
                    mRightHeight = typedArray.getDimensionPixelOffset(attr, 0)

                R.styleable.DotRadioButton_Right_Width ->
                    mRightWidth = typedArray.getDimensionPixelOffset(attr, 0)

                R.styleable.DotRadioButton_Top_Height ->
                    mTopHeight = typedArray.getDimensionPixelOffset(attr, 0)

                R.styleable.DotRadioButton_Top_Width ->
                    mTopWidth = typedArray.getDimensionPixelOffset(attr, 0)

                else -> {
                }
            }
        }
        // applyCompoundDrawables reads only fields, so it runs after every size attribute has been
        // parsed into them.
        typedArray.recycle()
        applyCompoundDrawables()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        when (dotLocal) {
            LocalEnum.NONE.local -> {
                //没有布局
            }
            // The center sits radius in from the left edge and twice radius down from the top.
            LocalEnum.LEFT_TOP.local -> {
                //左上角布局
                drawDot(canvas, radius.toFloat(), radius.toFloat() * 2)
            }
            // The center is radius in from the right and top edges, so the dot touches both; for
            // example, a width of 100 px and a radius of 6 give a center of (94, 6).
            LocalEnum.RIGHT_TOP.local -> {
                //右上角布局
                drawDot(canvas, width.toFloat() - radius, radius.toFloat())
            }
            LocalEnum.LEFT_BOTTOM.local -> {
                //左下角布局
                drawDot(canvas, radius.toFloat(), height.toFloat() - radius)
            }
            LocalEnum.RIGHT_BOTTOM.local -> {
                //右下角布局
                drawDot(canvas, width.toFloat() - radius, height.toFloat() - radius)
            }
            else -> {

            }
        }
    }

    /**
     * Draws with the view's own text paint, switched to the dot color for this circle; its style
     * is left as FILL afterwards.
     */
    private fun drawDot(canvas: Canvas, cx: Float, cy: Float) {
        val paint = getPaint()
        val oriendColor = paint.color
        paint.color = color
        paint.style = Paint.Style.FILL
        canvas.drawCircle(cx, cy, radius.toFloat(), paint)
        //记得恢复画笔颜色
        paint.color = oriendColor
    }

    /**
     * 设置图标大小
     */
    private fun applyCompoundDrawables() {
        // compoundDrawables yields the left, top, right and bottom drawables in that order, so
        // index i matches that side's size fields; null slots return early inside scaleDrawable.
        val mCompoundDrawables = compoundDrawables
        for (i in mCompoundDrawables.indices) {
            when (i) {
                0 -> {
                    scaleDrawable(mCompoundDrawables[0], mLeftWidth, mLeftHeight)
                }
                1 -> {
                    scaleDrawable(mCompoundDrawables[1], mTopWidth, mTopHeight)
                }
                2 -> {
                    scaleDrawable(mCompoundDrawables[2], mRightWidth, mRightHeight)
                }
                3 -> {
                    scaleDrawable(mCompoundDrawables[3], mBottomWidth, mBottomHeight)
                }
                else ->{
                }
            }
        }

        // setCompoundDrawables keeps each drawable's current bounds rather than its intrinsic
        // size, so the bounds set above are what gets drawn.
        setCompoundDrawables(
            mCompoundDrawables[0],
            mCompoundDrawables[1],
            mCompoundDrawables[2],
            mCompoundDrawables[3]
        )
    }

    /**
     * 设置图标的宽高的
     */
    private fun scaleDrawable(drawable: Drawable?, icon_width: Int, icon_height: Int) {
        if (drawable == null) return
        // Height over width of the intrinsic size; for example, a 20 by 40 icon gives 2.0.
        val ratio = drawable.intrinsicHeight.toDouble() / drawable.intrinsicWidth
        drawable.setBounds(0, 0, icon_width, icon_height)
        val newbounds = drawable.bounds
        //drawable 边界为0，必须先设一个值
        if (newbounds.right == 0 && newbounds.bottom == 0) {
            // When both sizes are zero the bounds stay 0,0,0,0 and no ratio scaling happens.
            return
        }
        //drawable宽被设为0，则宽按比例设
        if (newbounds.right == 0) {
            // Width is derived from height: with a ratio of 2.0 and a height of 24, right becomes
            // 12.
            newbounds.right = (newbounds.bottom / ratio).toInt()
            drawable.bounds = newbounds
        }
        //drawable高被设为0，则高按比例设
        if (newbounds.bottom == 0) {
            // Height is derived from width: with a ratio of 2.0 and a width of 30, bottom becomes
            // 60.
            newbounds.bottom = (newbounds.right * ratio).toInt()
            drawable.bounds = newbounds
        }
    }

    fun setDotLocal(localEnum: LocalEnum?){
        // A null argument stores 0, the LEFT_TOP code, and invalidate makes onDraw place the dot
        // again.
        dotLocal = localEnum?.local ?: 0
        invalidate()
    }

    /**
     * Integer codes compared against dotLocal in onDraw, where -1 means no dot is drawn.
     */
    enum class LocalEnum(val local: Int) {
        NONE(-1),
        LEFT_TOP(0),
        RIGHT_TOP(1),
        LEFT_BOTTOM(2),
        RIGHT_BOTTOM(3)
    }
}
