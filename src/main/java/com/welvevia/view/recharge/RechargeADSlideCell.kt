package com.welvevia.view.recharge

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.rennonix.youyou.model.proto.nano.UuCommon
import com.tmall.ultraviewpager.UltraViewPager

/**
 * The activity banners of the recharge page: one NewRechargeADSliderItemCell a page, sliding on by
 * itself when there is more than one.
 */
class RechargeADSlideCell @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val adapter = RechargeADSlidePageAdapter()
    private val pager = UltraViewPager(context)

    init {
        addView(pager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        pager.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL)
    }

    fun setData(list: List<UuCommon.UU_ActivitiesInfo>, slideMillis: Int) {
        adapter.activities = list
        pager.setAdapter(adapter)
        pager.refresh()
        pager.disableAutoScroll()
        pager.setInfiniteLoop(list.size > 1)
        if (list.size > 1 && slideMillis > 0) {
            pager.setAutoScroll(slideMillis)
        }
    }
}
