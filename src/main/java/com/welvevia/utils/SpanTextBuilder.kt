package com.welvevia.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.view.View
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Builds the styled text of one [textView] piece by piece; [build] hands back the text to set on it.
 *
 * A piece appended with autoColor = true is clickable: a tap runs its action, and the piece keeps the
 * colour its own span gives it (no link colour, no underline).
 */
class SpanTextBuilder(private val textView: TextView) {

    private val builder = SpannableStringBuilder()

    fun append(text: CharSequence?): SpanTextBuilder {
        if (text != null) {
            builder.append(text)
        }
        return this
    }

    fun append(text: CharSequence?, autoColor: Boolean, onClick: () -> Unit): SpanTextBuilder {
        return append(text, null, autoColor, onClick)
    }

    fun append(text: CharSequence?, span: Any?, autoColor: Boolean = false, onClick: () -> Unit = {}): SpanTextBuilder {
        if (text.isNullOrEmpty()) {
            return this
        }
        val start = builder.length
        builder.append(text)
        val end = builder.length
        if (span != null) {
            builder.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        if (autoColor) {
            setClick(start, end, onClick)
        }
        return this
    }

    /**
     * Shows [drawable] at [width] x [height] in place of [placeholder]; with no drawable the placeholder text
     * stays.
     */
    fun append(
        drawable: Drawable?,
        width: Int,
        height: Int,
        autoColor: Boolean,
        onClick: () -> Unit,
        placeholder: String
    ): SpanTextBuilder {
        val start = builder.length
        builder.append(placeholder)
        val end = builder.length
        if (drawable != null) {
            drawable.setBounds(0, 0, width, height)
            builder.setSpan(ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        if (autoColor) {
            setClick(start, end, onClick)
        }
        return this
    }

    /**
     * Shows the image at [url] at [width] x [height]. The place is kept at once and the image is
     * drawn into it when loaded, so this may be called on any thread before the text is set.
     */
    fun appendImage(url: String?, width: Int, height: Int, autoColor: Boolean, onClick: () -> Unit): SpanTextBuilder {
        val holder = UrlDrawable()
        holder.setBounds(0, 0, width, height)
        val start = builder.length
        builder.append(IMAGE_PLACEHOLDER)
        val end = builder.length
        builder.setSpan(ImageSpan(holder, ImageSpan.ALIGN_BOTTOM), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        if (autoColor) {
            setClick(start, end, onClick)
        }
        if (!url.isNullOrEmpty()) {
            textView.post {
                Glide.with(textView).asBitmap().load(url).into(object : CustomTarget<Bitmap>(width, height) {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        holder.inner = BitmapDrawable(textView.resources, resource).apply {
                            setBounds(0, 0, width, height)
                        }
                        textView.invalidate()
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                        holder.inner = null
                    }
                })
            }
        }
        return this
    }

    fun build(): CharSequence {
        return builder
    }

    private fun setClick(start: Int, end: Int, onClick: () -> Unit) {
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                onClick()
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.highlightColor = 0
    }

    /** Stands in for an image still loading; draws it once it is there. */
    private class UrlDrawable : Drawable() {

        var inner: Drawable? = null

        override fun draw(canvas: Canvas) {
            inner?.draw(canvas)
        }

        override fun setAlpha(alpha: Int) {
            inner?.alpha = alpha
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {
            inner?.colorFilter = colorFilter
        }

        @Deprecated("Deprecated in Java")
        override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
    }

    companion object {
        private const val IMAGE_PLACEHOLDER = "[img]"
    }
}
