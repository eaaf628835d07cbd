/*
 * A FrameLayout that inflates nine_pannel_item_cell into itself when constructed, then calls
 * initView and then initData, both of which have empty bodies here; row and column are public
 * mutable fields.
 */
package com.welvevia.view.nineGame

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.welvevia.R
import com.rennonix.happy.hclibrary.base.view.inflate2

class NinePannelItemCell(mContext: Context, atr: AttributeSet?) : FrameLayout(mContext, atr) {
    var TAG: String? = javaClass.simpleName

    var row = 0
    var column = 0

    init {
        inflate2(this, R.layout.nine_pannel_item_cell)
        initView()
        initData()
    }

    fun initData() {

    }

    fun initView() {

    }
}
