/*
 * Inflates the online_item_cell layout into itself on construction and then runs two setup hooks,
 * which are empty here; userInfo is left for callers to set.
 */
package com.welvevia.game

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.welvevia.R
import com.rennonix.happy.hclibrary.base.view.inflate2

class GameOnlineItemCell(mContext: Context, atr: AttributeSet?) : FrameLayout(mContext, atr) {

    var userInfo: ChannelMember? = null
    val mContext = mContext
    var TAG: String? = javaClass.simpleName

    init {
        inflate2(this, R.layout.online_item_cell)
        initViews()
        initListeners()
    }

    fun initViews() {}

    fun initListeners() {}
}
