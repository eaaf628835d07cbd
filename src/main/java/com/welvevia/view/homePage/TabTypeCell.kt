/*
 * Shows a two-button switch between the recommend and collect lists. It starts with recommend
 * checked and bold. Each change bolds the checked button, un-bolds the other and posts
 * OP.HomeListType through EventBusHelper, with 1 for recommend and 0 for collect.
 */
package com.welvevia.view.homePage

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.FrameLayout
import com.welvevia.R
import com.welvevia.op.OP
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.common.EventBusHelper
import kotlinx.android.synthetic.main.tab_type_view.view.*

/**
 * 列表类型切换布局, 推荐、收藏
 */
class TabTypeCell : FrameLayout {
    var TAG = javaClass.simpleName

    // The layout must be inflated first, because setupRadioGroup uses its views.
    constructor(mContext: Context, atr:AttributeSet?):super(mContext,atr) {
        inflate2(R.layout.tab_type_view)
        setupRadioGroup()
        initialize()
    }

    fun initialize(){
    }

    fun setupRadioGroup() {
        // Checked before the listener is attached, so no event is posted for the initial state.
        radioGroup.check(com.shengdao.R.id.rbRecommend)
        rbRecommend.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        // Checked ids other than the two buttons are ignored.
        radioGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                com.shengdao.R.id.rbCollect -> {
                    rbCollect.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    rbRecommend.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    EventBusHelper.post(OP.HomeListType(0))
                }

                com.shengdao.R.id.rbRecommend -> {
                    rbCollect.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    rbRecommend.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    EventBusHelper.post(OP.HomeListType(1))
                }
            }
        }
    }

}
