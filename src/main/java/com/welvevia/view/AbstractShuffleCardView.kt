/*
 * Generic card-stack layout that registers itself as fling and click listener on a child swipe
 * view with id swipeView and hands it the adapter the subclass supplies. A removed top card is not
 * dropped but moved to the end of the list, so the deck cycles endlessly, and the item that
 * becomes the new top is passed to callback. bindAdapter, setCanSwipe and shuffleCards all look up
 * swipeView, so the layout holding it must be in place before they run.
 */
package com.welvevia.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import com.welvevia.R
import com.welvevia.flingswipe.RecordCardSwipeFlingAdapterView
import com.rennonix.happy.hclibrary.common.SDLog
import java.util.Collections

/**
 * <pre>
 *
 *     desc   : 可以维护操作动作，并反馈结果的泛型牌堆组件
 * </pre>
 */
abstract class AbstractShuffleCardView<D>(val mContext: Context, atr: AttributeSet?) : FrameLayout(mContext, atr),
    RecordCardSwipeFlingAdapterView.OnItemClickListener, RecordCardSwipeFlingAdapterView.FlingListener {

    var TAG: String = this::class.java.simpleName

    abstract var adapter: ReorderListAdapter<D>

    /**
     * Receives the item now on top after each removal; null means no notification.
     */
    var callback: ((D) -> Unit)? = null

    override fun onAdapterAboutToEmpty(i: Int) {
    }

    override fun onScroll(f: Float, f1: Float) {
    }

    override fun onItemClicked(event: MotionEvent?, view: View?, o: Any?) {
    }

    open fun onAdapterEmpty() {
    }

    override fun removeFirstObject() {
        SDLog.i(TAG, "removeFirstObjectInAdapter")
        if (adapter.items.isNotEmpty()) {
            // Rotation example: items [A, B, C] become [B, C, A], and callback then receives B.
            adapter.moveToEnd(0)
            adapter.notifyDataSetChanged()
        }
        if (adapter.items.isNotEmpty()) {
            // Exceptions thrown by the callback are logged and swallowed so the swipe handling
            // still completes.
            try {
                callback?.invoke(adapter.items[0])
            } catch (e: Exception) {
                SDLog.e(TAG, e)
            }
        }
    }

    override fun onRightCardExit(o: Any?) {
        // Card exits only refresh the views; the list reordering happens in removeFirstObject.
        adapter.notifyDataSetChanged()
    }

    override fun onLeftCardExit(o: Any?) {
        adapter.notifyDataSetChanged()
    }

    /**
     * 将数据完全错位，并归零
     */
    open fun shuffleCards() {
        val shuffledItems: MutableList<D> = ArrayList()
        shuffledItems.addAll(
            adapter.items.apply {
                // Collections.shuffle reorders adapter.items in place, and the copy is then
                // written back into that same list.
                Collections.shuffle(this)
            }
        )
        adapter.items.clear()
        adapter.items.addAll(shuffledItems)
        // Resets the swipe view to the first card of the new order.
        findViewById<RecordCardSwipeFlingAdapterView>(R.id.swipeView).setSelection(0)
        adapter.notifyDataSetChanged()
    }

    fun bindAdapter() {
        findViewById<RecordCardSwipeFlingAdapterView>(R.id.swipeView).setFlingListener(this)
        findViewById<RecordCardSwipeFlingAdapterView>(R.id.swipeView).setOnItemClickListener(this)
        findViewById<RecordCardSwipeFlingAdapterView>(R.id.swipeView).adapter = adapter
    }

    /** 是否可滑动 */
    fun setCanSwipe(canSwipe: Boolean) {
        findViewById<RecordCardSwipeFlingAdapterView>(R.id.swipeView).setIsNeedSwipe(canSwipe)
    }

    abstract fun setMargionTop(marginTopDp: Float)

}
