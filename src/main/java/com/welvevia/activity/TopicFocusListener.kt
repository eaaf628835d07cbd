package com.welvevia.activity

import android.view.View
import android.widget.EditText
import com.rennonix.happy.hclibrary.common.SDLog

/**
 * The topic field of the publish page shows the chosen "#topic" and is not typed into: when it
 * gets the focus the cursor goes to its end, so a key press there can only delete the whole tag
 * (see the page's topic key listener).
 */
class TopicFocusListener(
    private val topicEditText: EditText,
    private val activity: SlogPublishBaseActivity
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (!hasFocus) return
        SDLog.d(activity.tagName, "topic focused")
        topicEditText.setSelection(topicEditText.text.length)
    }
}
