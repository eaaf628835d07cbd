package com.welvevia.view.homePage.findCommon

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewpager.widget.ViewPager
import com.welvevia.R
import com.welvevia.op.OP
import com.welvevia.view.homePage.findCommon.interest.FindInterestPage
import com.welvevia.view.homePage.findCommon.voice.FindFriendPage
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.common.EventBusHelper

/**
 * The "find" page of the Slog tab: a pager of the interest page (tab 0) and the voice page (tab
 * 1). The pages are built by [loadPage]; every tab change is kept in [currentTab] and posted as a
 * sticky [OP.TabIndexValue], which the pages and the entrance icons of the tab bar follow.
 */
class FindCommonPage @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val viewPager = ViewPager(context)

    init {
        inflate2(R.layout.layout_find_common_page)
        (getChildAt(0) as ViewGroup).addView(viewPager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                selectTab(position)
            }
        })
    }

    /** Builds both pages (once) and shows the tab that was current last time. */
    fun loadPage() {
        if (viewPager.adapter != null) {
            return
        }
        viewPager.adapter = FindCommonViewAdapter(context)
        viewPager.setCurrentItem(currentTab, false)
        selectTab(currentTab)
    }

    /** Lets both pages drop their data, observers and bus registrations before the page goes. */
    fun release() {
        for (i in 0 until viewPager.childCount) {
            when (val page = viewPager.getChildAt(i)) {
                is FindInterestPage -> page.releaseResources()
                is FindFriendPage -> page.resetFindVoiceData()
            }
        }
    }

    private fun selectTab(tab: Int) {
        currentTab = tab
        EventBusHelper.postSticky(OP.TabIndexValue(tab))
    }

    companion object {
        /** The tab last shown: 0 interest, 1 voice. */
        @JvmStatic
        var currentTab = 0
    }
}
