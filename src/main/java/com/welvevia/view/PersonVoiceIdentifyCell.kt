/*
 * Inflates one profile layout at construction. Each bind sets the layout's background image from
 * the voice tag id and its text from the response's master tone.
 */
package com.welvevia.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.rennonix.UU.model.proto.nano.UuVoiceCard
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.welvevia.R
import com.welvevia.viewmodel.SLogViewModel

/**
 * The voice identification result on a profile: the tag's background and the user's main tone.
 */
open class PersonVoiceIdentifyCell @JvmOverloads constructor(
    mContext: Context,
    atr: AttributeSet? = null
) : FrameLayout(mContext, atr) {

    init {
        inflate2(this, R.layout.layout_person_voiceidentify_item)
    }

    fun bind(rsp: UuVoiceCard.UU_GetUserVoiceTagInfoRsp?) {
        // A null response or missing tag info falls back to tag id 0. A null background clears the
        // image, and a null tone shows empty text.
        val tagId = rsp?.userVoiceTagInfo?.tagId ?: 0
        val background = SLogViewModel.getVoiceTagBackground(tagId)
        val bg = findViewById<ImageView>(R.id.voiceIdentifyBg)
        if (background != null) bg.setImageResource(background) else bg.setImageDrawable(null)
        findViewById<TextView>(R.id.voiceIdentifyTone).text = rsp?.masterTone.orEmpty()
    }
}
