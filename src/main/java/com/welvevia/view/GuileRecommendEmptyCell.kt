/*
 * A placeholder row inflated from the empty-state layout, with its inner wrapper forced to the
 * full screen width.
 */
package com.welvevia.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.welvevia.R
import com.rennonix.happy.hclibrary.base.util.DisplayUtils
import com.rennonix.happy.hclibrary.base.view.inflate2

class GuileRecommendEmptyCell constructor(mContext: Context, atr: AttributeSet? = null) :
    FrameLayout(mContext, atr) {

    init {
        inflate2(R.layout.layout_guildrecommend_empty)
        val layPadding = findViewById<LinearLayout>(R.id.layWrap)
        // This edits the existing layout params before the first layout pass, so the placeholder
        // spans the screen whatever width the list gives the row.
        layPadding.layoutParams.width = DisplayUtils.getScreenWidth(mContext)
    }
}
