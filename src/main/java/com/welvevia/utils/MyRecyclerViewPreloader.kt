/*
 * A RecyclerView.OnScrollListener that overrides only onScrolled, so scroll state changes are not
 * relayed to the inner listener.
 */
package com.welvevia.utils

import androidx.recyclerview.widget.RecyclerView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

/**
 * Forwards onScrolled to a MyRecyclerToListViewScrollListener. Scrolls are ignored while
 * scrollListener is not set.
 */
class MyRecyclerViewPreloader<T> : RecyclerView.OnScrollListener() {


    private var scrollListener: MyRecyclerToListViewScrollListener? = null

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (PatchProxy.proxy(arrayOf(recyclerView, dx, dy), this,
                changeQuickRedirect, false, 22668, arrayOf(RecyclerView::class.java,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType), Void.TYPE).isSupported) {
            return
        }
        // The same recyclerView, dx and dy go through unchanged, so the inner listener reads this
        // RecyclerView's layout manager and adapter.
        scrollListener?.onScrolled(recyclerView, dx, dy)
    }

    companion object {

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
