/*
 * One item of the caption style list: a frame that holds the inflated caption_t_style_item_cell
 * layout, whose imgStyle image is set on each bind.
 */
package com.welvevia.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.welvevia.R
import com.rennonix.happy.hclibrary.base.view.inflate2
import kotlinx.android.synthetic.main.caption_t_style_item_cell.view.*

/**
 * 字幕样式列表的item，显示一张样式图片
 */
class CaptionTStyleItemCell(mContext: Context, atr: AttributeSet? = null) : FrameLayout(mContext, atr) {
    var TAG = javaClass.simpleName

    init {
        // Must run before setStyle, because imgStyle is looked up in the inflated layout.
        inflate2(this, R.layout.caption_t_style_item_cell)
        initViews()
        initListeners()
    }

    fun initViews() {

    }

    fun initListeners() {

    }

    fun setStyle(resId: Int, selectedPosition: Int) {
        imgStyle.setImageResource(resId)
    }
}
