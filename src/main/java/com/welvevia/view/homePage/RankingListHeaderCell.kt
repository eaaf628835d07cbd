package com.welvevia.view.homePage

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.welvevia.R
import com.rennonix.happy.hclibrary.base.view.inflate2

/** The fixed header row of the ranking list (never bound to data). */
class RankingListHeaderCell @JvmOverloads constructor(
    mContext: Context,
    atr: AttributeSet? = null
) : FrameLayout(mContext, atr) {

    init {
        inflate2(this, R.layout.cell_ranking_list_header)
    }
}
