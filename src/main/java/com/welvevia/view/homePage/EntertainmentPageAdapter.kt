package com.welvevia.view.homePage

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewpager.widget.PagerAdapter
import com.welvevia.view.homePage.entertainment.AmusePage

/**
 * The pages of the entertainment tab, one per tab type (as EntertainmentPage.trackTab names
 * them): 1 entertainment (AmusePage), 3 party, 4 collection, 5 ranking, 6 FM. Type 2 (recommend)
 * and 0 have no page of their own in the tree and get an empty page. The pages are built once, by
 * initPages, and kept for the pager's whole life.
 */
class EntertainmentPageAdapter(private val context: Context, private val tabTypes: IntArray) : PagerAdapter() {

    private val pages = mutableListOf<View>()

    /** Builds the page views once; later calls keep the pages already built. */
    fun initPages() {
        if (pages.isNotEmpty()) return
        tabTypes.forEach { pages.add(createPage(it)) }
        notifyDataSetChanged()
    }

    private fun createPage(type: Int): View = when (type) {
        1 -> AmusePage(context)
        3 -> PartyPage(context)
        4 -> CollectionPage(context)
        5 -> RankingListPage(context)
        6 -> FmPage(context)
        else -> FrameLayout(context)
    }

    /** The page view of [position] (null before initPages). */
    fun getPage(position: Int): View? = pages.getOrNull(position)

    override fun getCount(): Int = if (pages.isEmpty()) 0 else tabTypes.size

    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val page = pages[position]
        (page.parent as? ViewGroup)?.removeView(page)
        container.addView(page)
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}
