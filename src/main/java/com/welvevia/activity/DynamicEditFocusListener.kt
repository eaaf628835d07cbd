/*
 * Handles focus changes of one EditText inside a coroutine from text.doLaunch, so the topic key
 * listener is attached only while the field has focus.
 */
package com.welvevia.activity

import android.view.View
import android.widget.EditText
import com.rennonix.happy.hclibrary.base.util.KeyboardUtils
import com.welvevia.base.doLaunch
import kotlinx.coroutines.delay

class DynamicEditFocusListener(
    private val text: EditText,
    private val activity: DynamicEditActivity
) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        text.doLaunch {
            if (!hasFocus) {
                // Losing focus removes the key listener first and then hides the keyboard for the
                // activity.
                text.setOnKeyListener(null)
                KeyboardUtils.hideKeyboard(activity, text)
            } else {
                // On focus gain, the cursor moves to the end after a 20 ms wait, and then the
                // topic key listener is installed.
                delay(20)
                text.setSelection(text.length())
                text.setOnKeyListener(DynamicEditActivity.getTopicKeyListener(activity))
            }
        }
    }
}
