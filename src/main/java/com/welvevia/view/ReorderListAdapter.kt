/*
 * Base for list adapters that hold a mutable item list and can move one item to the end, then
 * refresh; subclasses supply getView.
 */
package com.welvevia.view

import android.widget.BaseAdapter
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

abstract class ReorderListAdapter<D> : BaseAdapter() {
    /**
     * Replacing the list does not call notifyDataSetChanged, so callers refresh the view
     * themselves.
     */
    open var items: MutableList<D> = ArrayList()
        set(value) {
            if (PatchProxy.proxy(arrayOf<Any>(value), this, changeQuickRedirect, false, 23335, arrayOf(MutableList::class.java), Void.TYPE).isSupported) {
                return
            }
            field = value
        }

    private var dataChangedCallback: (() -> Unit)? = null

    open fun setDataChangedCallback(callback: (() -> Unit)?) {
        dataChangedCallback = callback
    }

    override fun getItem(position: Int): Any? {
        return PatchProxy.proxy(arrayOf<Any>(position), this, changeQuickRedirect, false, 23336, arrayOf(Int::class.javaPrimitiveType), Any::class.java).let {
            if (it.isSupported) {
                it.result
            } else position
        }
    }

    override fun getCount(): Int {
        return PatchProxy.proxy(arrayOfNulls(0), this, changeQuickRedirect, false, 23337, arrayOfNulls<Class<*>>(0), Int::class.javaPrimitiveType).let {
            if (it.isSupported) {
                it.result as Int
            } else items.size
        }
    }

    fun moveToEnd(position: Int) {
        // Positions outside 0 until items.size are ignored. With [a, b, c], moveToEnd(0) appends a
        // to get [a, b, c, a], then removes index 0 to give [b, c, a]; removing by index stays
        // correct when the list holds equal elements.
        if (!PatchProxy.proxy(arrayOf<Any>(position), this, changeQuickRedirect, false, 23338, arrayOf(Int::class.javaPrimitiveType), Void.TYPE).isSupported && position > -1 && position < items.size) {
            items.add(items[position])
            items.removeAt(position)
            notifyDataSetChanged()
        }
    }

    /**
     * Ids equal positions, so an item's id changes when moveToEnd shifts it.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
