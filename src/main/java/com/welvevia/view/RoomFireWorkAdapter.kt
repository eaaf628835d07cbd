/*
 * Supplies a ViewPager with one RoomFireWorkItemCell page per FireWorkBean. setItems copies the
 * caller's entries into the adapter's own list but does not notify the pager, so the pager sees
 * the change only after notifyDataSetChanged. instantiateItem creates each page on demand, adds it
 * to the container and returns it as its own key, which isViewFromObject checks by identity and
 * destroyItem removes. Since getItemPosition reports POSITION_NONE, a data-set change makes the
 * pager discard and recreate its pages instead of reusing them. Each method first returns
 * PatchProxy's result when that is supported.
 */
package com.welvevia.view

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.bean.FireWorkBean

/**
 * Slide Adapter.
 */

class RoomFireWorkAdapter : PagerAdapter() {

    /**
     * Owned by the adapter and refilled in place by setItems, so it holds the caller's entries but
     * never the caller's list object.
     */
    private val items = mutableListOf<FireWorkBean>()
    fun setItems(mutableList: MutableList<FireWorkBean>) {
        if (PatchProxy.proxy(arrayOf<Any>(mutableList), this, changeQuickRedirect, false, 26908, arrayOf<Class<*>>(List::class.java), Void.TYPE).isSupported) {
            return
        }
        this.items.clear()
        this.items.addAll(mutableList)
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        val result = PatchProxy.proxy(arrayOf<Any>(view, `object`), this, changeQuickRedirect, false, 26909, arrayOf<Class<*>>(View::class.java, Any::class.java), Boolean::class.javaPrimitiveType)
        if (result.isSupported) {
            return result.result as Boolean
        }
        return view === `object`
    }

    override fun getCount(): Int {
        val result = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 26910, arrayOf<Class<*>>(), Int::class.javaPrimitiveType)
        if (result.isSupported) {
            return result.result as Int
        }
        return items.size
    }

    override fun instantiateItem(viewGroup: ViewGroup, position: Int): Any {
        val result = PatchProxy.proxy(arrayOf<Any>(viewGroup, position), this, changeQuickRedirect, false, 26911, arrayOf<Class<*>>(ViewGroup::class.java, Int::class.javaPrimitiveType!!), Any::class.java)
        if (result.isSupported) {
            return result.result
        }
        val context = viewGroup.context
        val iv = RoomFireWorkItemCell(context)
        viewGroup.addView(iv)
        // A position at or beyond the list size still gets an added but unbound cell; for example,
        // position 3 with three items shows an empty cell.
        if (items.size > position) {
            val item = items[position]
            iv.bind(item)
        }
        return iv
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        if (PatchProxy.proxy(arrayOf<Any>(container, position, `object`), this, changeQuickRedirect, false, 26912, arrayOf<Class<*>>(ViewGroup::class.java, Int::class.javaPrimitiveType!!, Any::class.java), Void.TYPE).isSupported) {
            return
        }
        // The key returned by instantiateItem is the cell itself, so it can be removed directly.
        container.removeView(`object` as View)
    }

    override fun getItemPosition(`object`: Any): Int {
        val result = PatchProxy.proxy(arrayOf<Any>(`object`), this, changeQuickRedirect, false, 26913, arrayOf<Class<*>>(Any::class.java), Int::class.javaPrimitiveType)
        if (result.isSupported) {
            return result.result as Int
        }
        return PagerAdapter.POSITION_NONE
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
