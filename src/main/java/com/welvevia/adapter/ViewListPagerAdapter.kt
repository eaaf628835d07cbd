/*
 * Pages through a caller-filled views list as a RoomPagerAdapter. Each view is added on
 * instantiate and removed on destroy, with the view as its own page key.
 */
package com.welvevia.adapter

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.welvevia.room.RoomPagerAdapter

/**
 * 描述：ViewPager适配器
 */
class ViewListPagerAdapter : RoomPagerAdapter() {
    val views: MutableList<View> = ArrayList()

    override fun getCount(): Int {
        return views.size
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun instantiateItem(viewGroup: ViewGroup, position: Int): Any {
        viewGroup.addView(views[position])
        return views[position]
    }

    override fun destroyItem(viewGroup: ViewGroup, position: Int, obj: Any) {
        viewGroup.removeView(obj as View)
    }

    /**
     * POSITION_NONE makes ViewPager treat every page as changed on notifyDataSetChanged. It then
     * destroys and recreates the pages, so views can be replaced or reordered.
     */
    override fun getItemPosition(obj: Any): Int {
        return PagerAdapter.POSITION_NONE
    }
}
