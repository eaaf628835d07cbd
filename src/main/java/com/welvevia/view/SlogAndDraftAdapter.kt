/*
 * Supplies the pages of a ViewPager: for each position it reads the id from pageIds, builds a
 * MeSlogPage or a SlogDraftPage, adds it to the container and returns the view itself as the page
 * key. destroyItem removes that same view, and setPrimaryItem remembers the current page view and
 * calls onDone on it when it is PageSelectable. Each override except getCount first asks
 * PatchProxy whether changeQuickRedirect takes over the call; if so it dispatches there and skips
 * its own body.
 */
package com.welvevia.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.widget.PageSelectable

/**
 * pageIds fixes both the page count and, per position, which page type is built; positions index
 * straight into it.
 */
class SlogAndDraftAdapter(mContext: Context, private val pageIds: IntArray) : PagerAdapter() {
    private val context: Context = mContext
    private var primaryView: View? = null
    /**
     * These ids are matched against pageIds entries, so with pageIds of (1, 2) position 0 gets
     * MeSlogPage and position 1 gets SlogDraftPage.
     */
    private var mePageId = 1
    private var draftPageId = 2

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        if (PatchProxy.isSupport(arrayOf(view, obj), this, changeQuickRedirect, false, 27555, arrayOf(View::class.java, Any::class.java), Boolean::class.javaPrimitiveType!!)) {
            return PatchProxy.accessDispatch(arrayOf(view, obj), this, changeQuickRedirect, false, 27555, arrayOf(View::class.java, Any::class.java), Boolean::class.javaPrimitiveType) as Boolean
        }
        // The key from instantiateItem is the page view itself, so a view belongs to a key only
        // when the two are equal.
        return obj == view
    }

    override fun getCount(): Int {
        return pageIds.size
    }
    // 初始化哪一个 添加到ViewPage  pageIds[position] 唯一标识
    override fun instantiateItem(viewGroup: ViewGroup, position: Int): Any {
        if (PatchProxy.isSupport(arrayOf(viewGroup, Integer.valueOf(position)), this, changeQuickRedirect, false, 27556, arrayOf(ViewGroup::class.java, Integer.TYPE), Any::class.java)) {
            return PatchProxy.accessDispatch(arrayOf(viewGroup, Integer.valueOf(position)), this, changeQuickRedirect, false, 27556, arrayOf(ViewGroup::class.java, Integer.TYPE), Any::class.java)!!
        }
        val id = pageIds[position]
        // Any id other than mePageId yields a SlogDraftPage, including ids that match neither
        // field.
        val view: View = when (id) {
            mePageId -> {
                MeSlogPage(context)
            }
            draftPageId -> {
                SlogDraftPage(context)
            }
            else -> SlogDraftPage(context)
        }
        // The view id becomes its position, e.g. 0 for the first page and 1 for the second.
        view.id = position
        viewGroup.addView(view)
        return view
    }

    override fun destroyItem(viewGroup: ViewGroup, position: Int, obj: Any) {
        if (PatchProxy.isSupport(arrayOf(viewGroup, Integer.valueOf(position), obj), this, changeQuickRedirect, false, 27557, arrayOf(ViewGroup::class.java, Integer.TYPE, Any::class.java), Void.TYPE)) {
            PatchProxy.accessDispatchVoid(arrayOf(viewGroup, Integer.valueOf(position), obj), this, changeQuickRedirect, false, 27557, arrayOf(ViewGroup::class.java, Integer.TYPE, Any::class.java), Void.TYPE)
            return
        }
        // Only View keys are removed; because instantiateItem returns the page view, this detaches
        // the page it built.
        if (obj is View) {
            viewGroup.removeView(obj)
        }
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
        if (PatchProxy.isSupport(arrayOf(container, Integer.valueOf(position), obj), this, changeQuickRedirect, false, 27558, arrayOf(ViewGroup::class.java, Integer.TYPE, Any::class.java), Void.TYPE)) {
            PatchProxy.accessDispatchVoid(arrayOf(container, Integer.valueOf(position), obj), this, changeQuickRedirect, false, 27558, arrayOf(ViewGroup::class.java, Integer.TYPE, Any::class.java), Void.TYPE)
            return
        }
        // ViewPager calls this repeatedly for the same page, so the early return limits onDone to
        // one call each time a different page becomes primary.
        if (obj == primaryView) {
            return
        }
        primaryView = obj as View
        when (primaryView) {
            is PageSelectable -> {
                (primaryView as PageSelectable).onDone()
            }
        }
    }

    /**
     * Shared by all instances; every PatchProxy check in this class passes it.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
