package com.welvevia.view.lrc

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.welvevia.utils.LrcBean
import com.welvevia.view.LrcTextView

/**
 * Lyrics as one line view per entry, the highlighted line drawn opaque and the others dimmed.
 * Without showAll the first and last entries (the start and stop tips of a filtered parse) are
 * not shown.
 */
class LrcGroup @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs), LrcDisplay {

    override var mHighLightIndex: Int = -1
    override var mLrcList: List<LrcBean>? = null
    override var bFilterStartEndTime: Boolean = true
    private var showAll = true

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
    }

    override fun setShowAll(value: Boolean) {
        showAll = value
    }

    override fun highlightLine(position: Int) {
        mHighLightIndex = position
        val list = mLrcList ?: emptyList()
        val last = list.size - 1
        removeAllViews()
        list.forEachIndexed { index, lrcBean ->
            if (showAll || (index != 0 && index < last)) {
                addView(TextView(context).apply {
                    text = lrcBean.lrc
                    gravity = Gravity.CENTER
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                    setTextColor(Color.WHITE)
                    alpha = if (index == position) 1f else 0.5f
                })
            }
        }
    }

    /** Plain lyrics, start and stop tips filtered out. */
    fun setLrc(content: String) = loadLrc(content)

    /** Timed lyrics with every line shown; the parsed list is returned. */
    fun parseLrc(content: String): List<LrcBean> = parseLrcWithTime(content)

    /** Back to the first entry, ready to follow the time again. */
    fun start() {
        clearHighlight()
        setHighlightDelayed(0)
    }

    fun playWithTime(millis: Long, onCountDownListener: LrcTextView.OnCountDownListener?) =
        showLrcAt(millis, onCountDownListener)

    /** Keeps the lines but drops the highlight. */
    fun clearLrc() {
        clearHighlight()
        setHighlightDelayed(-1)
    }

    fun stop() = clearLrc()

    fun reset() = start()

    /** A message in place of the lyrics. */
    fun showText(text: String) {
        mLrcList = listOf(LrcBean(text, 0L, 0L))
        setShowAll(true)
        setHighlightDelayed(-1)
    }
}
