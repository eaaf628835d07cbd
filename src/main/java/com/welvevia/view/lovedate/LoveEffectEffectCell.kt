package com.welvevia.view.lovedate

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The layer of the room that the love effect plays on; the room shows and hides it around the effect. */
class LoveEffectEffectCell @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
