/*
 * Builds styled pieces of text for TextViews: a whole-string color span, joined sequences, and
 * one-character placeholders whose image span shows a drawable from a resource, a bitmap fetched
 * through ImageLoader, a composited level badge, an offscreen-rendered label view or
 * gradient-painted text. Each image span is a CenteredImageSpan. Its width is the drawable's
 * bounds plus a margin, and it draws the drawable centred on the text's ascent-to-descent band.
 * Every builder therefore sets bounds before creating the span. The URL builders take the bitmap
 * through the loader's submit future via getBitmapSafely, and the two suspend variants must be
 * called from a coroutine.
 */
package com.rennonix.happy.gift

import com.welvevia.utils.ImageLoader
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.DynamicDrawableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.welvevia.MainApplication
import com.welvevia.R
import com.welvevia.view.UserLabelCell
import com.rennonix.happy.hclibrary.base.view.drawBitmapAt
import com.rennonix.happy.hclibrary.base.view.drawBitmapRect
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.base.view.getBitmapSafely
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.SDLog

/**
 * Has no mutable state beyond the logging tag, so the one companion instance can be shared by all
 * callers.
 */
class SpanHelper {

    private val tag: String = javaClass.simpleName

    companion object {
        /**
         * Created when the companion is initialised; the constructor stays public, so other
         * instances can still be made directly.
         */
        private val instance = SpanHelper()

        fun getInstance(): SpanHelper {
            return instance
        }
    }

    /**
     * The span covers the whole string, and INCLUSIVE_EXCLUSIVE makes text later inserted at the
     * start of an editable copy take the same color.
     */
    fun createColoredText(string: String, color: Int): SpannableString {
        val s = SpannableString(string).apply {
            setSpan(ForegroundColorSpan(color), 0, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        return s
    }

    /**
     * The first argument becomes the base of a fresh Editable, with null treated as empty, and the
     * remaining non-null arguments are appended in order. Callers must pass at least one argument
     * because index 0 is read unconditionally.
     */
    fun joinCharSequences(vararg charSequences: CharSequence?) : CharSequence {
        val factory = Editable.Factory.getInstance()
        val editable = factory.newEditable(charSequences[0]?:"")
        (1..charSequences.size - 1).filter {
            charSequences[it] != null
        }.forEach {
            editable.append(charSequences[it])
        }
        return editable
    }

    /**
     * Uses the drawable's intrinsic size. The margin only widens the space the span reserves to
     * the right of the image.
     */
    fun createResourceSpan(resId: Int, margin: Int) : SpannableString {
        val drawable = AppHelper.getDrawable(resId)
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        val span = CenteredImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE, margin)
        val p = SpannableString("图")
        p.setSpan(span, 0, p.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return p
    }

    /**
     * The given width and height replace the intrinsic size, so the drawable is stretched to them
     * without keeping its aspect ratio.
     */
    fun createSizedResourceSpan(resId: Int, margin: Int, width: Int, height: Int) : SpannableString {
        val drawable = AppHelper.getDrawable(resId)
        drawable.setBounds(0, 0, width, height)
        val span = CenteredImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE, margin)
        val p = SpannableString("图")
        p.setSpan(span, 0, p.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        return p
    }

    /**
     * When no bitmap arrives, this returns an empty string, so appending the result adds nothing.
     * The size argument does not affect the bounds.
     */
    suspend fun loadUrlSpan(context: Context, url: String, size: Int): CharSequence {
        val bitmap = ImageLoader.with(context).asBitmap().load(url).submit().getBitmapSafely()
        if (bitmap != null) {
            val drawable = BitmapDrawable(context.resources, bitmap)
            // Height is 20 times hc_one_dp and width keeps the aspect ratio, but is never narrower
            // than the height. With 40 px height, a 60x30 bitmap gives 60*40/30 = 80 px, while a
            // 20x40 bitmap gives 20 px, raised to 40.
            val height = (20 * AppHelper.getDimension(R.dimen.hc_one_dp)).toInt()
            // 按固定高度等比缩放，宽度至少与高度相同
            drawable.setBounds(0, 0, Math.max(bitmap.width * height / bitmap.height, height), height)
            val span = CenteredImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE)
            val p = SpannableString("[1231]")
            p.setSpan(span, 0, p.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            return p
        }

        return ""

    }

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel: 6 dp at density 2.75 is 16.5 + 0.5
     * = 17 px.
     */
    fun dpToPx(context: Context, dpValue: Float): Int {
        val resources = context.resources
        return (dpValue * resources.displayMetrics.density + 0.5f).toInt()
    }

    /**
     * Composes a 20 dp square badge. The icon is scaled to fill it, then the number image, scaled
     * to 6x8 dp, is drawn at (14, 12) dp, so its lower-right corner lands exactly on the badge
     * corner at 14+6 = 20 and 12+8 = 20.
     */
    fun createLevelSpan(context: Context, levelIcon: Bitmap, number: Bitmap): CharSequence {
        val bitmap = Bitmap.createBitmap(dpToPxInt(20), dpToPxInt(20), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val iconPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        drawBitmapAt(canvas, createCircleBitmap(levelIcon, dpToPxInt(20), dpToPxInt(20)), 0f, 0f, iconPaint)
        // 在等级图标上叠加数字图片
        val numberPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        drawBitmapAt(
            canvas, createCircleBitmap(number, dpToPx(context, 6f), dpToPx(context, 8f)),
            dpToPx(context, 14f).toFloat(), dpToPx(context, 12f).toFloat(), numberPaint
        )
        val sdrawable = BitmapDrawable(context.resources, bitmap)
        sdrawable.setBounds(0, 0, dpToPxInt(20), dpToPxInt(20))
        val span = CenteredImageSpan(sdrawable, DynamicDrawableSpan.ALIGN_BASELINE)
        val p = SpannableString("[2222]")
        p.setSpan(span, 0, p.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        return p
    }

    /**
     * Same composition on a 60x20 dp canvas. The number keeps the 14 dp x offset, so it sits near
     * the left part of the wider badge, not at its right edge.
     */
    fun createWideLevelSpan(context: Context, levelIcon: Bitmap, number: Bitmap): CharSequence {
        val bitmap = Bitmap.createBitmap(dpToPxInt(60), dpToPxInt(20), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val iconPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        drawBitmapAt(canvas, createCircleBitmap(levelIcon, dpToPxInt(60), dpToPxInt(20)), 0f, 0f, iconPaint)
        // 在等级图标上叠加数字图片
        val numberPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        drawBitmapAt(
            canvas, createCircleBitmap(number, dpToPx(context, 6f), dpToPx(context, 8f)),
            dpToPx(context, 14f).toFloat(), dpToPx(context, 12f).toFloat(), numberPaint
        )
        val sdrawable = BitmapDrawable(context.resources, bitmap)
        sdrawable.setBounds(0, 0, dpToPxInt(60), dpToPxInt(20))
        val span = CenteredImageSpan(sdrawable, DynamicDrawableSpan.ALIGN_BASELINE)
        val p = SpannableString("[2222]")
        p.setSpan(span, 0, p.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        return p
    }

    /**
     * The parameter order is height before width. The decoded resource is rescaled to exactly
     * width x height, and those are also the bounds.
     */
    fun createScaledResourceSpan(res: Resources, resId: Int, height: Int, width: Int) : CharSequence {
        val bitmap = BitmapFactory.decodeResource(res, resId)
        val sbitmap = createCircleBitmap(bitmap, width, height)
        val sdrawable = BitmapDrawable(res, sbitmap)
        sdrawable.setBounds(0, 0, width, height)
        val span = CenteredImageSpan(sdrawable, DynamicDrawableSpan.ALIGN_BASELINE)
        val p = SpannableString("[2222]")
        p.setSpan(span, 0, p.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        return p
    }

    /**
     * Height is fixed at 20 times hc_one_dp, and width follows the bitmap's aspect ratio. The
     * 60-unit width applies only when a dimension is zero. A 5 dp margin is reserved after the
     * image.
     */
    fun createUrlSpan(mContext: Context, url: String): CharSequence {
        val LIVE_ROOM_MSG_MAX_HINT = 60
        val bitmap = ImageLoader.with(mContext).asBitmap().load(url).submit().getBitmapSafely()
        val drawable = BitmapDrawable(mContext.getResources(), bitmap)
        var width = AppHelper.getDimension(R.dimen.hc_one_dp) * LIVE_ROOM_MSG_MAX_HINT
        // A null bitmap passes this test too, because null != 0. The ratio is then 0, width
        // becomes 0f/0f = NaN, and toInt gives 0. For a 100x50 bitmap with 3 px per dp, the target
        // height is 60, ratio 50/60 and width 120.
        if (bitmap?.width != 0 && bitmap?.height != 0) {
            val radioHeight = (bitmap?.height?.toFloat() ?: 0f) / (AppHelper.getDimension(R.dimen.hc_one_dp) * 20f)
            width = (bitmap?.width?.toFloat() ?: 0f) / radioHeight
        }

        drawable.setBounds(0, 0, width.toInt(), (AppHelper.getDimension(R.dimen.hc_one_dp) * 20f).toInt())
        val span = CenteredImageSpan(
            drawable,
            DynamicDrawableSpan.ALIGN_BASELINE, dpToPxInt(5)
        )
        val p = SpannableString("[1231]")
        p.setSpan(span, 0, p.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        return p
    }

    /**
     * Same aspect-preserving fit as createUrlSpan, but both the target height and margin are given
     * in dp units by the caller. The zero-size fallback width is 20 units.
     */
    fun createSizedUrlSpan(mContext: Context, url: String, size: Int, margin: Int): CharSequence {
        val bitmap = ImageLoader.with(mContext).asBitmap().load(url).submit().getBitmapSafely()
        val drawable = BitmapDrawable(mContext.resources, bitmap)
        var width = AppHelper.getDimension(R.dimen.hc_one_dp) * 20f
        if (bitmap?.width != 0 && bitmap?.height != 0) {
            val radioHeight = (bitmap?.height?.toFloat() ?: 0f) / (AppHelper.getDimension(R.dimen.hc_one_dp) * size.toFloat())
            width = (bitmap?.width?.toFloat() ?: 0f) / radioHeight
        }
        drawable.setBounds(0, 0, width.toInt(), (AppHelper.getDimension(R.dimen.hc_one_dp) * size.toFloat()).toInt())
        val span = CenteredImageSpan(
            drawable,
            DynamicDrawableSpan.ALIGN_BASELINE, dpToPxInt(margin)
        )
        val p = SpannableString("[1231]")
        p.setSpan(span, 0, p.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        return p

    }

    /**
     * Renders a UserLabelCell offscreen. It is measured with no size limit, laid out at its
     * measured size and drawn into a bitmap. Returns null when either measured dimension is zero,
     * so callers must handle a missing label.
     */
    fun createUserLabelSpan(mContext: Context, templateId: Int): CharSequence? {
        val userLabelCell = UserLabelCell(mContext).apply { this.bindTemplate(templateId) }
        userLabelCell.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val measureWidth = userLabelCell.measuredWidth
        val measureHeight = userLabelCell.measuredHeight
        if (measureWidth > 0 && measureHeight > 0) {
            val bitmap = Bitmap.createBitmap(measureWidth, measureHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            userLabelCell.layout(0, 0, measureWidth, measureHeight)
            userLabelCell.draw(canvas)
            val sdrawable = BitmapDrawable(mContext.resources, bitmap)
            sdrawable.setBounds(0, 0, bitmap.width, bitmap.height)
            val span = CenteredImageSpan(sdrawable, DynamicDrawableSpan.ALIGN_BASELINE)
            val p = SpannableString("[label]")
            p.setSpan(span, 0, p.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            return p
        } else {
            return null
        }

    }

    /**
     * Draws the text into a bitmap with a bold paint and a horizontal gradient running from color1
     * at the left edge to color2 at the right. The layout size comes from measuring a plain
     * TextView at the same pixel text size, so the returned span behaves like an image.
     */
    fun createTextImageSpan(
        context: Context, color1: Int, color2: Int, showText: String,
        textSize: Float, yOffset: Float = 0f
    ) : ImageSpan{
        val mPaint = Paint()
        mPaint.textSize = textSize
        mPaint.typeface = Typeface.DEFAULT_BOLD
        mPaint.isAntiAlias = true
        val textView = TextView(MainApplication.getApplication().baseContext)
        textView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        textView.text = showText
        // Zero for both specs means UNSPECIFIED with size 0, so the TextView reports its natural
        // wrap-content size.
        textView.measure(0, 0)
        // Four extra pixels keep the last glyph from being clipped.
        var specWidth = textView.measuredWidth + 4
        val measuredHeight = textView.measuredHeight
        // Puts the baseline so the glyphs sit centred vertically. For height 40, ascent -30 and
        // descent 8, this gives 40/2 + (30 - 8)/2 = 31.
        val baseline =
            measuredHeight / 2 + (Math.abs(mPaint.ascent()) - mPaint.descent()) / 2

        val linearGradient = LinearGradient(
            0f,
            0f,
            specWidth.toFloat(),
            0f,
            color1,
            color2,
            Shader.TileMode.REPEAT
        )

        mPaint.shader = linearGradient //设置LinearGradien
        if (specWidth <= 0) {
            specWidth = 4
        }
        val height = if (measuredHeight > 0) measuredHeight else 4
        val bitmap = Bitmap.createBitmap(specWidth, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // A positive yOffset moves the drawn text up within the bitmap.
        canvas.drawText(showText, 0f, baseline.toFloat() - yOffset, mPaint)

        val sdrawable = BitmapDrawable(context.resources, bitmap)
        sdrawable.setBounds(0, 0, specWidth, height)
        return CenteredImageSpan(sdrawable, DynamicDrawableSpan.ALIGN_BASELINE)
    }

    /**
     * Replaces the shader on the TextView's own paint with a linear gradient. The angle is in
     * radians. The extent is measured from the current text and text size, so it is not recomputed
     * if the text changes later.
     */
    fun applyGradient(textView: TextView, colors: IntArray, positions: FloatArray? = null,
                      angle: Double = 0.0 , tileMode: Shader.TileMode= Shader.TileMode.CLAMP) {
        // LinearGradient rejects a positions array whose length differs from colors, so such input
        // is silently ignored.
        if (positions != null && colors.size != positions.size) {
            return
        }

        // 确定不同角度下的梯度起止点
        val textBounds = textView.paint.measureText(textView.text.toString())
        val spacing = Math.min(textBounds, textView.paint.textSize) / 2
        val cos = Math.cos(angle)
        val sin = Math.sin(angle)
        val x0: Float
        val y0: Float
        val x1: Float
        val y1: Float
        // A sine of exactly -1 or 1 gives a purely vertical gradient over the text size. Screen y
        // grows downward, so sine 1 runs from the bottom up.
        if (sin == -1.0) {
            x0 = 0f
            y0 = 0f
            x1 = 0f
            y1 = textView.paint.textSize
        } else if (sin == 1.0) {
            x0 = 0f
            y0 = textView.paint.textSize
            x1 = 0f
            y1 = 0f
        } else if (sin == -1.0) {
            x0 = 0f
            y0 = 0f
            x1 = textBounds
            y1 = 0f
        } else {
            // Otherwise a segment of length 2*spacing is centred on the text's middle. For width
            // 200, size 40 and angle 0, spacing is 20 and the points are (80,20) to (120,20).
            // Beyond them the tile mode applies, which by default is CLAMP.
            val x = spacing * cos
            val y = spacing * sin
            x0 = (textBounds / 2 - x).toFloat()
            y0 = (textView.paint.textSize / 2 + y).toFloat()
            x1 = (textBounds / 2 + x).toFloat()
            y1 = (textView.paint.textSize / 2 - y).toFloat()
        }
        // 构建梯度
        val gradient = LinearGradient(x0, y0, x1, y1, colors, positions, tileMode)
        // 将梯度设置为textView
        val paint = textView.paint
        // Because the shader is attached to the view's paint, it stays in effect until replaced.
        paint.shader = gradient
        // 强制重绘textView
        textView.invalidate()
    }

    /**
     * Like createUrlSpan, but the fitted height is 27 units.
     */
    fun createWideUrlSpan(mContext: Context, url: String): CharSequence {
        val LIVE_ROOM_MSG_MAX_HINT = 60
        val bitmap = ImageLoader.with(mContext).asBitmap().load(url).submit().getBitmapSafely()
        val drawable = BitmapDrawable(mContext.getResources(), bitmap)
        var width = AppHelper.getDimension(R.dimen.hc_one_dp) * LIVE_ROOM_MSG_MAX_HINT
        if (bitmap?.width != 0 && bitmap?.height != 0) {
            val radioHeight = (bitmap?.height?.toFloat() ?: 0f) / (AppHelper.getDimension(R.dimen.hc_one_dp) * 27f)
            width = (bitmap?.width?.toFloat() ?: 0f) / radioHeight
        }

        drawable.setBounds(0, 0, width.toInt(), (AppHelper.getDimension(R.dimen.hc_one_dp) * 27f).toInt())
        val span = CenteredImageSpan(
            drawable,
            DynamicDrawableSpan.ALIGN_BASELINE, dpToPxInt(5)
        )
        val p = SpannableString("[1231]")
        p.setSpan(span, 0, p.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        return p
    }

    /**
     * Fits to a 15-unit height with a 35-unit fallback width, and reserves no margin.
     */
    fun createNarrowUrlSpan(mContext: Context, url: String): CharSequence {
        val LIVE_ROOM_MSG_MAX_HINT = 35
        val bitmap = ImageLoader.with(mContext).asBitmap().load(url).submit().getBitmapSafely()
        val drawable = BitmapDrawable(mContext.getResources(), bitmap)
        var width = AppHelper.getDimension(R.dimen.hc_one_dp) * LIVE_ROOM_MSG_MAX_HINT
        if (bitmap?.width != 0 && bitmap?.height != 0) {
            val radioHeight = (bitmap?.height?.toFloat() ?: 0f) / (AppHelper.getDimension(R.dimen.hc_one_dp) * 15f)
            width = (bitmap?.width?.toFloat() ?: 0f) / radioHeight
        }

        drawable.setBounds(0, 0, width.toInt(), (AppHelper.getDimension(R.dimen.hc_one_dp) * 15f).toInt())
        val span = CenteredImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE)
        val p = SpannableString("[1231]")
        p.setSpan(span, 0, p.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        return p
    }

    /**
     * 将源图片缩放到目标大小
     *
     * @param srcBitmap 源图片
     * @param targetWidth  目标宽度
     * @param targetHeight  目标高度
     * @return 缩放后的图片
     */
    fun createCircleBitmap(srcBitmap: Bitmap, targetWidth: Int, targetHeight: Int): Bitmap {
        // 源图片的宽高
        val width = srcBitmap.width
        // Scales the source to the target size on a transparent ARGB_8888 canvas. The aspect ratio
        // is not preserved: 40x40 into 20x10 uses factors 0.5 and 0.25.
        val height = srcBitmap.height
        // 对源图片进行缩放。
        val scaleMatrix = Matrix()
        scaleMatrix.postScale(
            targetWidth.toFloat() / width.toFloat(),
            targetHeight.toFloat() / height.toFloat()
        )
        // Passing true filters while scaling. The resulting size can differ from the target by
        // rounding, which is why the later rects use the scaled bitmap's own size.
        val scaledBitmap =
            Bitmap.createBitmap(srcBitmap, 0, 0, width, height, scaleMatrix, true)
        val desBitmap = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(desBitmap)
        val paint = Paint()

        val rect = Rect(0, 0, scaledBitmap.width, scaledBitmap.height)

        val rectF = RectF(Rect(0, 0, scaledBitmap.width, scaledBitmap.height))
        paint.isAntiAlias = true

        // Clears the new bitmap to fully transparent before the mask is painted.
        canvas.drawARGB(0, 0, 0, 0)
        // Paints an opaque mask over the scaled area. With SRC_IN, the next draw keeps source
        // pixels only where this mask has coverage.
        canvas.drawRect(rectF, paint)
        paint.xfermode = PorterDuffXfermode(android.graphics.PorterDuff.Mode.SRC_IN)
        drawBitmapRect(canvas, scaledBitmap, Rect(0, 0, scaledBitmap.width, scaledBitmap.height), rect, paint)
        return desBitmap
    }

    /**
     * Asks the loader for a bitmap resized via override(size). The bitmap's density is marked
     * xhigh, and the drawable is forced into a size x size square with the given pixel margin.
     */
    suspend fun loadSizedUrlSpan(context: Context, url: String, size: Int, margin: Int): CharSequence {
        val bitmap = ImageLoader.with(context).asBitmap().load(url).override(size).submit().getBitmapSafely()
        bitmap?.density = DisplayMetrics.DENSITY_XHIGH
        val drawable = BitmapDrawable(context.resources, bitmap)
        drawable.setBounds(0, 0, size, size)
        val span = CenteredImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE, margin)
        val p = SpannableString("[1231]")
        p.setSpan(span, 0, p.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return p
    }

    /**
     * Shrinks the drawable to its intrinsic size divided by 3.5, truncated: 70x35 becomes 20x10.
     * If loading throws, the error is logged and the bare placeholder character is returned
     * without a span.
     */
    fun createSmallResourceSpan(resId: Int): SpannableString {
        val p = SpannableString("图")
        try {
            val drawable = AppHelper.getDrawable(resId)
            drawable.setBounds(0, 0, (drawable.intrinsicWidth / 3.5).toInt(), (drawable.intrinsicHeight / 3.5).toInt())
            p.setSpan(
                CenteredImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE),
                0,
                p.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } catch (e: Exception) {
            SDLog.e(tag, e)
        }

        return p
    }

    /**
     * Same fallback as createSmallResourceSpan, but at intrinsic size.
     */
    fun createSafeResourceSpan(resId: Int) : SpannableString {
        val p = SpannableString("图")
        try {
            val drawable = AppHelper.getDrawable(resId)
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            p.setSpan(CenteredImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE), 0, p.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        } catch (e: Exception) {
            SDLog.e(tag, e)
        }

        return p
    }

    /**
     * As an inner class, each span keeps a reference to its SpanHelper. The margin adds trailing
     * space only; the drawable itself is always drawn at x.
     */
    inner class CenteredImageSpan(d: Drawable, verticalAlignment: Int, margin: Int = 0) : ImageSpan(d, verticalAlignment) {

        private var margin = margin

        override fun draw(
            canvas: Canvas,
            text: CharSequence,
            start: Int,
            end: Int,
            x: Float,
            top: Int,
            y: Int,
            bottom: Int,
            paint: Paint
        ) {
            val drawable = drawable
            val fm = paint.fontMetricsInt
            // The midpoint between y+ascent and y+descent is the visual centre of the text, and
            // half the drawable's height is subtracted from it. For y=100, ascent -30, descent 8
            // and a 40 px drawable, the centre is 89 and the drawable spans 69 to 109. This relies
            // on bounds starting at 0, as every builder here sets them.
            val transY = (y + y + fm.descent + fm.ascent) / 2f - drawable.bounds.bottom/2F
            // Save and restore keep the translation from shifting text drawn after the span.
            canvas.save()
            canvas.translate(x, transY)
            drawable.draw(canvas)
            canvas.restore()
        }

        override fun getSize(
            paint: Paint,
            text: CharSequence,
            start: Int,
            end: Int,
            fm: Paint.FontMetricsInt?
        ): Int {
            val drawable = drawable
            val rect = drawable.bounds
            // When layout asks, this widens the line so its ascent-to-descent span equals the
            // drawable's height. For a 40 px drawable and a 32 px font, top = 20-8 = 12 and bottom
            // = 28, so ascent = -28 and descent = 12. Integer division truncates odd sizes.
            if (fm != null) {
                val fmPaint = paint.fontMetricsInt
                val fontHeight = fmPaint.bottom - fmPaint.top
                val drHeight = rect.bottom - rect.top
                val top = drHeight / 2 - fontHeight / 4
                val bottom = drHeight / 2 + fontHeight / 4
                fm.ascent = -bottom
                fm.top = -bottom
                fm.bottom = top
                fm.descent = top
                SDLog.d("transY", "draw:top=== $top///bottom==$bottom")

            }
            // The reserved width is the right edge of the bounds plus the margin, since bounds
            // always start at 0 here.
            return rect.right + margin
        }
    }


}
