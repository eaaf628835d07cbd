/*
 * Supplies a two-page pager: position 0 shows an interest page and every other position shows a
 * friend page. Each page is built on first request and kept in a field, so repeated
 * instantiateItem calls reuse the same view. Because the view itself is returned as the page key,
 * isViewFromObject only needs a plain equality check.
 */
package com.welvevia.view.homePage.findCommon

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.welvevia.view.homePage.findCommon.interest.FindInterestPage
import com.welvevia.view.homePage.findCommon.voice.FindFriendPage

class FindCommonViewAdapter(private var context: Context) : PagerAdapter() {

    /**
     * These cached pages live as long as the adapter and keep the context they were created with.
     */
    private var interestPage: FindInterestPage? = null
    private var friendPage: FindFriendPage? = null

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = when {
            // Only 0 picks the interest page; 1, or any other index, falls through to the friend
            // page.
            position == 0 -> getInterestPageView()
            else -> getFriendPageView()
        }

        container.addView(view)

        return view
    }

    private fun getInterestPageView(): View {
        if (interestPage == null) {
            interestPage = FindInterestPage(context)
        }

        return interestPage!!
    }

    private fun getFriendPageView(): View {
        if (friendPage == null) {
            friendPage = FindFriendPage(context)
        }

        return friendPage!!
    }

    override fun getCount() = 2
}
