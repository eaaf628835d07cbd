/*
 * Supplies the five home tabs to a ViewPager, with one view for each tab. Each view is built once
 * on demand, cached in a field and handed back whenever the pager asks again. showPage also
 * switches visibility by hand, and setPrimaryItem tells a page that has just become current.
 */
package com.welvevia.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.welvevia.HomePageIndex
import com.welvevia.view.HomeImPage
import com.welvevia.view.NewMePage
import com.welvevia.view.YouthPage
import com.welvevia.view.homePage.SLogMainPage
import com.welvevia.view.homePage.entertainment.EntertainmentPage
import com.welvevia.widget.PageSelectable
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.isVisible
import com.rennonix.happy.hclibrary.common.SDLog

class HomePageAdapter(private val mContext: Context) : PagerAdapter() {
    private val TAG = "HomePageAdapter"
    /**
     * Holds the last primary object so onDone fires only when the current page changes.
     */
    private var primaryView: View? = null

    /**
     * Each page field stays null until its getter first runs. After that the same instance is
     * reused, even once the pager has removed it.
     */
    private var slogMainPage: View? = null
    private var homeImPage: View? = null
    private var entertainmentPage: View? = null
    private var mePage: View? = null
    private var fallbackView: View? = null
    private var youthPage: View? = null


    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    /**
     * Positions with no page of their own fall back to the main page view. The id is set to the
     * position each time the view is added.
     */
    override fun instantiateItem(viewGroup: ViewGroup, position: Int): Any {
        SDLog.i(TAG, "instantiateItem :$position")
        val view = when (position) {
            HomePageIndex.HomeImPage.index -> {
                getHomeImPage()
            }
            HomePageIndex.SlogMainPage.index -> {//首页
                getSlogMainPage()
            }
            HomePageIndex.EntertainmentPage.index -> {//娱乐
                getEntertainmentPage()
            }
            HomePageIndex.MePage.index -> {//我的页面
                getMePage()
            }
            HomePageIndex.YouthPage.index -> {
                getYouthPage()
            }
            else -> {
                getSlogMainPage()
            }
        }
        view.id = position
        viewGroup.addView(view)
        return view
    }

    /**
     * Builds all five pages ahead of time so that showPage can act on them before the pager asks
     * for any.
     */
    fun lazyInitView() {
        SDLog.i(TAG, "lazyInitView")
        getHomeImPage()
        getSlogMainPage()
        getEntertainmentPage()
        getMePage()
        getYouthPage()
    }

    /**
     * Hides every cached page, then shows only the one that matches. A position that matches no
     * index leaves them all hidden, and pages not yet built are skipped by the safe calls.
     */
    fun showPage(position: Int) {
        fallbackView?.isGone()
        homeImPage?.isGone()
        slogMainPage?.isGone()
        entertainmentPage?.isGone()
        mePage?.isGone()
        youthPage?.isGone()
        when (position) {
            HomePageIndex.HomeImPage.index -> {
                homeImPage?.isVisible()
            }
            HomePageIndex.SlogMainPage.index -> {
                slogMainPage?.isVisible()
            }
            HomePageIndex.EntertainmentPage.index -> {
                entertainmentPage?.isVisible()
            }
            HomePageIndex.MePage.index -> {
                mePage?.isVisible()
            }
            HomePageIndex.YouthPage.index -> {
                youthPage?.isVisible()
            }
        }
    }

    fun getHomeImPage(): View {
        if (homeImPage == null) {
            homeImPage =
                HomeImPage(
                    mContext,
                    "FROM_MAIN",
                    0
                )
        }

        // The field is non-null here because the check above has just filled it.
        return homeImPage!!
    }

    /**
     * Builds the page on the first call and stores it through apply. Later calls return the stored
     * instance.
     */
    fun getSlogMainPage(): View {
        return slogMainPage ?: SLogMainPage(mContext).apply {
            slogMainPage = this
        }
    }

    private fun getEntertainmentPage(): View {
        if (entertainmentPage == null) {
            entertainmentPage = EntertainmentPage(mContext)
        }
        return entertainmentPage!!
    }

    fun getMePage(): View {
        return mePage ?: NewMePage(mContext).apply {
            mePage = this
        }
    }

    fun getYouthPage(): View {
        if (youthPage == null) {
            youthPage = YouthPage(mContext)
        }
        return youthPage!!
    }

    /**
     * Only detaches the view. The cached field keeps it, so instantiateItem adds the same instance
     * back later.
     */
    override fun destroyItem(viewGroup: ViewGroup, position: Int, `object`: Any) {
        if (`object` is View) viewGroup.removeView(`object`)
    }

    /**
     * ViewPager calls this many times with the same object. The early return stops onDone from
     * repeating.
     */
    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        if (`object` == primaryView) {
            return
        }
        primaryView = `object` as View
        (primaryView as? PageSelectable)?.onDone()
    }

    /**
     * Five matches the number of HomePageIndex entries handled in instantiateItem.
     */
    override fun getCount(): Int {
        return 5
    }


}
