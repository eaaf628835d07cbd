/*
 * Placeholder cell that only inflates its layout; the init hooks it calls are empty.
 */
package com.welvevia.im.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.welvevia.R
import com.rennonix.happy.hclibrary.base.view.inflate2

class InvideEmptyCell (mContext: Context, atr: AttributeSet? = null) : FrameLayout(mContext,atr) {

    var TAG:String? = this::class.java.simpleName

    /**
     * 初始化view
     */
    fun initViews() {

    }
    /**
     * 初始化数据
     */
    fun initData()
    {


    }

    init {
        inflate2(this,R.layout.im_invide_empty_cell)
        this.initViews()
        this.initData()
    }

}
