/*
 * Shows a two-column grid of ranking cards, one per extra label of the current tab, under a
 * pull-to-refresh header. On construction the page inflates its layout, wires the grid, spacing,
 * adapter and header, then loads data once. Loading fetches rankings for all label ids in one
 * background request and pairs each label with its rank list as a RankInfo. The adapter is then
 * filled on the main thread. A pull posts an event-bus event, and every page registered between
 * attach and detach reloads on receiving it.
 */
package com.welvevia.view.homePage

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.welvevia.R
import com.welvevia.base.doAsync
import com.welvevia.op.OP
import com.welvevia.viewmodel.TabIndexViewModel
import com.rennonix.UU.model.proto.nano.UuTask
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hcservice.server.UuTaskServer
import com.rennonix.youyou.model.proto.nano.UuCommon
import kotlinx.android.synthetic.main.page_rank_list.view.*
import org.greenrobot.eventbus.Subscribe

class RankingListPage(mContext: Context, atr: AttributeSet? = null) : FrameLayout(mContext,atr){

    var mContext: Context = mContext

    lateinit var linearLayoutManager: GridLayoutManager
    var adapter: RankingListAdapter = RankingListAdapter()

    init {
        inflate2(this, R.layout.page_rank_list)
        afterInit()
    }

    fun afterInit(){
        // Two columns, so below the full-width item 0, positions 1 and 2 share the first row, 3
        // and 4 the next, and so on.
        linearLayoutManager = GridLayoutManager(context, 2)
        // The first item spans both columns
        linearLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int = if (position == 0) 2 else 1
        }
        recyclerView.addItemDecoration(SpaceItemDecoration())
        recyclerView.layoutManager = linearLayoutManager
        adapter.mContext = mContext
        recyclerView.adapter = adapter
        this.hcSwipeLayout.setOnRefreshListener(RefreshListener)
        this.hcSwipeLayout.setRefreshHeader(ClassicsHeader(mContext))
        // The one-dp dimension times 20 gives a header height of about 20dp in pixels.
        hcSwipeLayout.setHeaderHeight(20 * AppHelper.getDimension(R.dimen.hc_one_dp))
        requestListData()
    }

    inner class  SpaceItemDecoration: RecyclerView.ItemDecoration() {

        private val spacing = dpToPxInt(15)

        /**
         * Odd positions sit in the left column and even ones in the right, because item 0 fills a
         * whole row; with a spacing of 45 px, position 1 gets left 45 and right 22 while position
         * 2 gets left 22 and right 45, so neighbours are about one spacing apart and the outer
         * edges get a full spacing.
         */
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildLayoutPosition(view)
            if (position == 0) {
                return
            }
            if (position % 2 == 0) {
                outRect.left = spacing / 2
                outRect.right = spacing
            } else {
                outRect.left = spacing
                outRect.right = spacing / 2
            }
        }
    }

    private fun requestListData(){
        val labels = TabIndexViewModel.tabIndex.extraLabels
        val labelIds = labels?.map { it.labelId }
        if (!labelIds.isNullOrEmpty()){
            doAsync {
                // One batched call covers every label id, asking for rank type 1, page 0 and page
                // size 1.
                val rsp = UuTaskServer.batchGetChannelRankReq(labelIds.toIntArray(),rankType = 1,page = 0,pageSize = 1)
                // Labels keep their order; a label with no matching rank entry keeps a null
                // channelInfo, and if several entries match, the last one wins.
                val list = labels!!.map {
                    val rankInfo = RankInfo(it)
                    rsp.lableRankList.forEach {labelRank->
                        if (it.labelId == labelRank.channelLabelId){
                            rankInfo.channelInfo = labelRank.rankList
                        }
                    }
                    rankInfo
                }
                if (list.isNotEmpty()){
                    // The adapter list and the refresh header are view state, so they are changed
                    // only on the main thread.
                    onMainThread {
                        adapter.items.clear()
                        adapter.items.addAll(list)
                        adapter.notifyDataSetChanged()
                        hcSwipeLayout.finishRefresh()
                    }
                }
            }
        } else {
            // With no labels nothing is requested, but the refresh header is still closed so the
            // pull does not spin.
            onMainThread { hcSwipeLayout.finishRefresh() }
        }
    }

    @Subscribe
    fun onRefresh(event: OP.ReservedEventSeven) {
        requestListData()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        EventBusHelper.register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBusHelper.unregister(this)
    }
    /**
     * A single shared listener reloads pages indirectly through the event rather than calling one
     * instance.
     */
    object RefreshListener : OnRefreshListener {

        override fun onRefresh(refreshLayout: RefreshLayout) {
            EventBusHelper.post(OP.ReservedEventSeven())
        }
    }

    data class RankInfo(val label: UuCommon.UU_LabelWeight,var channelInfo: Array<UuTask.UU_ChannelLiteRankInfo>? = null)
}
