package com.welvevia.utils

import android.text.InputFilter
import android.text.Spanned

/** Input limits of text fields that count a full-width character as two units. */
object InputLimitUtil {

    /** Weight of [c]: 1 for ASCII, 2 for anything else (full-width, CJK, emoji halves). */
    fun weightOf(c: Char): Int = if (c.code < 128) 1 else 2

    fun countLength(text: CharSequence?): Int {
        text ?: return 0
        var n = 0
        for (c in text) n += weightOf(c)
        return n
    }

    /**
     * Keeps the weighted length (ASCII 1, other 2) at most [maxLength] units, 40 by default
     * (20 full-width characters); input past the limit is cut and [onExceed] runs.
     */
    class MaxLengthFilter(private val maxLength: Int = 40, private val onExceed: () -> Unit) : InputFilter {

        override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
            val keep = countLength(dest) - countLength(dest.subSequence(dstart, dend))
            var room = maxLength - keep
            if (room <= 0) {
                if (end > start) onExceed()
                return ""
            }
            var i = start
            while (i < end) {
                val w = weightOf(source[i])
                if (w > room) break
                room -= w
                i++
            }
            if (i == end) return null
            onExceed()
            // Don't split a surrogate pair.
            if (i > start && Character.isHighSurrogate(source[i - 1])) i--
            return source.subSequence(start, i)
        }
    }
}
