package com.welvevia.view.webpicks

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The head row of the user's own post list; the list places it above the posts and the empty cell. */
class MySlogHead @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
