/*
 * Shows a pull-to-refresh, load-more grid of recommended channels, with one featured channel in a
 * header cell above it. A refresh fetches ranked channel id lists, keeps one id for the header and
 * splits the rest into three groups with no shared ids. It queues those ids in showRoomList. Each
 * page then takes up to pageSize ids off that queue and joins main-page info, in-use items and
 * battle status into adapter rows. Only refreshData fills the queue, so load-more has nothing to
 * show until a refresh has run.
 */
package com.welvevia.view.homePage

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.welvevia.R
import com.welvevia.adapter.FmAdapter
import com.welvevia.base.doLaunch
import com.welvevia.controller.ChannelController
import com.welvevia.controller.MetaDataController
import com.welvevia.utils.isOk
import com.rennonix.UU.model.proto.nano.UuItem
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.visible
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hcservice.server.UuBattleServer
import com.rennonix.happy.hcservice.server.UuChannelServer
import com.rennonix.happy.hcservice.server.UuItemServer
import com.rennonix.team.model.proto.nano.UuChannel
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class FmPage(var mContext: Context, atr: AttributeSet? = null) : FrameLayout(mContext, atr) {

    private val tag = "FmPage"
    private val fmAdapter by lazy { FmAdapter() }

    /**
     * Header cell added as the adapter's first item; setTopUI shows or hides it depending on
     * topRoomList.
     */
    private var topCell: FmTopCell? = null

    /**
     * Holds at most one id per refresh, the header's channel; it is excluded from every grid
     * group.
     */
    private val topRoomList = mutableListOf<Int>()

    /**
     * Ids from topCidList minus the header id; their rows get recommendLabelType 1.
     */
    private val jingxuanRoomList = CopyOnWriteArrayList<Int>()

    /**
     * Ids from onairTimeCidList minus the header and jingxuan ids; their rows get
     * recommendLabelType 2.
     */
    private val baozangRoomList = CopyOnWriteArrayList<Int>()

    /**
     * Ids from channelIdList minus every id already placed in the groups above.
     */
    private val bottomRoomList = CopyOnWriteArrayList<Int>()

    /**
     * Queue of ids not yet shown; requestInfo takes pages from its front and removes them.
     */
    private val showRoomList = CopyOnWriteArrayList<Int>()

    /**
     * Largest number of ids requested per page.
     */
    private val pageSize = 20

    init {

        inflate2(R.layout.fm_page)

        afterInt()
    }

    private fun afterInt() {

        val fmRecyclerView = findViewById<RecyclerView>(R.id.fmRecyclerView)

        fmRecyclerView.adapter = fmAdapter

        val manager = GridLayoutManager(mContext, 2)
        // 第一项占满整行，其余每行两项
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // Position 0 is the header view added below, so the featured cell spans both columns.
            override fun getSpanSize(position: Int): Int {
                return if (position == 0) {
                    manager.spanCount
                } else 1
            }
        }
        findViewById<RecyclerView>(R.id.fmRecyclerView).layoutManager = manager
        findViewById<RecyclerView>(R.id.fmRecyclerView).setHasFixedSize(true)

        topCell = FmTopCell(context)
        topCell?.apply {
            fmAdapter.addHeaderView(this)
        }

        findViewById<SmartRefreshLayout>(R.id.fmSmartRefreshLayout).setEnableRefresh(true)

        findViewById<SmartRefreshLayout>(R.id.fmSmartRefreshLayout).setRefreshHeader(ClassicsHeader(mContext))
        // Multiplies the one-dp dimension by 20 to get a 20 dp header height in pixels.
        findViewById<SmartRefreshLayout>(R.id.fmSmartRefreshLayout).setHeaderHeight(20 * AppHelper.getDimension(R.dimen.hc_one_dp))

        findViewById<SmartRefreshLayout>(R.id.fmSmartRefreshLayout).setOnRefreshListener { refreshData() }

        findViewById<SmartRefreshLayout>(R.id.fmSmartRefreshLayout).setEnableLoadMore(true)
        val footer = ClassicsFooterTT(mContext, null)
        footer.setPrimaryColors(Color.WHITE)
        findViewById<SmartRefreshLayout>(R.id.fmSmartRefreshLayout).setRefreshFooter(footer)

        findViewById<SmartRefreshLayout>(R.id.fmSmartRefreshLayout).setOnLoadMoreListener { loadMoreData() }

        // First load runs as soon as the view is built, which fills the queue for later load-more
        // calls.
        refreshData()
    }

    /**
     * 加载更多数据
     */
    private fun loadMoreData() {
        SDLog.d(tag, "loadMoreData")
        // Once the queue is empty, requestInfo returns an empty list, so no rows are added.
        // finishLoadMore(true) still ends the footer animation.
        doLaunch {
            val dataList = requestInfo()
            onMainThread {
                if (dataList.isNotEmpty()) {
                    fmAdapter.addData(dataList)
                }
                findViewById<SmartRefreshLayout>(R.id.fmSmartRefreshLayout).finishLoadMore(true)
            }
        }
    }

    /**
     * 下拉刷新
     *
     */
    private fun refreshData() {
        SDLog.d(tag, "refreshData")

        // The lists are cleared before the request is sent, so the new response is split into
        // empty groups.
        topRoomList.clear()
        jingxuanRoomList.clear()
        baozangRoomList.clear()
        bottomRoomList.clear()
        showRoomList.clear()

        doLaunch {

            val rsp = UuChannelServer.getFmRecommendChannelListReq()
            if (rsp.baseRsp.isOk()) {
                if (rsp.highPriceCidList.isNotEmpty()) {
                    // Only the last id of highPriceCidList is kept for the header.
                    topRoomList.add(rsp.highPriceCidList.last())
                }
                if (rsp.topCidList.isNotEmpty()) {
                    jingxuanRoomList.addAll(rsp.topCidList.toList())
                    // Each removeAll keeps the groups disjoint. For example, header [7],
                    // topCidList [3,7,9], onair [9,4] and channelIdList [3,4,5,7] give jingxuan
                    // [3,9], baozang [4] and bottom [5].
                    jingxuanRoomList.removeAll(topRoomList)
                }
                if (rsp.onairTimeCidList.isNotEmpty()) {
                    baozangRoomList.addAll(rsp.onairTimeCidList.toList())
                    baozangRoomList.removeAll(topRoomList)
                    baozangRoomList.removeAll(jingxuanRoomList)
                }
                if (rsp.channelIdList.isNotEmpty()) {
                    bottomRoomList.addAll(rsp.channelIdList.toList())
                    bottomRoomList.removeAll(topRoomList)
                    bottomRoomList.removeAll(jingxuanRoomList)
                    bottomRoomList.removeAll(baozangRoomList)
                }
                // The queue order is jingxuan, then baozang, then bottom; the example above yields
                // [3,9,4,5].
                showRoomList.addAll(jingxuanRoomList)
                showRoomList.addAll(baozangRoomList)
                showRoomList.addAll(bottomRoomList)
            }
            SDLog.d(tag, "topRoomList:$topRoomList")
            SDLog.d(tag, "jingxuanRoomList:$jingxuanRoomList")
            SDLog.d(tag, "baozangRoomList:$baozangRoomList")
            SDLog.d(tag, "bottomRoomList:$bottomRoomList")
            SDLog.d(tag, "showRoomList:$showRoomList")

            // If the response failed, the queue is empty, so the grid is cleared and setTopUI
            // hides the header.
            val dataList = requestInfo()
            onMainThread {
                setTopUI()
                // setNewData replaces all rows, unlike the addData append in loadMoreData.
                fmAdapter.setNewData(dataList.toMutableList())
                findViewById<SmartRefreshLayout>(R.id.fmSmartRefreshLayout).finishRefresh(true)
            }

        }

    }

    /**
     * 取出下一页房间并请求其展示信息
     */
    suspend fun requestInfo(): List<FmAdapter.FmChannelInfo> {

        if (showRoomList.isEmpty()) {
            return ArrayList()
        }

        val resItemIdInUseMap = ConcurrentHashMap<Int, UuItem.UU_ResItemIdInUse>()
        val mainPageInfoMap = linkedMapOf<Int, UuChannel.UU_MainPageInfo>()
        val onPkChannelIds = arrayListOf<Int>()

        val pageList = CopyOnWriteArrayList<Int>()

        // Takes the first min(size, 20) ids; a queue of 45 yields pages of 20, 20 and 5.
        if (showRoomList.size >= pageSize) {
            pageList.addAll(showRoomList.subList(0, pageSize))
        } else {
            pageList.addAll(showRoomList.subList(0, showRoomList.size))
        }

        // Removes the page's ids from the queue before any request, so a page with no main-page
        // info still counts as consumed.
        showRoomList.removeAll(pageList)

        SDLog.d(tag, "pageList:$pageList")

        val list = ChannelController.getInstance().getMainPageInfoListNew(pageList.toIntArray())
        if (list.isNullOrEmpty()) {
            return ArrayList()
        }
        val mainPageInfos = CopyOnWriteArrayList<UuChannel.UU_MainPageInfo>()
        mainPageInfos.addAll(list)
        mainPageInfos.forEach {
            // Keyed by channel id so rows can follow pageList order, whatever order the server
            // returns.
            mainPageInfoMap[it.channelLite.channelId] = it
        }

        val resItemRsp = UuItemServer.batchGetResItemIdInUseReq(pageList.toIntArray(), 4)
        // A failed response leaves the map empty, so no row gets item meta info.
        if (resItemRsp.baseRsp.isOk()) {
            resItemRsp.itemList.forEach {
                resItemIdInUseMap[it.resId] = it
            }
        }

        onPkChannelIds.clear()
        val uuChannelBattleRsp = UuBattleServer.batchCheckChannelBattleReq(pageList.toIntArray())
        // A null response or a nonzero ret leaves every row with isOnPk false.
        if (uuChannelBattleRsp != null && uuChannelBattleRsp.baseRsp.ret == 0) {
            onPkChannelIds.addAll(uuChannelBattleRsp.channelIdList.toList())
        }

        val result = arrayListOf<FmAdapter.FmChannelInfo>()

        // Channels without main-page info still get a row, with empty strings and an online count
        // of 0.
        pageList.forEach { channelId ->

            val mainPageInfo = mainPageInfoMap[channelId]
            result.add(
                FmAdapter.FmChannelInfo(channelId = channelId).apply {
                    this.mcIconUrl = mainPageInfo?.compereInfo?.urlImg ?: ""
                    this.mcNickname = mainPageInfo?.compereInfo?.nickName ?: ""
                    this.channelName = mainPageInfo?.channelLite?.channelName ?: ""
                    this.topic = mainPageInfo?.gameTemplateTopic ?: ""
                    this.channelUserNum = mainPageInfo?.onlineCount ?: 0
                    this.isOnPk = onPkChannelIds.contains(channelId)
                    // The jingxuan check comes first; ids in neither group keep the adapter's
                    // default label type.
                    if (jingxuanRoomList.contains(channelId)) {
                        this.recommendLabelType = 1
                    }else if (baozangRoomList.contains(channelId)) {
                        this.recommendLabelType = 2
                    }
                    // Only the first in-use item id is looked up in the local meta map; if it is
                    // missing there, itemMetaInfo is left unset.
                    resItemIdInUseMap[channelId]?.let { itemInUse ->
                        itemInUse.itemIdList.firstOrNull()?.let { MetaDataController.getInstance().itemMetaInfoLocalMap[it] }?.let { metaInfo ->
                            this.itemMetaInfo = metaInfo
                        }
                    }
                }
            )
        }
        return result
    }

    /**
     * 设置顶部UI
     *
     */
    private fun setTopUI() {
        SDLog.d(tag, "setTopUI")
        // The header is shown only for a nonzero id; an empty list or a 0 id hides it.
        if (topRoomList.isNotEmpty() && topRoomList.last() != 0) {
            topCell?.visible()
            topCell?.setData(topRoomList.last())
        } else {
            topCell?.isGone()
        }
    }
}
