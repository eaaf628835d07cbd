/*
 * Turns each entry of pageIds into a page view for a ViewPager, and uses the view itself as the
 * page's key object. setPrimaryItem remembers the shown page so that a PageSelectable page gets
 * onDone once each time it becomes primary.
 */
package com.welvevia.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.welvevia.controller.UserController
import com.welvevia.widget.PageSelectable

class MePageCellAdapter(private val mContext: Context, private val pageIds: IntArray): PagerAdapter(){
    private var slogPageType = 1
    private var relationPageType = 3
    private var aboutPageType = 2

    private var currentView: View? = null

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return `object` == view
    }

    override fun getCount(): Int {
        return pageIds.size
    }

    override fun instantiateItem(viewGroup: ViewGroup, position: Int): Any {
        val diff = pageIds[position]

        // For pageIds [1, 3, 2] this builds a slog page, a relation page and an about page; any
        // other id, such as 5, also builds an about page.
        val view = if(diff == slogPageType) {
            SlogAndDraftPage(mContext)
        }else if(diff == aboutPageType) {
            AboutMePage(mContext)
        }else if(diff == relationPageType) {
            // The relation page gets the current user's uid, or 0 when no user info is loaded.
            RelationPage(mContext, UserController.getInstance().userInfo?.uid?: 0)
        }else {
            AboutMePage(mContext)
        }
        view.id = position

        viewGroup.addView(view)
        return view
    }

    override fun destroyItem(viewGroup: ViewGroup, position: Int, `object`: Any) {
        if (`object` is View) viewGroup.removeView(`object`)
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        // The pager calls this repeatedly for the same page, so returning early on an unchanged
        // page keeps onDone from firing again.
        if(`object` == currentView) return
        val view = `object` as View
        currentView = view
        if(view is PageSelectable) view.onDone()
    }


}
