/*
 * A ViewPager that answers that it cannot scroll horizontally in either direction.
 */
package com.welvevia.widget

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager
import com.meituan.robust.ChangeQuickRedirect

class NoScrollHorizonViewPager : ViewPager {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * Any code that asks this pager through canScrollHorizontally gets false for every direction,
     * whatever page is current.
     */
    override fun canScrollHorizontally(direction: Int): Boolean {
        return false
    }
}
