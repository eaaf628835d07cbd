package com.welvevia.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.welvevia.R
import com.welvevia.dao.data.VoiceInfo

/**
 * The last cell of a long voice-card list on a profile: leads to all the cards (the adapter
 * sets the click), naming the newest card's theme.
 */
class VoiceMoreCell @JvmOverloads constructor(
    mContext: Context,
    atr: AttributeSet? = null
) : FrameLayout(mContext, atr) {

    init {
        inflate2(this, R.layout.viewtop_voice_text_cell)
    }

    fun bind(info: VoiceInfo) {
        val more = context.getString(R.string.viewtop_voice_more)
        val theme = info.themeName
        findViewById<TextView>(R.id.voiceCellText).text = if (theme.isNullOrEmpty()) more else "$more · $theme"
    }
}
