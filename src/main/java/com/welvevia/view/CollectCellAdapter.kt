/*
 * Pager adapter that builds one page view per entry in pageIds: id 1 gives a CollectionPage and
 * any other id a RecentJoinRoomPage. Each view serves as its own key object, so isViewFromObject
 * compares by equality and destroyItem removes it directly.
 */
package com.welvevia.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.welvevia.view.homePage.CollectionPage
import com.welvevia.widget.PageSelectable

class CollectCellAdapter(private val mContext: Context, private val pageIds: IntArray): PagerAdapter() {
    private var currentView: View? = null
    private var collectionType = 1
    private var recentJoinType = 2

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return obj == view
    }

    override fun getCount(): Int {
        return pageIds.size
    }

    override fun instantiateItem(viewGroup: ViewGroup, position: Int): Any {
        val pageId = pageIds[position]

        val view = when (pageId) {
            collectionType -> {
                CollectionPage(mContext)
            }
            recentJoinType -> {
                RecentJoinRoomPage(mContext)
            }
            else -> {
                RecentJoinRoomPage(mContext)
            }
        }

        // The id is the pager position, not the page id.
        view.id = position
        viewGroup.addView(view)
        return view
    }

    override fun destroyItem(viewGroup: ViewGroup, position: Int, obj: Any) {
        if (obj is View) {
            viewGroup.removeView(obj)
        }
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
        // The pager can call this repeatedly for the same page; the check limits onDone to the
        // moment a different page becomes primary.
        if (obj == currentView) {
            return
        }
        currentView = obj as View
        if (currentView is PageSelectable) {
            (currentView as PageSelectable).onDone()
        }
    }

}
