/*
 * Inflates the online_item_cell layout into a FrameLayout during construction, then calls initView
 * and initData, which are both empty; userInfo is simply held for callers to set.
 */
package com.welvevia.view.roomPage.online

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.welvevia.R
import com.rennonix.happy.hclibrary.base.view.inflate2

class OnlineItemCell(val mContext: Context, atr: AttributeSet?) : FrameLayout(mContext, atr)  {

    var TAG = javaClass.simpleName

    init{
        inflate2(R.layout.online_item_cell)
        initView()
        initData()
    }

    var userInfo:OnlineUserInfo? = null

    fun initData() {

    }

    fun initView() {

    }
}
