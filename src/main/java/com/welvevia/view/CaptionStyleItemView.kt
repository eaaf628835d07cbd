/*
 * Draws one round swatch: a filled oval in the given color, an outline only in border mode, or a
 * fixed bitmap for the border-mode item that has no color. Size, end margin, padding and
 * background are all set in init, so the adapter can add the view without a layout file. The
 * drawing bounds and the bitmap are built on the first onDraw and reused after that.
 */
package com.welvevia.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.welvevia.R
import com.rennonix.happy.hclibrary.base.view.dpToPx
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.base.view.drawBitmapRectF

/**字幕样式Dialog RV list 列表的item
 * @param onlyBorder 只显示彩色边框
 * @param color item的颜色值
 * @param borderNone 是否需要一个 描边为空 按钮
 * */
class CaptionStyleItemView(context: Context, private val onlyBorder: Boolean, private var color: Int, var borderNone: Boolean) : View(context) {

    /**
     * Used only for the oval. STROKE in border mode draws a ring; FILL_AND_STROKE draws a solid
     * disc whose edge reaches half the stroke width past the bounds.
     */
    private val paint: Paint
    private var bitmap: Bitmap? = null
    private var bitmapBounds: Rect? = null
    private var bounds: RectF? = null

    init {
        paint = Paint().apply {
            isAntiAlias = true
            strokeWidth = CaptionStyleItemView.strokeWidth
            style = Paint.Style.FILL_AND_STROKE
            this.color = this@CaptionStyleItemView.color
            if (onlyBorder) {
                style = Paint.Style.STROKE
            }
        }
        // RecyclerView.LayoutParams are used because the view is added straight to a RecyclerView.
        // The end margin spaces the swatches along the row.
        layoutParams = RecyclerView.LayoutParams(itemSize, itemSize).apply {
            marginEnd = 13.dpToPxInt()
        }
        setPadding(padding, padding, padding, padding)
        background = resources.getDrawable(R.drawable.caption_style_dialog_item_circle_bg)
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if (bounds == null) {
            // The oval sits inside the padding, so with itemSize from 28 dp and padding from 5 dp
            // the box is 18 dp across. It is computed once, from the size at the first draw.
            bounds = RectF(padding.toFloat(), padding.toFloat(), width.toFloat() - padding, height.toFloat() - padding)
        }
        // Only the leading item of a border list takes this branch. It decodes the bitmap once and
        // scales its full source rect into bounds.
        if (onlyBorder && borderNone) {
            if (bitmap == null) {
                bitmap = BitmapFactory.decodeResource(resources, R.drawable.slog_zm_mb_none).also {
                    bitmapBounds = Rect(0, 0, it.width, it.height)
                }
            }
            canvas?.let { drawBitmapRectF(it, bitmap!!, bitmapBounds, bounds!!, null) }
        } else {
            canvas?.drawOval(bounds!!, paint)
        }
    }

    companion object {
        /**
         * These values are shared by all instances and computed once, when the class is loaded.
         */
        private var itemSize = 28.dpToPxInt()
        private var padding = 5.dpToPxInt()
        private var strokeWidth = 2.dpToPx()
    }
}
