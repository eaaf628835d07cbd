/*
 * Adapts a RecyclerView that uses a LinearLayoutManager to an AbsListView.OnScrollListener, so a
 * listener written for list views can follow it. Scroll states pass through as the same numbers.
 * Scroll position is reported as the first visible position, the visible span and the item count.
 * The last reported triple is kept so that onScroll fires only when one of the three changes, and
 * the wrapped listener receives null as the view in both calls.
 */
package com.welvevia.utils

import android.widget.AbsListView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult

class MyLinearRecyclerScrollListener(scrollListener: AbsListView.OnScrollListener) : RecyclerView.OnScrollListener() {
    private val wrappedListener: AbsListView.OnScrollListener
    private var lastVisiblePosition = -1
    private var lastVisibleCount = -1
    private var lastItemCount = -1

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        val state: Int
        val recyclerViewClass = RecyclerView::class.java
        val patchProxyResult: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(recyclerView, Integer.valueOf(newState)), this@MyLinearRecyclerScrollListener, changeQuickRedirect, false, 22661, arrayOf<Class<*>>(recyclerViewClass, Integer.TYPE), Void.TYPE)
        if (patchProxyResult.isSupported) {
            return
        }
        // RecyclerView's idle, dragging and settling states (0, 1, 2) share their numbers with
        // AbsListView's idle, touch scroll and fling states, so they pass through unchanged; any
        // other value becomes SCROLL_STATE_UNKNOWN.
        if (newState == 0) {
            state = 0
        } else if (newState == 1) {
            state = 1
        } else if (newState != 2) {
            state = SCROLL_STATE_UNKNOWN
        } else {
            state = 2
        }
        wrappedListener.onScrollStateChanged(null, state)
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val layoutManager: LinearLayoutManager
        val recyclerViewClass = RecyclerView::class.java
        val cls = Integer.TYPE
        val patchProxyResult: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(recyclerView, Integer.valueOf(dx), Integer.valueOf(dy)), this@MyLinearRecyclerScrollListener, changeQuickRedirect, false, 22662, arrayOf<Class<*>>(recyclerViewClass, cls, cls), Void.TYPE)
        if (patchProxyResult.isSupported) {
            return
        }
        // Throws if the layout manager is missing or is not a LinearLayoutManager; the adapter
        // line below throws if no adapter is set.
        layoutManager = (recyclerView.layoutManager as LinearLayoutManager?)!!
        val firstVisiblePosition: Int = layoutManager.findFirstVisibleItemPosition()
        // This is last minus first, one less than the number of visible rows: first 3 and last 8
        // give 5. With nothing visible, both finders return -1 and the span is 0.
        val visibleCount: Int = layoutManager.findLastVisibleItemPosition() - firstVisiblePosition
        val itemCount: Int = recyclerView.getAdapter()!!.itemCount
        // The starting values of -1 can never equal a real item count, so the first onScrolled
        // always reports.
        if (firstVisiblePosition != lastVisiblePosition || visibleCount != lastVisibleCount || itemCount != lastItemCount) {
            wrappedListener.onScroll(null, firstVisiblePosition, visibleCount, itemCount)
            lastVisiblePosition = firstVisiblePosition
            lastVisibleCount = visibleCount
            lastItemCount = itemCount
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
        /**
         * Integer.MIN_VALUE lies outside 0..2, so it cannot be mistaken for a real state.
         */
        private val SCROLL_STATE_UNKNOWN = Integer.MIN_VALUE
    }

    init {
        wrappedListener = scrollListener
    }
}
