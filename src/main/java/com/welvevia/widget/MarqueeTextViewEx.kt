package com.welvevia.widget

import android.content.Context
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import android.widget.Scroller
import androidx.appcompat.widget.AppCompatTextView

/**
 * A one-line text that scrolls its content sideways on demand. Each [startScroll] runs once from
 * the start of the text over the scroll distance and stays there until [stopScroll] or the next
 * run. Without a distance set, a text written twice ("topic　　topic") scrolls up to the start of
 * the second copy, so that going back to the start looks seamless; any other text scrolls until
 * its end shows. [setFocus] lets the platform marquee of an ellipsize="marquee" text run as if the
 * view had focus.
 */
class MarqueeTextViewEx @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {

    private val scroller = Scroller(context, LinearInterpolator())

    private var scrollDistance = 0

    private var focus = false

    init {
        setSingleLine()
        setHorizontallyScrolling(true)
    }

    fun setScrollDistance(distance: Int) {
        scrollDistance = distance
    }

    fun setFocus(focus: Boolean) {
        this.focus = focus
        // The platform marquee starts and stops on a focus change.
        onFocusChanged(focus, FOCUS_FORWARD, null)
    }

    override fun isFocused(): Boolean = focus || super.isFocused()

    /** The width of the whole text in pixels, as the paint draws it on one line. */
    fun measureTextWidth(): Int = paint.measureText(text.toString()).toInt()

    fun startScroll() {
        val distance = if (scrollDistance > 0) scrollDistance else defaultDistance()
        scroller.abortAnimation()
        scrollTo(0, 0)
        if (distance <= 0) {
            return
        }
        // About 50dp a second.
        val duration = (distance * 1000 / (50 * resources.displayMetrics.density)).toInt()
        scroller.startScroll(0, 0, distance, 0, duration)
        postInvalidateOnAnimation()
    }

    /** Stops a running scroll; with [reset] the text goes back to its start. */
    fun stopScroll(reset: Boolean) {
        scroller.abortAnimation()
        if (reset) {
            scrollTo(0, 0)
        }
    }

    override fun computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.currX, 0)
            postInvalidateOnAnimation()
        }
    }

    private fun defaultDistance(): Int {
        val content = text.toString()
        val copyLength = (content.length - GAP.length) / 2
        if (copyLength > 0 && content.length == copyLength * 2 + GAP.length &&
            content.substring(copyLength, copyLength + GAP.length) == GAP &&
            content.substring(0, copyLength) == content.substring(copyLength + GAP.length)
        ) {
            return paint.measureText(content, 0, copyLength + GAP.length).toInt()
        }
        return measureTextWidth() - (width - compoundPaddingLeft - compoundPaddingRight)
    }

    companion object {
        /** What the callers put between the two copies of a repeated text. */
        private const val GAP = "　　"
    }
}
