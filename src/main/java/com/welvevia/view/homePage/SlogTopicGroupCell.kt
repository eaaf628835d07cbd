/*
 * Inflates the topic group layout into a frame; SlogTopicGroupCellBind1 later fills its
 * topicViewGroupLayout and reads mContext to build each topic cell.
 */
package com.welvevia.view.homePage

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.welvevia.R
import com.rennonix.happy.hclibrary.base.view.inflate2

class SlogTopicGroupCell(var mContext: Context, atr: AttributeSet?) : FrameLayout(mContext, atr) {
    var TAG = this.javaClass.simpleName

    init {
        inflate2(R.layout.topic_group_cell)
        initView()
        initData()
    }

    fun initView() {
    }

    fun initData() {
    }
}
