/*
 * A Runnable whose run call shows the soft keyboard for the given MentionEditText through
 * KeyboardUtils.
 */
package com.welvevia.activity

import com.welvevia.widget.MentionEditText
import com.rennonix.happy.hclibrary.base.util.KeyboardUtils

class ShowKeyboardRunnable(
    private val text: MentionEditText,
    private val activity: DynamicEditActivity
) : Runnable {

    override fun run() = KeyboardUtils.showKeyboard(activity, text)
}
