/*
 * Pages through a caller-filled list of ready-made views. Each view is added to the container when
 * its page is created and removed when the page is destroyed. The view itself is the page key.
 */
package com.welvevia.adapter

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

class RecordCardAdapter : PagerAdapter() {
    val views: MutableList<View> = ArrayList()
    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // The key returned by instantiateItem is the view, so a page matches only its own view.
        return view == obj
    }

    override fun getCount(): Int {
        return views.size
    }

    override fun instantiateItem(viewGroup: ViewGroup, position: Int): Any {
        viewGroup.addView(views[position])
        return views[position]
    }

    override fun destroyItem(viewGroup: ViewGroup, position: Int, obj: Any) {
        viewGroup.removeView(obj as View)
    }
}
