package com.welvevia.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.welvevia.R

/**
 * The entry on the user's own page that there are likes of the user's voice to see; added only
 * when such messages are stored.
 */
class LikeMeReport @JvmOverloads constructor(
    mContext: Context,
    atr: AttributeSet? = null
) : FrameLayout(mContext, atr) {

    init {
        inflate2(this, R.layout.viewtop_voice_text_cell)
        findViewById<TextView>(R.id.voiceCellText).setText(R.string.viewtop_like_me_report)
    }
}
