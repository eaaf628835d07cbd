/*
 * Shows the signed-in user's own posts in a RecyclerView, with a header row, an empty-state cell
 * and load-more paging. FriendSlogViewModel, scoped to the hosting activity, holds the data:
 * reloads and load-more calls fill it, and its bbsList LiveData is the single path back into the
 * UI. The bbsList observer fetches reply counts, circle info and hot-sort indexes, then rebuilds
 * the adapter list. EventBus events, received only while the view is attached, either trigger a
 * full reload, patch one post in place, pin or unpin a post, or scroll the list.
 */
package com.welvevia.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.module.LoadMoreModuleConfig
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.welvevia.R
import com.welvevia.base.BaseActivity
import com.welvevia.base.addObserver
import com.welvevia.base.doLaunch
import com.welvevia.bean.CardTimeRecord
import com.welvevia.controller.UserController
import com.welvevia.database.AppDatabaseManager
import com.welvevia.media.muxer.audio.AudioLogger
import com.welvevia.op.OP
import com.welvevia.utils.DeviceUtils
import com.welvevia.utils.DensityUtils
import com.welvevia.utils.GsonUtil
import com.welvevia.view.homePage.ListFooterCell
import com.welvevia.view.homePage.LoadMoreFooterView
import com.welvevia.view.homePage.MeSlogAdapter
import com.welvevia.view.homePage.MeSlogEmptyCell
import com.welvevia.view.webpicks.MySlogHead
import com.welvevia.viewmodel.FriendSlogViewModel
import com.welvevia.viewmodel.SLogViewModel
import com.welvevia.widget.WrapContentLinearLayoutManager
import com.rennonix.UU.model.proto.nano.UuBbs
import com.rennonix.happy.hclibrary.FeatureFlags
import com.rennonix.happy.hclibrary.HcConstants
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.isShown
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.onSubThread
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hcservice.server.UuBbsServer
import com.rennonix.youyou.model.proto.nano.UuCommon
import java.util.ArrayList
import java.util.Calendar
import java.util.Comparator
import java.util.Date
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MeSlogPage constructor(var mContext: Context, attributeSet: AttributeSet? = null) : FrameLayout(mContext, attributeSet), LifecycleObserver {

    /**
     * Log tag passed to SDLog in the catch blocks.
     */
    var TAG = this.javaClass.simpleName
    var isEnd: Boolean = false
    /**
     * Set back to 0 by resetPage, which runs on every reload and on detach.
     */
    var currentPage: Int = 0
    /**
     * Stays 0 until the last step of init sets it to 20.
     */
    var PAGE_SIZE: Int = 0
    var mAdapter: MeSlogAdapter = MeSlogAdapter(mContext)
    /**
     * Scratch list that the bbsList observer clears and refills, then copies into the adapter's
     * data.
     */
    var mSlogs: MutableList<SLogViewModel.BbsItem> = ArrayList()
    var linearLayoutManager: WrapContentLinearLayoutManager
    /**
     * Comes from the activity's ViewModelProvider, so other views in the same activity share it.
     * The context must be a BaseActivity, or the cast in init throws.
     */
    var friendSlogViewModel: FriendSlogViewModel? = null
    var slogViewModel: SLogViewModel? = null
    init {
        inflate2(this, R.layout.layout_meslog)
        mContext.addObserver(this)
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        // The adapter is attached first, and the layout manager is set a few lines later on the
        // same RecyclerView.
        recyclerView.adapter = mAdapter

        linearLayoutManager =
            WrapContentLinearLayoutManager(
                mContext
            )
        // Lets the header row stay visible while the empty view is shown.
        mAdapter.headerWithEmptyEnable = true
        mAdapter.addHeaderView(MySlogHead(mContext))

        val cell = MeSlogEmptyCell(
            mContext,
            null,
            UserController.getInstance().userInfo?.uid
        )
        mAdapter.setEmptyView(cell)
        // The empty cell starts hidden and is made visible only when a rebuilt list turns out to
        // have no items.
        mAdapter.emptyLayout?.visibility = View.GONE

        var recyclerView2 = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView2.layoutManager = linearLayoutManager
        // Sets a process-wide default for load-more footers, not just for this adapter.
        LoadMoreModuleConfig.defLoadMoreView = LoadMoreFooterView()
        friendSlogViewModel =
            ViewModelProviders.of(mContext as BaseActivity).get(FriendSlogViewModel::class.java)
        slogViewModel = SLogViewModel.getInstance()

        findViewById<RecyclerView>(R.id.recyclerView).addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Each time scrolling stops, this announces the NewMePage class name as the
                // current page.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val pageName = NewMePage::class.java.name
                    EventBusHelper.post(OP.PageNameHolder(pageName))
                }
            }
        })

        val loadMore = mAdapter.loadMoreModule
        loadMore.isEnableLoadMore = true
        loadMore.isAutoLoadMore = true
        // Load-more does not fire while the items fail to fill the screen.
        loadMore.isEnableLoadMoreIfNotFullPage = false
        loadMore.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore() {
                doLaunch {
                    // Passing false asks for the next page; a missing user id falls back to 0.
                    val isLoadMore = friendSlogViewModel?.initOrLoadMoreSlog(
                        UserController.getInstance().userInfo?.uid ?: 0, false
                    )
                    if (isLoadMore != null && isLoadMore) {
                        // Only a call that returned true republishes the sorted list, and that
                        // republish runs the bbsList observer below.
                        friendSlogViewModel?.bbsList?.postValue(friendSlogViewModel?.sortedBbsList())
                    }
                    // Must be called on every pass so the footer leaves its loading state, even
                    // when nothing new arrived.
                    loadMore.loadMoreComplete()
                    if (friendSlogViewModel?.isAllEnd() != null) {
                        if (friendSlogViewModel?.isAllEnd()!!) {
                            loadMore.isEnableLoadMore = false
                            // Removes old footers first, so that only one end-of-list footer is
                            // ever shown after load-more is turned off.
                            mAdapter.removeAllFooterView()
                            val cell2 = ListFooterCell(
                                mContext,
                                ListFooterCell.getSeparateType()
                            )
                            cell2.setSeparateVisible(false)
                            mAdapter.addFooterView(cell2)
                        }
                    }
                }
            }
        })
        val observer1 = Observer<Long> {
            // Any new lastLoadTime value also clears the loading footer, including loads that did
            // not start from this listener.
            loadMore.loadMoreComplete()
        }
        friendSlogViewModel?.lastLoadTime?.observe(mContext as BaseActivity, observer1)

        val observer = Observer<List<UuCommon.UU_BbsInfo>> { list ->
            doLaunch {
                // Reply statuses are requested for every id in bbsInfoMap, not only for the ids in
                // the incoming list. The response is read by each id's position in this same
                // collection.
                val ids: Collection<Long> = friendSlogViewModel?.bbsInfoMap?.keys ?: ArrayList<Long>()
                val statusRsp: UuBbs.UU_BatchGetBbsStatusRsp?
                statusRsp = if (ids.isNotEmpty()) {
                    UuBbsServer.batchGetBbsStatusReq(
                        ids.toLongArray()
                    )
                } else {
                    null
                }
                var circleInfos: Array<UuCommon.UU_CircleInfo>? = emptyArray()
                // Zero or negative circle ids are dropped and duplicates are merged. If none are
                // left, circleInfos becomes null and no circle info is attached.
                val batchGetPeriodHotIdReq = list.map { it.circleId }.filter { it > 0 }.distinct()
                if (batchGetPeriodHotIdReq.isEmpty()) {
                    circleInfos = null
                } else {
                    val infoRsp = UuBbsServer.batchGetCircleInfoReq(
                        batchGetPeriodHotIdReq.toIntArray()
                    )
                    circleInfos = infoRsp.infoList
                }
                val bbsIds = list.map { it.bbsId }
                val ls = bbsIds.toLongArray()
                val bbsHotSlogMap: UuBbs.UU_BatchGetPeriodHotIdByBbsIdRsp?
                bbsHotSlogMap = if (ls.isEmpty()) {
                    null
                } else {
                    var rsp = UuBbsServer.batchGetPeriodHotIdByBbsIdReq(
                        ls
                    )
                    // A non-zero ret empties the hot-id map, so no item gets a sort index from
                    // this response.
                    if (rsp.baseRsp.ret != 0) {
                        rsp.periodHotIdBbs = HashMap<Long, Long>()
                    }
                    rsp
                }
                onMainThread {
                    // The day-keyed map is replaced rather than cleared, so its observers see a
                    // new value on every rebuild.
                    friendSlogViewModel?.userInfoMap?.value = ConcurrentHashMap<Long,CardTimeRecord>()
                    mSlogs.clear()

                    try {
                        if (list != null) {
                            for (info in list) {
                                // createTime is in seconds and is scaled to milliseconds for Date.
                                val date = Date(info.createTime * 1000L)
                                val calendar = Calendar.getInstance()
                                calendar.time = date
                                val year = calendar.get(Calendar.YEAR)
                                val month = calendar.get(Calendar.MONTH) + 1
                                val day = calendar.get(Calendar.DATE)
                                // Builds a day key as year*10000 + month*100 + day; for example,
                                // month 7 and day 3 add 703 to year*10000. Posts from the same
                                // calendar day share one key.
                                val time: Long = year.toLong() * 100L * 100L + month * 100L + day
                                // Only the first post seen for each day is recorded, so the record
                                // for a day follows the order of the list.
                                if (friendSlogViewModel?.userInfoMap?.value != null && friendSlogViewModel?.userInfoMap?.value!![time] == null) {
                                    friendSlogViewModel?.userInfoMap?.value!![time] = CardTimeRecord(
                                        info.createTime.toLong(),
                                        time,
                                        info.bbsId
                                    )
                                }

                                val oo = SLogViewModel.BbsItem(info)
                                // The hot id that the server returns for this post becomes its
                                // sort index.
                                bbsHotSlogMap?.periodHotIdBbs?.get(info.bbsId)?.let { bbsInfoId ->
                                    oo.setSortIndex(
                                       bbsInfoId.toInt()
                                    )
                                }
                                if (friendSlogViewModel?.topIdList != null && friendSlogViewModel?.topIdList?.contains(
                                        info.bbsId
                                    )!!
                                ) {
                                    oo.isPinned = true
                                }

                                for (number in ids) {
                                    if (info.bbsId == number) {
                                        // The index of the matching id in ids picks the status
                                        // entry. A missing response or a short array gives a reply
                                        // count of 0.
                                        val i = statusRsp?.bbsIdStatus?.getOrNull(ids.indexOf(number)) ?: 0
                                        oo.setReplyCount(i)
                                    }
                                }
                                if (circleInfos != null)
                                    for (circleInfo in circleInfos) {
                                        if (info.circleId == circleInfo.circleId) {
                                            oo.setCircleInfo(circleInfo)
                                        }
                                    }
                                // Every rebuilt item starts at position 0.
                                oo.position = 0
                                mSlogs.add(oo)
                            }
                            SLogViewModel.getInstance()
                            if (mSlogs.size == 0) {
                                // Shows the empty cell once the list has been rebuilt with no
                                // items.
                                mAdapter.emptyLayout?.setVisibility(View.VISIBLE)
                            }
                            mAdapter.data.clear()
                            mAdapter.data.addAll(mSlogs)
                            mAdapter.notifyDataSetChanged()
                        }
                    } catch (e: Exception) {
                        SDLog.e(TAG, e)
                        // Outside envType 2 the error is only logged; in that environment it is
                        // thrown again.
                        if (2 == HcConstants.envType) throw e
                    }
                }
            }
        }
        friendSlogViewModel?.bbsList?.observe(
            mContext as BaseActivity, observer
        )
        initBuildInfo()
        init()
        isEnd = true
        PAGE_SIZE = 20
    }

    fun initBuildInfo() {
        // In the listed environment or flavor, the build label and the device id become visible.
        if (2 == HcConstants.envType || 2 == HcConstants.APP_FLAVOR) {
            findViewById<TextView>(R.id.buildTime).run {
                text = "2022_08_19_18_20_29"
                isShown(this)
            }
            findViewById<TextView>(R.id.deviceId).run {
                text = DeviceUtils.resolveDeviceId(false)
                isShown(this)
            }
        }
        // With the local cache flag on, the page does not hit the server here; it is filled from
        // stored voice data instead.
        if (FeatureFlags.useLocalCache()) {
            //从缓存获取语音数据
            onSubThread {
                val voiceInfo = AppDatabaseManager.getDatabase().getVoiceInfoDao()
                    .getAll(8)
                //赋予默认空对象 用于刷新页面
                if (voiceInfo != null && voiceInfo!!.isNotEmpty()) {
                    // The first stored voice record is handed to the view model.
                    friendSlogViewModel?.voiceInfo = voiceInfo!![0]
                    val infoList: MutableList<UuCommon.UU_BbsInfo> = java.util.ArrayList()
                    // Posts 20 empty UU_BbsInfo objects, so the bbsList observer renders 20
                    // placeholder rows.
                    for (i in 0..19) {
                        infoList!!.add(UuCommon.UU_BbsInfo())
                    }
                    friendSlogViewModel?.bbsList?.postValue(infoList)
                }
            }
        } else {
            reloadSlogs()
        }
    }
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Events are delivered only between attach and detach; detaching also resets the paging
        // state.
        EventBusHelper.register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBusHelper.unregister(this)
        resetPage()
    }


    /**
     * Resets the page counter and has the shared SLogViewModel run shareCurrentBbs.
     */
    fun resetPage() {
        currentPage = 0
        slogViewModel?.shareCurrentBbs()
    }

    @Subscribe
    fun updateMySlog(oo: OP.DraftsBbsPair) {
        reloadSlogs()
    }

    @Subscribe
    fun updateMySlog(o00o: OP.ComposeBbsPair) {
        reloadSlogs()
    }

    @Subscribe
    fun update(fr1: OP.SlogListUpdate) {
        reloadSlogs()
    }

    /**
     * When the checked post is already in the list, it is swapped in place and the sorted list is
     * republished without a reload. If it is missing, or the swap throws, a full reload runs
     * instead.
     */
    @Subscribe
    fun onCheckingSuccess(oo: OP.DraftsBbsInfo) {
        var reload = true
        try {
            val bbsInfos = friendSlogViewModel?.bbsList?.value

            var replace = -1
            if (bbsInfos != null) {
                for (i in bbsInfos.indices) {
                    val item = bbsInfos[i]
                    // Matches on bbsId and stops at the first match.
                    if (item != null && item.bbsId == oo.bbsInfo.bbsId) {
                        replace = i
                        break
                    }
                }
            }
            if (bbsInfos != null && replace >= 0) {
                try {
                    (bbsInfos as MutableList<UuCommon.UU_BbsInfo?>)[replace] = oo.bbsInfo
                    friendSlogViewModel?.bbsList?.postValue(friendSlogViewModel?.sortedBbsList())
                    return
                } catch (e: Exception) {
                    SDLog.e(TAG, e)
                    reload = true
                }
            }
        } catch (e: Exception) {
            SDLog.e(TAG, e)
        }

        if (reload) {
            reloadSlogs()
        }
    }

    /**
     * Same in-place replace-or-reload logic as the DraftsBbsInfo handler, for composed posts.
     */
    @Subscribe
    fun onCheckingSuccess(o0o: OP.ComposeBbsInfo) {
        var reload = true
        try {
            var replace = -1
            val bbsInfos = friendSlogViewModel?.bbsList?.value
            if (bbsInfos != null) {
                for (i in bbsInfos.indices) {
                    val item = bbsInfos[i]
                    if (item != null && item!!.bbsId == o0o.bbsInfo.bbsId) {
                        replace = i
                        break
                    }
                }
            }
            if (bbsInfos != null && replace >= 0) {
                try {
                    (bbsInfos as MutableList<UuCommon.UU_BbsInfo?>)[replace] = o0o.bbsInfo
                    friendSlogViewModel?.bbsList?.postValue(friendSlogViewModel?.sortedBbsList())
                    return
                } catch (e: Exception) {
                    SDLog.e(TAG, e)
                    reload = true
                }

            }
        } catch (e: Exception) {
            SDLog.e(TAG, e)
        }

        if (reload) {
            reloadSlogs()
        }
    }

    /**
     * Resets paging, then loads the first page in the view model's scope (true marks an initial
     * load). The sorted list is republished whatever the call returns, so the observer always
     * rebuilds.
     */
    fun reloadSlogs() {
        resetPage()
        friendSlogViewModel?.viewModelScope?.launch {
            val isLoadMore = friendSlogViewModel?.initOrLoadMoreSlog(
                UserController.getInstance().userInfo?.uid ?: 0, true
            )
            friendSlogViewModel?.bbsList?.postValue(friendSlogViewModel?.sortedBbsList())
        }
    }

    @Subscribe
    fun onSLogExpand(op: OP.TitleEntry) {
        // Runs only when the event's title equals this class's name.
        if (this.javaClass.name == op.title) {
            post {
                // Scrolls by the event index minus 85 times the hc_one_dp dimension. For example,
                // if that dimension is 3 px, 85 × 3 = 255, so an index of 600 scrolls by 345 px.
                findViewById<RecyclerView>(R.id.recyclerView).smoothScrollBy(
                    0,
                    op.index.minus(
                        (AppHelper.getDimension(R.dimen.hc_one_dp) * (81 + 4))
                            .toInt()
                    )
                )
            }

            AudioLogger.log("onSLogExpand " + GsonUtil.getGson().toJson(op))
        }
    }

    @Subscribe
    fun onSLogExpand(bd1: OP.TextEntry) {
        if (this.javaClass.name == bd1.text) {
            // Half the screen height minus count, negated for the scroll. With a 2000 px screen
            // and a count of 1400, the offset is 600 and the list scrolls by -600, toward its
            // start.
            val offset = DensityUtils.getScreenHeight(context) / 2 - bd1.count
            post {
                findViewById<RecyclerView>(R.id.recyclerView).smoothScrollBy(0, -offset)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun slogUpOp(oo: OP.SlogModeFlag) {
        // Pinning moves the item to the front of the adapter list. Unpinning puts the pinned items
        // first, in their current order, followed by every other item sorted newest-first by
        // TimeComparator.
        oo.slogMode.isPinned = oo.flag;
        if (oo.flag) {
            // Adds the id to topIdList only if it is absent, so the list never holds duplicates.
            if (friendSlogViewModel != null && friendSlogViewModel?.topIdList != null && !friendSlogViewModel?.topIdList!!.contains(
                    oo.slogMode.bbsInfo.bbsId
                )
            ) {
                friendSlogViewModel?.topIdList?.add(oo.slogMode.bbsInfo.bbsId)
            }
            if (mAdapter.itemCount > 0) {
                // Removes the item from its old spot before putting it back at index 0, so it is
                // not listed twice.
                mAdapter.remove(oo.slogMode)
                mAdapter.data.add(0, oo.slogMode)
                mAdapter.notifyDataSetChanged()
            } else {
                mAdapter.data.add(oo.slogMode)
                mAdapter.notifyDataSetChanged()
            }
        } else {
            if (friendSlogViewModel != null && friendSlogViewModel?.topIdList != null && friendSlogViewModel?.topIdList!!.contains(
                    oo.slogMode.bbsInfo.bbsId
                )
            ) {
                friendSlogViewModel?.topIdList?.remove(oo.slogMode.bbsInfo.bbsId)
            }
            // Only BbsItem entries are kept; any other entries in the adapter's data are dropped
            // by the rebuild.
            val slogItems = mAdapter.data.filterIsInstance<SLogViewModel.BbsItem>()
            val topResults = slogItems.filter {
                friendSlogViewModel?.topIdList != null && friendSlogViewModel?.topIdList!!.contains(it.bbsInfo.bbsId)
            }
            val noTopResults = slogItems.filter {
                friendSlogViewModel?.topIdList == null || !friendSlogViewModel?.topIdList!!.contains(it.bbsInfo.bbsId)
            }
            mAdapter.data.clear()
            mAdapter.data.addAll(noTopResults.sortedWith(MeSlogPage.TimeComparator()))
            if (mAdapter.data.size == 0) {
                mAdapter.data.addAll(topResults)
            } else {
                mAdapter.data.addAll(0, topResults)
            }
            mAdapter.notifyDataSetChanged()
        }
    }

    // newest first
    class TimeComparator : Comparator<SLogViewModel.BbsItem> {
        /**
         * The arguments to compareValues are swapped, so a createTime of 200 sorts before one of
         * 100.
         */
        override fun compare(o: SLogViewModel.BbsItem, o1: SLogViewModel.BbsItem): Int {
            return compareValues(o1.bbsInfo.createTime, o.bbsInfo.createTime)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSlogChangeVisible(event: OP.BbsIdEvent) {
        // Rebinds every row, so each visible item is drawn again from its current state.
        mAdapter.notifyDataSetChanged()
    }

    fun init() {
    }
}
