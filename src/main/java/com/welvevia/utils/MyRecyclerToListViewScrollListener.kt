/*
 * Adapts RecyclerView scroll callbacks to the AbsListView.OnScrollListener interface, passing null
 * wherever that interface expects the list view. Each of the three RecyclerView scroll states maps
 * to an AbsListView state. On scroll, it reads the first span's first and last visible positions
 * from a StaggeredGridLayoutManager, together with the adapter's item count. These are forwarded
 * only when one of them differs from the previous report.
 */
package com.welvevia.utils

import android.widget.AbsListView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class MyRecyclerToListViewScrollListener : RecyclerView.OnScrollListener() {

    private var lastFirstVisiblePosition = 0 // 上次第一个可见元素
    /**
     * Holds the last reported visible count, not a position.
     */
    private var lastLastVisiblePosition = 0
    private var lastItemCount = 0 // 上次总个数

    private var scrollListener: AbsListView.OnScrollListener? = null

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (PatchProxy.proxy(arrayOf(recyclerView, newState), this,
                changeQuickRedirect, false, 22665, arrayOf(RecyclerView::class.java, Int::class.javaPrimitiveType), Void.TYPE).isSupported) {
            return
        }
        // A newState other than the three mapped constants reaches the listener as UNKNOWN_STATE.
        var state = UNKNOWN_STATE
        when (newState) {
            RecyclerView.SCROLL_STATE_IDLE -> state = AbsListView.OnScrollListener.SCROLL_STATE_IDLE
            RecyclerView.SCROLL_STATE_DRAGGING -> state = AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL
            RecyclerView.SCROLL_STATE_SETTLING -> state = AbsListView.OnScrollListener.SCROLL_STATE_FLING
        }
        scrollListener?.onScrollStateChanged(null, state)
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (PatchProxy.proxy(arrayOf(recyclerView, dx, dy), this,
                changeQuickRedirect, false, 22666, arrayOf(RecyclerView::class.java,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType), Void.TYPE).isSupported) {
            return
        }
        val mStaggeredGridLayoutManager = recyclerView.layoutManager as StaggeredGridLayoutManager

        // Both find calls write one entry per span; only index 0, the first span, is read below.
        val firstVisibleItemPositions = IntArray(3)

        val lastVisibleItemPositions = IntArray(3)

        val firstVisibleItemPositions1 = mStaggeredGridLayoutManager.findFirstVisibleItemPositions(firstVisibleItemPositions)

        val lastVisibleItemPositions1 = mStaggeredGridLayoutManager.findLastVisibleItemPositions(lastVisibleItemPositions)

        //获取可见的总个数
        val visibleChildCount: Int = Math.abs(firstVisibleItemPositions1[0] - lastVisibleItemPositions1[0])

        //总数
        val totalItemCount = recyclerView.adapter!!.itemCount


        // The count is the gap between first and last visible positions, e.g. 4 and 10 give 6, not
        // 7. With first still 4, count 6 and 30 items, nothing is sent again.
        if (firstVisibleItemPositions1[0] != lastFirstVisiblePosition ||
                visibleChildCount != lastLastVisiblePosition || totalItemCount != lastItemCount) {
            scrollListener?.onScroll(null, firstVisibleItemPositions1[0], visibleChildCount, totalItemCount)
            lastFirstVisiblePosition = firstVisibleItemPositions1[0]
            lastLastVisiblePosition = visibleChildCount
            lastItemCount = totalItemCount
        }
    }

    companion object {

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * Passed for RecyclerView states that onScrollStateChanged does not map.
         */
        private val UNKNOWN_STATE = Integer.MIN_VALUE
    }
}
