/*
 * Supplies ViewPager pages for a group's follow and fans lists, building each page from the id
 * stored in pageIds at its position. Call setGroupId before pages are instantiated, because each
 * view receives groupId in its constructor and later changes do not reach pages that already
 * exist. The page view itself is the key object returned by instantiateItem and matched in
 * isViewFromObject. setPrimaryItem records the current page and calls onDone each time a different
 * page becomes primary, if that page is PageSelectable.
 */
package com.welvevia.im.group.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.welvevia.im.group.ui.ImGroupFansView
import com.welvevia.im.group.ui.ImGroupFollowView
import com.welvevia.widget.PageSelectable

class ImGroupFollowFansAdapter(mContext: Context, private val pageIds: IntArray) : PagerAdapter() {
    /**
     * Last page passed to setPrimaryItem; repeated calls for the same page return early, so onDone
     * fires only on a change of page.
     */
    private var primaryView: View? = null
    private val followPageId: Int = 1
    private val fansPageId: Int = 2
    private val context: Context = mContext
    private var groupId: Int = 0

    fun setGroupId(groupId: Int) {
        this.groupId = groupId
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return `object` == view
    }

    override fun getCount(): Int {
        return pageIds.size
    }


    /**
     * Id 1 gives a follow view, 2 a fans view, and any other id falls back to a follow view; for
     * example, pageIds [2, 1] puts fans first and follow second.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val pageId = pageIds[position]
        if (pageId == followPageId) {
            val view = ImGroupFollowView(context, groupId)
            // Each page's view id equals its position, so pages carry ids 0, 1 and so on inside
            // the container.
            view.setId(position)
            container.addView(view)
            return view
        } else if (pageId == fansPageId) {
            val view = ImGroupFansView(context, groupId)
            view.setId(position)
            container.addView(view)
            return view
        } else {
            val view = ImGroupFollowView(context, groupId)
            view.setId(position)
            container.addView(view)
            return view
        }
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        if (`object` is View) {
            container.removeView(`object`)
        }
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        if (`object` == primaryView) {
            return
        }
        primaryView = `object` as View
        if (primaryView is PageSelectable) {
            (primaryView as PageSelectable).onDone()
        }
    }
}
