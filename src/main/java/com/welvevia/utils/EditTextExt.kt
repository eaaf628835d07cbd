@file:JvmName("EditTextExt")

package com.welvevia.utils

import android.os.Build
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.DrawableRes

/** Lets the user type in this field again. */
fun EditText.enableEditText() {
    isEnabled = true
    isFocusable = true
    isFocusableInTouchMode = true
}

/** Stops typing in this field (it keeps its text). */
fun EditText.disableEditText() {
    clearFocus()
    isFocusable = false
    isFocusableInTouchMode = false
    isEnabled = false
}

/** Draws the text cursor of this field with the drawable [res]. */
fun EditText.setCursorDrawableColor(@DrawableRes res: Int) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        setTextCursorDrawable(res)
        return
    }
    try {
        val field = TextView::class.java.getDeclaredField("mCursorDrawableRes")
        field.isAccessible = true
        field.setInt(this, res)
    } catch (e: Exception) {
        // Older framework without the field: the default cursor stays.
    }
}
