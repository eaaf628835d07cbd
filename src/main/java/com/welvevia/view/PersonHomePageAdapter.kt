/*
 * Supplies a ViewPager with three profile pages for one user: PersonSLogPage at 0, AboutOther at 1
 * and RelationPage at 2. instantiateItem builds each page view fresh, gives it its position as id,
 * adds it to the container and returns it as its own key. Because the key is the view,
 * isViewFromObject only compares the two, and destroyItem removes that same view. setPrimaryItem
 * remembers the current view and calls onPageSelected on pages that implement PageSelectable once
 * per change. Every override except getCount first lets PatchProxy take over when it reports
 * isSupported.
 */
package com.welvevia.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.widget.PageSelectable

class PersonHomePageAdapter(
    private var context: Context,
    private var userId: Int,
    private var isFromHome: Boolean
) :
    PagerAdapter() {
    /**
     * Last primary page passed to setPrimaryItem; null until the ViewPager reports one.
     */
    private var currentView: View? = null
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        val result = PatchProxy.proxy(arrayOf(view, `object`), this,
                changeQuickRedirect, false, 25767,
                arrayOf(View::class.java, Any::class.java),
                Boolean::class.java)
        if (result.isSupported) {
            return result.result as Boolean
        }
        return `object` == view
    }

    override fun instantiateItem(
        viewGroup: ViewGroup,
        position: Int
    ): Any {
        val result = PatchProxy.proxy(arrayOf(
                viewGroup,
                Integer.valueOf(position)
            ), this, changeQuickRedirect, false, 25768,
                arrayOf(
                    ViewGroup::class.java,
                    Integer.TYPE
                ),
                Any::class.java)
        if (result.isSupported) {
            return result.result
        }
        val layout: View
        // Positions outside 0..2 fall back to the PersonSLogPage type; getCount limits the pager
        // to these three positions.
        layout = when (position) {
            0 -> PersonSLogPage(
                context,
                userId
            )
            1 -> AboutOther(context, userId, isFromHome)
            2 -> RelationPage(context, userId)
            else -> PersonSLogPage(
                context,
                userId
            )
        }
        layout.id = position

        //添加一个带id（和当前位置相匹配）的视图控件到父容器
        viewGroup.addView(layout)

        // 返回一个和该视图控件对应的对象，比如此处为一个View，则返回它本身
        return layout
    }

    override fun getCount(): Int {
        return 3
    }

    override fun destroyItem(
        viewGroup: ViewGroup,
        position: Int,
        `object`: Any
    ) {
        if (PatchProxy.proxy(arrayOf(
                viewGroup,
                Integer.valueOf(position),
                `object`
            ), this, changeQuickRedirect, false, 25769,
                arrayOf(
                    ViewGroup::class.java,
                    Integer.TYPE, Any::class.java
                ),
                Void.TYPE).isSupported) {
            return
        }

        // No view is kept after removal, so a page that comes back into range is built again by
        // instantiateItem.
        if (`object` is View) {
            viewGroup.removeView(`object`)
        }
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        if (PatchProxy.proxy(arrayOf(
                container, Integer.valueOf(position),
                `object`
            ), this, changeQuickRedirect, false, 25770,
                arrayOf(
                    ViewGroup::class.java,
                    Integer.TYPE, Any::class.java
                ),
                Void.TYPE).isSupported) {
            return
        }
        // ViewPager can report the same primary page many times, so this check limits
        // onPageSelected to one call per page change. The cast relies on every key being a View,
        // as instantiateItem returns.
        if (`object` == currentView) {
            return
        }
        currentView = `object` as View
        if (`object` is PageSelectable) {
            `object`.onPageSelected()
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
