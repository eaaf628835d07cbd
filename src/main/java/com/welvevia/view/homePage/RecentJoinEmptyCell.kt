/*
 * Fills the recent-join list with an empty-state view whose height is set in code, once the view
 * has been laid out, to the screen height minus 60dp.
 */
package com.welvevia.view.homePage

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.welvevia.R
import com.welvevia.utils.DensityUtils
import com.rennonix.happy.hclibrary.base.view.inflate2
import kotlinx.android.synthetic.main.recentjoin_empty_layout.view.*

class RecentJoinEmptyCell(mContext: Context, attr: AttributeSet?) : FrameLayout(mContext, attr) {
    var mContext: Context = mContext

    init {
        inflate2(this, R.layout.recentjoin_empty_layout)
        // Posting defers the resize until the view is attached; for a 2000 px screen at density 3,
        // the height becomes 2000 − 180 = 1820 px.
        emptyLayout?.post {
            val tEmptyLayout = emptyLayout
            tEmptyLayout.layoutParams.height = DensityUtils.getScreenHeight(this.mContext) - DensityUtils.dp2px(60f)
            tEmptyLayout.requestLayout()
        }
    }
}
