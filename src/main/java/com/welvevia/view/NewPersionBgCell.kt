/*
 * A FrameLayout cell that, when built from XML attributes, inflates new_persion_bg into itself and
 * then calls initView and initData, whose bodies are empty.
 */
package com.welvevia.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.welvevia.R

class NewPersionBgCell : FrameLayout {

    var TAG: String? = javaClass.simpleName

    constructor(mContext: Context, atr: AttributeSet?) : super(mContext, atr) {
        inflate2(this, R.layout.new_persion_bg)
        initView()
        initData()
    }

    fun initView() {
    }

    fun initData() {
    }


}
