/*
 * Supplies three pages to a ViewPager: position 0 is the follow page, 1 is the now page, and every
 * other position gets a FindCommonPage. Each page view is created lazily on first request and
 * cached, so later instantiations add the same instance back to the container. setPrimaryItem
 * calls onDone only when the primary page changes and that page implements PageSelectable.
 */
package com.welvevia.view.homePage

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.welvevia.view.homePage.findCommon.FindCommonPage
import com.welvevia.widget.PageSelectable

class SLogPageAdapter : PagerAdapter() {
    private var context: Context? = null
    private var primaryItem: View? = null
    private var followPageView: View? = null
    private var findCommonPageView: View? = null
    private var nowPageView: View? = null

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun instantiateItem(viewGroup: ViewGroup, position: Int): Any {
        // The context comes from the first container; the page factories use context!!, so they
        // only work after instantiateItem has run once.
        if (context == null) {
            context = viewGroup.context
        }
        var view: View
        when (position) {
            0 -> view = followPage()
            1 -> view = nowPage()
            else -> {
                view = findCommonPage()
            }
        }
        // The view's id is set to its position, so the pages get ids 0, 1 and 2.
        view.id = position
        viewGroup.addView(view)
        return view
    }

    fun findCommonPage(): View {
        if (findCommonPageView == null) {
            findCommonPageView = FindCommonPage(context!!)
        }
        return findCommonPageView!!
    }

    fun followPage(): View {
        if (followPageView == null) {
            followPageView = SlogFollowPage(context!!)
        }
        return followPageView!!
    }

    fun nowPage(): View {
        if (nowPageView == null) {
            nowPageView = SlogNowPage(context!!)
        }
        return nowPageView!!
    }

    override fun getCount(): Int {
        // Fixed at 3, matching the three branches of instantiateItem.
        return 3
    }

    override fun destroyItem(viewGroup: ViewGroup, position: Int, `object`: Any) {
        if (`object` is View) {
            // Only detaches the view; the cached instance is kept and reused.
            viewGroup.removeView(`object`)
        }
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        // The early return means onDone fires only on a change, not for every repeated call with
        // the same page.
        if (`object` == primaryItem) {
            return
        } else {
            primaryItem = `object` as View
            if (primaryItem is PageSelectable) {
                (primaryItem as PageSelectable).onDone()
            }
        }
    }
}
