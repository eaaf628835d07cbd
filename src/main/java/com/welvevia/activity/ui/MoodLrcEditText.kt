package com.welvevia.activity.ui

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.welvevia.activity.MoodEditActivity

/**
 * Lyric row input of the mood editor. Each row starts with MoodEditActivity.BOM_MARK; with
 * auto reset on, the cursor is kept behind that marker so it can't be deleted or typed before.
 */
class MoodLrcEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {

    private var autoResetSelection = false

    fun setAutoResetSelection(enabled: Boolean) {
        autoResetSelection = enabled
    }

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        super.onSelectionChanged(selStart, selEnd)
        if (!autoResetSelection) return
        val content = text ?: return
        if (content.startsWith(MoodEditActivity.BOM_MARK) && (selStart == 0 || selEnd == 0)) {
            setSelection(maxOf(selStart, 1), maxOf(selEnd, 1))
        }
    }
}
