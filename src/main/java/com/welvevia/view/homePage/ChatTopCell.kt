/*
 * Shows followed users' rooms in a horizontal list fed from a PagedList, and logs an analytics
 * view event for each room the first time it appears on screen. initView sets up the adapter, a
 * horizontal layout manager, a spacer divider and a scroll listener. The listener calls
 * reportVisibleItems whenever scrolling settles or a layout pass reports a zero-delta scroll. The
 * uids already logged are kept in visibleRange for the life of the cell. Every child view lookup
 * goes through findViewCached, which memoizes results by id.
 */
package com.welvevia.view.homePage

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.widget.FrameLayout
import androidx.paging.PagedList
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welvevia.R
import com.welvevia.adapter.FriendPartyAdapter
import com.welvevia.controller.AnalyticsReporter
import com.welvevia.viewmodel.HomeFriendPartyViewModel
import com.welvevia.widget.WrapContentLinearLayoutManager
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.visible
import com.rennonix.happy.hclibrary.base.view.gone
import com.rennonix.happy.hclibrary.common.SDLog

class ChatTopCell @JvmOverloads constructor(mContext: Context, atr: AttributeSet? = null) : FrameLayout(mContext, atr) {

    /**
     * Log tag passed to SDLog.
     */
    val TAG = "ChatTopCell"
    private lateinit var partyAdapter: FriendPartyAdapter
    /**
     * Uids already reported. Nothing in this class removes entries, so each uid is logged at most
     * once per cell instance.
     */
    val visibleRange = mutableListOf<Int>()
    /**
     * Created lazily on the first findViewCached call.
     */
    private var viewCache: SparseArray<View>? = null

    init {
        // Inflation must come before initView, because initView finds partyList through
        // findViewCached.
        inflate2(R.layout.home_im_friends_party_layout)
        initView()
    }

    fun initView() {
        partyAdapter = FriendPartyAdapter()
        findViewCached<RecyclerView>(R.id.partyList)?.adapter = partyAdapter
        findViewCached<RecyclerView>(R.id.partyList)?.layoutManager = WrapContentLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val divider = DividerItemDecoration(context, LinearLayoutManager.HORIZONTAL)
        val d = GradientDrawable()
        // The drawable has a width but no colour, so the divider only adds a gap of that width
        // between items.
        d.setSize(context.resources.getDimensionPixelSize(R.dimen.home_friends_party_item_icon_border), 0)
        divider.setDrawable(d)
        findViewCached<RecyclerView>(R.id.partyList)?.addItemDecoration(divider)
        findViewCached<RecyclerView>(R.id.partyList)?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // RecyclerView sends onScrolled(0, 0) after a layout changes the visible range, so
                // items shown without any scrolling are reported too.
                if (dx == 0 && dy == 0) {
                    reportVisibleItems()
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    reportVisibleItems()
                }
            }
        })
    }

    // Reports each party item once, the first time it is actually visible on screen.
    fun reportVisibleItems() {
        // Returns without reporting if the layout manager is not the wrapper type.
        val layoutManager = findViewCached<RecyclerView>(R.id.partyList)!!.layoutManager as? WrapContentLinearLayoutManager ?: return
        val firstPosition = layoutManager.findFirstVisibleItemPosition()
        val lastPosition = layoutManager.findLastVisibleItemPosition()
        SDLog.d(TAG, "firstPosition $firstPosition lastPosition $lastPosition")
        // For example, first 2 and last 5 checks positions 2, 3, 4 and 5.
        for (index in firstPosition..lastPosition) {
            val child = layoutManager.findViewByPosition(index)
            // True as soon as any part of the child is on screen, so partly visible items count as
            // seen.
            if (child?.getGlobalVisibleRect(Rect()) == true) {
                val adapter = partyAdapter

                // The footer item, when shown, is not a party entry.
                val lastIndex = if (adapter.isFooterShown()) {
                    // With 6 items and the footer shown, lastIndex is 5, so positions 0 to 4 are
                    // parties.
                    adapter.itemCount - 1
                } else {
                    adapter.itemCount
                }

                // Keeps the footer position out of the report.
                if (index < lastIndex) {
                    // currentList is null before any list is submitted, and a paged list yields
                    // null for items that are not loaded yet.
                    val bean = adapter.currentList?.get(index)
                    if (bean != null) {
                        SDLog.d(TAG, "bean $bean visibleRange  ${visibleRange.contains(bean.uid)}")
                        if (!visibleRange.contains(bean.uid)) {
                            visibleRange.add(bean.uid)
                            val map = mutableMapOf<String,Any>()
                            map["type"] = bean.startRoomType
                            // The key is the literal text "$target_id"; the backslash stops string
                            // interpolation.
                            map["\$target_id"] = bean.uid
                            map["chn_short_id"] = bean.channelId
                            AnalyticsReporter.instance.trackClickWithProperties("follow_into_room_view", map)
                        }
                    }
                }
            }
        }
    }

    fun setData(list: PagedList<HomeFriendPartyViewModel.FollowEnterRoom>) {
        // Posting to the main thread lets callers hand over a list from any thread.
        onMainThread {
            partyAdapter.submitList(list)
        }
    }

    /** The followed users' rooms changed: redraw them. */
    fun notifyPartyChanged() {
        onMainThread { partyAdapter.notifyDataSetChanged() }
    }

    /** Following is closed: the rooms of followed users are not shown. */
    fun showNotFollow() {
        findViewCached<RecyclerView>(R.id.partyList)?.gone()
    }

    fun showPartyData() {
        findViewCached<RecyclerView>(R.id.partyList)?.visible()
    }

    fun onShow() {
        findViewCached<RecyclerView>(R.id.partyList)?.visible()
        // Appends the adapter's footer item, which reportVisibleItems then skips.
        partyAdapter.showFooter()
    }


    fun onHide() {
        findViewCached<RecyclerView>(R.id.partyList)?.visible()
        partyAdapter.hideFooter()
    }

    /**
     * Memoizes lookups by id. A missing id stores null, so it is searched again on the next call.
     * A view of the wrong type gives null rather than an exception.
     */
    fun<T:View> findViewCached(id: Int): T? {
        if (viewCache == null) {
            viewCache = SparseArray()
        }

        var v : View? = viewCache?.get(id)

        if (v == null) {
            v = this.findViewById(id)
            viewCache?.put(id, v)
        }

        @Suppress("UNCHECKED_CAST")
        return v as? T
    }

    companion object {
        /**
         * Shared by every instance through the companion, unlike the per-cell visibleRange.
         */
        val sharedVisibleRange = mutableListOf<Int>()
    }
}
