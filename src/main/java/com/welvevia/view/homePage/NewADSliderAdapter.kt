/*
 * Feeds a ViewPager from a banner list that the adapter owns. setData replaces the list and
 * redraws. instantiateItem builds and binds a new full-size cell for a position, and destroyItem
 * takes that cell off the pager again.
 */
package com.welvevia.view.homePage

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.rennonix.team.model.proto.nano.UuChannel

/** Pages of the banner slider: one [NewADSliderItemCell] per banner. */
class NewADSliderAdapter : PagerAdapter() {

    private val data = mutableListOf<UuChannel.UU_BannerInfo>()

    /**
     * The entries are copied into data, so later changes to the caller's list reach the pager only
     * through another setData call.
     */
    fun setData(list: List<UuChannel.UU_BannerInfo>) {
        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Returns the adapter's own list, not a copy.
     */
    fun getData(): List<UuChannel.UU_BannerInfo> = data

    override fun getCount(): Int = data.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val cell = NewADSliderItemCell(container.context)
        cell.bind(data[position])
        container.addView(cell, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        return cell
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    // Pages are rebuilt on setData, so a stale page is always dropped.
    override fun getItemPosition(`object`: Any): Int = POSITION_NONE
}
