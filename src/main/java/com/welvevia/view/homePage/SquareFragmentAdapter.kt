/*
 * Supplies the pages of a ViewPager2: positions 0, 1 and 2 map to three fragment types, and any
 * other position falls back to the first type. The constructor's count sets how many pages there
 * are.
 */
package com.welvevia.view.homePage

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.welvevia.view.HomeCircleFragment
import com.welvevia.view.homePage.findCommon.FindCommonFragment
import com.welvevia.view.homePage.slog.SlogDynamicFragment

class SquareFragmentAdapter(fragmentActivity: FragmentActivity, private val count: Int) :
    FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int {
        return count
    }

    override fun createFragment(position: Int): Fragment {
        // With count 4, position 3 falls to else and gets a second FindCommonFragment.
        return when(position) {
            0 -> getFindCommonFragment()
            1 -> getSlogDynamicFragment()
            2 -> getHomeCircleFragment()
            else -> getFindCommonFragment()
        }
    }

    /**
     * Each getter returns its field when it is set, and otherwise a new instance that is not
     * stored, so repeated calls give separate fragments.
     */
    private var findCommonFragment: FindCommonFragment? = null
    fun getFindCommonFragment(): FindCommonFragment {
        return findCommonFragment ?: FindCommonFragment()
    }
    private var slogDynamicFragment: SlogDynamicFragment? = null
    fun getSlogDynamicFragment(): SlogDynamicFragment {
        return  slogDynamicFragment ?: SlogDynamicFragment()
    }
    private var homeCircleFragment: HomeCircleFragment? = null
    fun getHomeCircleFragment(): HomeCircleFragment {
        return  homeCircleFragment ?: HomeCircleFragment()
    }
}
