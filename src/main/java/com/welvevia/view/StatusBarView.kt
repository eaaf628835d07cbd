package com.welvevia.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.rennonix.happy.hclibrary.base.util.DisplayUtils

/**
 * An empty strip as tall as the system status bar, placed above a title bar when the window draws
 * under a transparent status bar.
 */
class StatusBarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), DisplayUtils.getStatusBarHeight())
    }
}
