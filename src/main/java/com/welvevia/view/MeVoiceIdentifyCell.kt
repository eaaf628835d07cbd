package com.welvevia.view

import android.content.Context
import android.util.AttributeSet

/**
 * The voice identification result on the user's own page; shown like another user's result.
 */
class MeVoiceIdentifyCell @JvmOverloads constructor(
    mContext: Context,
    atr: AttributeSet? = null
) : PersonVoiceIdentifyCell(mContext, atr)
