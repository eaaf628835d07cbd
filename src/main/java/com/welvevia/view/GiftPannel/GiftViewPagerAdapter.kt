package com.welvevia.view.GiftPannel

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

/**
 * The gift panel's pages: the gift grids first, then the backpack grids.
 */
class GiftViewPagerAdapter : PagerAdapter() {

    /**
     * The gift grid pages, one per page of gifts.
     */
    val giftViews = mutableListOf<View>()

    /**
     * The backpack grid pages, shown after every gift page.
     */
    val packageViews = mutableListOf<View>()

    fun setViews(views: List<View>) {
        giftViews.clear()
        giftViews.addAll(views)
    }

    private fun viewAt(position: Int): View =
        if (position < giftViews.size) giftViews[position] else packageViews[position - giftViews.size]

    override fun getCount(): Int = giftViews.size + packageViews.size

    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = viewAt(position)
        (view.parent as? ViewGroup)?.removeView(view)
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun getItemPosition(obj: Any): Int = POSITION_NONE
}
