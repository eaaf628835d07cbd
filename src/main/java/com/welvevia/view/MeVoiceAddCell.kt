/*
 * Shows the inflated voice-recording layout as a cell; reset has nothing to clear.
 */
package com.welvevia.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.welvevia.R

class MeVoiceAddCell constructor(mContext: Context, atr: AttributeSet? = null): FrameLayout(mContext, atr) {
    init {
        inflate2(this, R.layout.layout_me_recordvoice)
    }

    fun reset() {}
}
