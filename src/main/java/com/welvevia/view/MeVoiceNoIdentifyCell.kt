package com.welvevia.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.welvevia.R

/**
 * On the user's own page when the voice has not been identified yet: an invitation to record
 * (the page sets the click).
 */
class MeVoiceNoIdentifyCell @JvmOverloads constructor(
    mContext: Context,
    atr: AttributeSet? = null
) : FrameLayout(mContext, atr) {

    init {
        inflate2(this, R.layout.viewtop_voice_text_cell)
        findViewById<TextView>(R.id.voiceCellText).setText(R.string.viewtop_voice_identify_invite)
    }
}
