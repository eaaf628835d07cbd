/*
 * A ScrollView whose height follows its content up to maxHeight and scrolls beyond that.
 */
package com.welvevia.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView
import com.welvevia.R
import com.rennonix.happy.hclibrary.base.view.dpToPx

/**
 * 自适应高度的ScrollView，如果够高，则直接显示，不够高，则可以滚动显示
 */
class AutoHeightScrollView : ScrollView {
    private val maxHeight: Int

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.AutoHeightScrollView)
        // Reads index 0 of the styleable array; without that attribute, the cap is 190dp.
        maxHeight = a.getDimensionPixelSize(0, dpToPx(190).toInt())
        a.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The parent's height spec is replaced by AT_MOST maxHeight. With a 190dp cap, 120dp of
        // content measures 120dp, while 300dp of content measures 190dp and scrolls.
        val newSpec =
            MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST)
        super.onMeasure(widthMeasureSpec, newSpec)
    }
}
