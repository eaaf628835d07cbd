package com.welvevia.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.GridView

/**
 * The grid of the gift wall; only the plain grid behaviour is used.
 */
class GridViewWithHeaderAndFooter @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    GridView(context, attrs)
