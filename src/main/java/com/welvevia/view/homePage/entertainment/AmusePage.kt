/*
 * Builds the entertainment home page: a grid and a horizontal strip of fast entrances, a programme
 * banner, a room list with banners, and a compere-friend section. Several triggers funnel into the
 * private requestListData(flags, labelId): construction, pull-to-refresh, the tab-index and
 * current-tab LiveData observers, and an EventBus event. That overload stamps lastRequestTime and
 * launches the suspend extension on an IO coroutine. The extension runs one block per flag bit,
 * issues its server calls one after another, and hands view updates to the main thread. The
 * friendStartInit, programmeStartInit and fastEntranceNumRequested flags record which parts have
 * loaded, so the tab observer asks again only for those that have not.
 */
package com.welvevia.view.homePage.entertainment

import androidx.lifecycle.ViewModelProvider
import com.welvevia.base.BaseActivity
import com.welvevia.controller.ChannelController
import com.welvevia.controller.UserInfoStashController
import com.welvevia.service.ChannelService
import com.welvevia.viewmodel.FindCompereFriendViewModel
import com.welvevia.viewmodel.ProgrammeViewModel
import com.rennonix.happy.hclibrary.TtConfig
import com.rennonix.happy.hclibrary.base.view.MainThreadRunner
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hcservice.server.UuBattleServer
import com.rennonix.happy.hcservice.server.UuChannelServer
import com.rennonix.happy.hcservice.server.UuGameServer
import com.rennonix.happy.hcservice.server.UuItemServer
import kotlinx.coroutines.CoroutineScope
import kotlin.math.min
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bumptech.glide.ListPreloader
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.util.ViewPreloadSizeProvider
import com.google.android.material.appbar.AppBarLayout
import com.welvevia.R
import com.welvevia.activity.GuildRecommendActivity
import com.welvevia.base.doIOLaunch
import com.welvevia.controller.AnalyticsReporter
import com.welvevia.controller.UserController
import com.welvevia.op.OP
import com.welvevia.utils.ImageLoader
import com.welvevia.utils.MyLinearRecyclerViewPreloader
import com.welvevia.utils.loadDrawable
import com.welvevia.view.homePage.ClassicsHeader
import com.welvevia.view.recyclerView.DataWrapper
import com.welvevia.view.recyclerView.itemDecoration.GridLayoutDecoration
import com.welvevia.view.recyclerView.itemDecoration.HorLinearLayoutDecoration
import com.welvevia.viewmodel.AmusePageViewModel
import com.welvevia.viewmodel.TabIndexViewModel
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.isHidden
import com.rennonix.happy.hclibrary.base.view.isVisible
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.team.model.proto.nano.UuChannel
import com.rennonix.youyou.model.proto.nano.UuCommon
import java.util.ArrayList
import kotlinx.android.synthetic.main.new_amuse_page.view.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 娱乐页面
 */
class AmusePage(
        private val mContext: Context,
        atr: AttributeSet? = null) : FrameLayout(mContext, atr), LifecycleObserver {
    /**
     * Runs inside the coroutine launched by the private overload. Blocks are chosen by bits of
     * refreshOpt and run in this order: main, programme, friend, room. For example, refreshOpt 3
     * (flagMain or flagRoom) runs only the first and last blocks. Server calls here block the
     * coroutine; every view change is posted through onMainThread or MainThreadRunner.
     */
    suspend fun CoroutineScope.requestListData(refreshOpt: Int, labelId: Int) {
        if ((refreshOpt and flagMain) != 0) {
            // Set before the request and regardless of its outcome, so the tab observer stops
            // adding flagMain even when the count request fails.
            fastEntranceNumRequested = true
            amusePageViewModel?.run {
                val resp = UuChannelServer.getMatchChannelUserCountReq(tabTypes)
                SDLog.d(TAG, "batchGetChannelOnlineReq")
                if (resp != null && resp.baseRsp.ret == 0) {
                    if (resp.channelUserCountList.isNotEmpty()) {
                        // Clamps to the shorter of the two lists; for example, 5 counts returned
                        // for 3 tab types updates only 3 tabs.
                        val count = min(resp.channelUserCountList.size, tabTypes.size)
                        // Every usable count is applied, and position 0 of the entrance adapter
                        // is notified.
                        if (count > 0) {
                            for (index in 0 until count) {
                                // Counts are matched to tabs by position, so the order of
                                // getTabs() is taken to follow the order of tabTypes sent in the
                                // request.
                                getTabs()[index].state = resp.channelUserCountList[index]
                            }
                            onMainThread {
                                // Only position 0 of the grid adapter is refreshed here; the
                                // horizontal adapter is not notified.
                                mEntranceAdapter.notifyItemChanged(0)
                            }
                        }
                    }
                }
                /**
                 * 红娘热点
                 */
                val model =UuGameServer.getLoveDateMatchNewsReq()
                if (model.baseRsp.ret == 0) {
                    model.list?.let {
                        if(it.isNotEmpty()){
                            // Each match contributes two ids, uid then targetUid, so n matches ask
                            // for 2n user infos with duplicates kept.
                            val list = ArrayList<Int>()
                            for(data in model.list){
                                list.add(data.uid)
                                list.add(data.targetUid)
                            }
                            // The match list is stashed before the user lookup, and the callback
                            // is given this page and labelId so it can finish the update once the
                            // users are known.
                            UserInfoStashController.getInstance().setMLoveDateMatchData(model.list.toMutableList())
                            UserInfoStashController.getInstance().getUserInfoFromCacheOrReq(list,
                                RequestListDataUserCallback(RequestListData(this@AmusePage, labelId), this@requestListData))
                        }
                    }
                }
            }
        }
        if ((refreshOpt and flagProgramme) != 0) {
            // Marked before the request so later tab changes skip flagProgramme even if the result
            // comes back empty.
            programmeStartInit = true
            var vm =
                ViewModelProvider((mContext as BaseActivity)).get(ProgrammeViewModel::class.java)
            // The result replaces the list read by resetQianbang and onAttachedToWindow;
            // resetQianbang then posts the banner update to the main thread.
            programmeEnterInfoList = vm.batchGetProgrammeEnterReq(0)
            resetQianbang()
        }
        if ((refreshOpt and flagFriend) != 0) {
            friendStartInit = true
            // Results arrive through the friendUidList and findFriendList observers registered in
            // initRecyclerViews, not through a return value.
            FindCompereFriendViewModel.getInstance().loadFirstPage()

        }
        if ((refreshOpt and flagRoom) != 0) {

            // The label 100000 is requested with isHot set and is also the only label that fetches
            // room banners below.
            val hotFlag = labelId == 100000
            channleRsp = ChannelService.getInstance().requestRecommendChannelListNewReq(labelId, isHot = hotFlag)
            //房间基本数据，并过滤掉ChannelLite == null的房间
            val channelList =
                ChannelController.getInstance().getMainPageInfoListNew(channleRsp?.channelIdList ?: intArrayOf())?.filter { it.channelLite!=null }?.toList()

            /**
             * 获取房间头像框道具
             */
            val channelIdList = ArrayList<Int>()
            if (!channelList.isNullOrEmpty()) {
                for (list in channelList) {
                    channelIdList.add(list.channelLite.channelId)
                }
                // Asks for the items currently in use by the listed channels; it is skipped
                // entirely when no room survives the filter.
                val model = UuItemServer.batchGetResItemIdInUseReq(channelIdList.toIntArray(), 4)

                if (model.baseRsp.ret == 0) {
                    // Cleared only on a successful reply, so a failed request leaves the previous
                    // decorations in place; clearing before filling drops rooms that are no longer
                    // listed.
                    ChannelController.getInstance().channelDecorItemMap.clear()
                    model.itemList?.let {
                        if (it.isNotEmpty()) {
                            it.forEach {
                                ChannelController.getInstance().channelDecorItemMap[it.resId] = it
                            }
                        }

                    }
                }
            }
            /**
             * 获取红娘热点数据
             */
            var wallTopMap:Map<Int,Int>?=null
            // Wall-top heat is fetched only for label 100000 or the configured fallback label, and
            // only for rooms whose classLabelId equals that fallback label.
            if (labelId == 100000 || labelId == TtConfig.getFallbackCode()) {
                // 只查询配置分类下的房间
                val classLabelId =  TtConfig.getFallbackCode()
                val tempChannelIdList = ArrayList<Int>()
                channelList?.run {
                    forEach {
                        if (it.channelLite.classLabelId == classLabelId)  tempChannelIdList.add(it.channelLite.channelId)
                    }
                }
                if (tempChannelIdList.isNotEmpty())
                    wallTopMap = ChannelController.getInstance().batchGetLoveDateMatchWallTopReq(tempChannelIdList.toIntArray())
            }
            // Entries are added or overwritten in heatMap but never removed here, so keys from
            // earlier loads remain.
            wallTopMap?.forEach {
                mRoomAdapter.heatMap.put(it.key,it.value)
            }

            //房间轮播图
            if (labelId!=100000){
                // Banners are cleared for every label except 100000; for 100000 they are cleared
                // as well when the reply fails, is null or has no banners.
                onMainThread { mRoomAdapter.setBanners(null) }
            }else{
                val rsp = ChannelService.getInstance().reqGetBannerInfoReq(0,0)
                if(rsp != null && rsp.baseRsp.ret==0){
                    if(rsp.bannerInfoList.isNotEmpty()){
                        val banners = rsp.bannerInfoList.toList()
                        onMainThread { mRoomAdapter.setBanners(banners) }
                    }else{
                        onMainThread { mRoomAdapter.setBanners(null) }
                    }
                }else{
                    onMainThread { mRoomAdapter.setBanners(null) }
                }
            }

            /**
             * 查询房间是否在PK中
             */
            if (channelList != null && channelList.isNotEmpty()) {
                // The set is cleared before the battle check, so if the check fails it stays empty
                // rather than keeping ids from the previous load.
                onMainThread { mRoomAdapter.followedChannelIds.clear() }
                var batchCheckResponse = UuBattleServer.batchCheckChannelBattleReq(channelList.map {
                    it.channelLite.channelId}.toIntArray())
                if (batchCheckResponse != null && batchCheckResponse.baseRsp.ret == 0
                    && batchCheckResponse.channelIdList != null) {
                    val battleIds = batchCheckResponse.channelIdList.toList()
                    // The list is copied to a new list before being posted, so the main-thread
                    // closure does not read the response array itself.
                    onMainThread { mRoomAdapter.followedChannelIds.addAll(battleIds) }
                }

            }
            // Final rendering happens on the main thread with the filtered rooms, or null when
            // there was no channel list; labelId travels with it inside RequestListData.
            MainThreadRunner.runOnMainThread(RequestListDataRunnable(RequestListData(this@AmusePage, labelId), channelList?.toMutableList()))
        }

    }

    lateinit var linearLayoutManager: StaggeredGridLayoutManager

    lateinit var mEntranceAdapter: AmuseFastEntranceAdapter

    lateinit var mEntranceHorAdapter: AmuseFastEntranceAdapter

    /**
     * Holds the last recommend-channel response; it is overwritten on every room load, including
     * with null.
     */
    var channleRsp: UuChannel.UU_GetRecommendChannelListRsp? = null

    var mAmuseQiangBangAdapter: QiangbangBannerAdapter? = null

    var mCallback: PageCallback? = null

    /**
     * Written by the ShowFlagEvent handler and read by the app bar offset listener to decide
     * whether the horizontal strip may be shown.
     */
    private var showRoomFastEntry = false

    // 切回第一个tab时需要刷新快捷入口
    private var entranceRefreshPending = false

    /**
     * Together with programmeStartInit and fastEntranceNumRequested, this lets the tab observer
     * skip parts that already started loading; the public setters allow other code to force a
     * reload.
     */
    private var friendStartInit = false

    private var programmeStartInit = false

    private var fastEntranceNumRequested = false

    fun setEntranceRefreshPending(pending: Boolean) {
        entranceRefreshPending = pending
    }

    var TAG = javaClass.simpleName

    // requestListData 请求内容的标志位
    private val flagMain = 0x000_001 // 快捷入口

    private val flagRoom = 0x000_002

    private val flagProgramme = 0x000_004

    private val flagFriend = 0x000_008

    private val flagAll = flagMain or flagRoom or flagProgramme or flagFriend

    var mShowHotTabTime = "SHOW_HOT_TAB_TIME"

    var mRoomAdapter = AmuseRoomAdapter(mContext)

    val tabList: Array<UuCommon.UU_LabelWeight>? = UserController.instance.loginMetaData?.classLabelWeightList

    /**
     * Updated only by TabIndexEvent; the entrance refresh in onVisibleToUser acts only when this
     * is 0.
     */
    var currentTab = -1
        private set

    val amuseSkillCardAdapter = AmuseSkillCardAdapter()

    var mTabIndexViewModel: TabIndexViewModel? = null

    var amusePageViewModel: AmusePageViewModel? = null

    /**
     * Compared against the current-tab LiveData value to throttle reloads to one per five minutes.
     */
    private var lastRequestTime: Long = 0

    // 快捷入口的点击事件
    private val itemListener: DataWrapper.OnItemClickListener = AmusePageItemClickListener(this)

    /**
     * The layout must be inflated first because the view references used below come from it.
     * mContext must be a BaseActivity, since both view models are scoped to it and the cast fails
     * otherwise.
     */
    init {
        inflate2(R.layout.new_amuse_page)
        mTabIndexViewModel = ViewModelProvider(mContext as BaseActivity).get(TabIndexViewModel::class.java)
        val pageViewModel = ViewModelProvider(context as BaseActivity).get(AmusePageViewModel::class.java)
        amusePageViewModel = pageViewModel
        mRoomAdapter.viewModel = pageViewModel

        val isTabCellExist = tabCell.hasLabelWeights()

        // 设置中没有标签时置空上次刷新时间
        lastRequestTime = if (UserController.instance.loginMetaData?.classLabelWeightList?.size == 0) {
            0
        } else {
            System.currentTimeMillis()
        }
        initRecyclerViews()

        bindQiangBangClick()
        SDLog.d(TAG, "isTabCellExit:$isTabCellExist")
        // When label weights exist, no load starts here; the tab-index observer's first emission
        // triggers it instead.
        if (!isTabCellExist) {
            SDLog.d(TAG, "A requestListData")
            requestListData(flagAll, 100000)
        }
    }

    val shuffleSize = 20

    var programmeEnterInfoList: List<UuCommon.UU_ProgrammeEnterInfo> = ArrayList()

    fun getMContext(): Context = mContext

    fun isFriendStartInit(): Boolean = friendStartInit

    fun setFriendStartInit(start: Boolean) {
        friendStartInit = start
    }

    fun isProgrammeStartInit(): Boolean = programmeStartInit

    fun setProgrammeStartInit(start: Boolean) {
        programmeStartInit = start
    }

    fun isFastEntranceNumRequested(): Boolean = fastEntranceNumRequested

    fun setFastEntranceNumRequested(requested: Boolean) {
        fastEntranceNumRequested = requested
    }

    /**
     * 绑定抢榜点击事件
     */
    fun bindQiangBangClick() {
        flQiangbang.setOnClickListener {
            AnalyticsReporter.trackClickWithProperties("guild_recommend_click")
            GuildRecommendActivity.start(mContext)
        }
    }

    /**
     * Always stops the banner first, then either shows and restarts it with a copy of the current
     * list or hides the container. The adapter is created once and later reused through setDatas.
     */
    fun resetQianbang() {
        onMainThread {
            vBannerQiangBang.stop()
            if (!programmeEnterInfoList.isNullOrEmpty()) {
                flQiangbang.isVisible()
                if (mAmuseQiangBangAdapter == null) {
                    mAmuseQiangBangAdapter = QiangbangBannerAdapter(programmeEnterInfoList.toMutableList())
                    vBannerQiangBang.setAdapter(mAmuseQiangBangAdapter!!)
                    vBannerQiangBang.start()
                } else {
                    mAmuseQiangBangAdapter!!.setDatas(programmeEnterInfoList.toMutableList())
                    vBannerQiangBang.start()
                }
            } else {
                flQiangbang.isGone()
            }
        }
    }

    fun initRecyclerViews() {
        // 主页上下滑动控制逻辑
        appBarLayout.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout?, i: Int) {
                // Keeps the horizontal strip hidden while the flow container sits lower than the
                // strip's height, and shows it only once scrolled past that point with
                // showRoomFastEntry on.
                if (clyFlow.y > rcyFastEntranceHor.height) {
                    rcyFastEntranceHor.isHidden()
                } else {
                    if (showRoomFastEntry) {
                        rcyFastEntranceHor.isVisible()
                    } else {
                        rcyFastEntranceHor.isHidden()
                    }
                }
            }
        })
        // 快捷入口的grid 适配器
        mEntranceAdapter = AmuseFastEntranceAdapter(mContext, AmuseFastEntranceAdapter.getTypeGrid())
        mEntranceAdapter.itemClickListener = itemListener
        // Two-column grid with 15 dp spacing on both axes; both entrance adapters share the view
        // model's tab list and the same click listener.
        rcyFastEntranceGrid.layoutManager = GridLayoutManager(mContext, 2)
        val space = dpToPxInt(15)
        rcyFastEntranceGrid.addItemDecoration(GridLayoutDecoration(space, space, 2))
        rcyFastEntranceGrid.adapter = mEntranceAdapter
        if (amusePageViewModel != null) mEntranceAdapter.setEntities(amusePageViewModel!!.getTabs())

        // 快捷入口的横向列表适配器
        mEntranceHorAdapter = AmuseFastEntranceAdapter(mContext, AmuseFastEntranceAdapter.getTypeHor())
        mEntranceHorAdapter.itemClickListener = itemListener
        val linearLayoutManager = LinearLayoutManager(mContext)
        linearLayoutManager.orientation = RecyclerView.HORIZONTAL
        rcyFastEntranceHor.layoutManager = linearLayoutManager
        rcyFastEntranceHor.addItemDecoration(HorLinearLayoutDecoration(dpToPxInt(17), dpToPxInt(19), 0))
        rcyFastEntranceHor.adapter = mEntranceHorAdapter
        if (amusePageViewModel != null) mEntranceHorAdapter.setEntities(amusePageViewModel!!.getTabs())
        // 主页列表适配器
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = mRoomAdapter
        //  刷新事件绑定
        hcSwipeLayout.setOnRefreshListener {
            // A refresh reloads every part for the current tab, or for label 100000 when no tab
            // index has been set yet, and then posts three events for other listeners.
            val tabIndex = mTabIndexViewModel?.tabIndex?.value
            var idx = 100000
            if (tabIndex != null) {
                idx = tabIndex
            }

            SDLog.d(TAG, "B requestListData")
            requestListData(flagAll, idx)
            EventBusHelper.post(OP.EmptyMarkerSeven())
            EventBusHelper.post(OP.PlaceholderZ2())
            EventBusHelper.post(OP.PlaceholderS2())

        }
        hcSwipeLayout.setRefreshHeader(ClassicsHeader(mContext))
        hcSwipeLayout.setHeaderHeight(20 * AppHelper.getDimension(R.dimen.hc_one_dp))
        hcSwipeLayout.setEnableAutoLoadMore(false)
        val liveData =
                ViewModelProviders.of(mContext as BaseActivity).get(AmusePageViewModel::class.java).currentTab
        // 距上次请求超过5分钟时重新请求并回到顶部
        liveData.observe(mContext as LifecycleOwner, Observer {
            // Values are in milliseconds, so the limit is 300000; a value 400000 ms after the last
            // request reloads and scrolls to the top, while 200000 ms does nothing.
            if (it - lastRequestTime > 5 * 60 * 1000) {
                val tabIndex = mTabIndexViewModel?.tabIndex?.value
                var tabIdx = 100000
                if (tabIndex != null) {
                    tabIdx = tabIndex
                }
                SDLog.d(TAG, "C requestListData")
                requestListData(flagAll, tabIdx)
                recyclerView.scrollToPosition(0)
            }
        })

        val tabLiveData = mTabIndexViewModel?.tabIndex
        tabLiveData?.observe(mContext as LifecycleOwner, Observer { integer ->
            SDLog.d(TAG, "D requestListData")
            // Rooms are always requested. Once everything has loaded, switching to another label
            // sends only flagRoom (2), while switching to label 100000 sends flagRoom or
            // flagFriend (10).
            var flag = flagRoom
            if (!isFastEntranceNumRequested()) {
                flag = flag or flagMain
            }
            if (!isFriendStartInit() || integer != null && integer == 100000) {
                flag = flag or flagFriend
            }
            if (!isProgrammeStartInit()) {
                flag = flag or flagProgramme
            }
            requestListData(flag, integer)
        })

        FindCompereFriendViewModel.instance.friendUidList.observe(mContext as LifecycleOwner,
                Observer {
                    if (it.isNullOrEmpty() && (FindCompereFriendViewModel.currentPageName
                                    .isNotEmpty() || FindCompereFriendViewModel.currentPageName == AmusePage::class.java.name)) {
                        mRoomAdapter.setCompereShown(false)
                    } else {
                        FindCompereFriendViewModel.instance.refreshFindFriend()
                    }
                })

        FindCompereFriendViewModel.instance.findFriendList.observe(mContext as LifecycleOwner,
                Observer {
                    val tabIndex = mTabIndexViewModel?.tabIndex?.value
                    // Falls back to UserController when no tab index has been set; otherwise only
                    // label 100000 counts as the all page.
                    var isAllPage = if (tabIndex == null) UserController.instance.tabIndexIsContainAll() else tabIndex == 100000
                    // At most three friends are considered; the compere section is shown only when
                    // one exists and the all page is active.
                    val friendList = if (it.size > 3) it.subList(0, 3) else it
                    if (friendList.isNullOrEmpty()) {
                        mRoomAdapter.setCompereShown(false)
                    } else {
                        mRoomAdapter.setCompereShown(isAllPage)
                    }
                })

        // 自定义preload
        val modelProvider = object : ListPreloader.PreloadModelProvider<UuChannel.UU_MainPageInfo> {
            // Returns up to ten rooms starting at position and also starts a Glide preload for
            // each image. With 25 rooms, position 20 yields rooms 20 to 24; a position past the
            // end yields an empty list.
            override fun getPreloadItems(position: Int): MutableList<UuChannel.UU_MainPageInfo> {
                // 预加载个数为10
                if (mRoomAdapter.rooms.isNotEmpty() && position < mRoomAdapter.rooms.size) {
                    // 卡片列表
                    val subList = mRoomAdapter.rooms.subList(position,
                            (if (mRoomAdapter.rooms.size >= (position + 10)) position + 10 else mRoomAdapter.rooms.size))

                    if (subList.isNotEmpty()) {
                        subList.forEach { pageInfo ->
                            ImageLoader.getRequestManager(recyclerView).loadDrawable(pageInfo.channelLite.channelImg).preload()
                        }
                    }
                    return subList
                }
                return ArrayList()
            }

            // Called by the preloader for each item returned above, building the same drawable
            // request used for the room image.
            override fun getPreloadRequestBuilder(item: UuChannel.UU_MainPageInfo): RequestBuilder<*>? {
                SDLog.d(TAG, "getPreloadRequestBuilder :" + item.channelLite.channelImg)
                return ImageLoader.getRequestManager(recyclerView).loadDrawable(item.channelLite.channelImg)
            }

        }
        val preloadSizeProvider = ViewPreloadSizeProvider<UuChannel.UU_MainPageInfo>()
        val preloader: MyLinearRecyclerViewPreloader<UuChannel.UU_MainPageInfo> = MyLinearRecyclerViewPreloader(
                ImageLoader.getRequestManager(recyclerView), modelProvider, preloadSizeProvider, 10)
        recyclerView.addOnScrollListener(preloader)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registration lasts only while attached, so the @Subscribe handlers below receive nothing
        // while the view is detached.
        EventBusHelper.register(this)
        if (vBannerQiangBang != null && !vBannerQiangBang.isRunning()) {
            // Restarts the banner only when resetQianbang has already created the adapter and
            // there is data to show.
            if (!programmeEnterInfoList.isNullOrEmpty() && mAmuseQiangBangAdapter != null)
                vBannerQiangBang.start()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBusHelper.unregister(this)
    }

    @Subscribe
    fun programmeRefresh(op: OP.ReservedEventSix) {
        val tabIndex = mTabIndexViewModel?.tabIndex?.value
        var idx = 100000
        if (tabIndex != null) {
            idx = tabIndex
        }
        SDLog.d(TAG, "B requestListData")
        // flagAll with flagProgramme removed is 15 and not 4, which is 11: main, room and friend
        // are reloaded, the programme banner is not.
        requestListData(flagAll and flagProgramme.inv(), idx)
    }

    private fun requestListData(requestMode: Int, type: Int) {
        // Stamped when the request starts, not when it finishes, so the five-minute window counts
        // from the launch of the load.
        lastRequestTime = System.currentTimeMillis()
        doIOLaunch {
            this.requestListData(requestMode, type)
        }
    }

    interface PageCallback {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // Refreshes the friend list only when another page's name was recorded before; on the
        // first resume, or when this page is already recorded, it just records the name.
        if (FindCompereFriendViewModel.currentPageName != AmusePage::class.java.name &&
                FindCompereFriendViewModel.currentPageName.isNotEmpty()) {
            FindCompereFriendViewModel.currentPageName = AmusePage::class.java.name
            FindCompereFriendViewModel.instance.refreshFindFriend()
        } else
            FindCompereFriendViewModel.currentPageName = AmusePage::class.java.name
    }

    @Subscribe
    fun onVisibleToUser(tab: OP.TabIndexEvent) {
        // The pending entrance refresh is consumed only when the first tab becomes visible; on
        // other tabs the flag stays set.
        currentTab = tab.tabIndex
        // 如果从其他tab切换到第一个tab 要刷新tab标签
        if (currentTab == 0 && entranceRefreshPending) {
            entranceRefreshPending = false
            if (mEntranceAdapter != null && mEntranceAdapter.itemCount > 0)
                mEntranceAdapter.notifyItemChanged(0)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun partyScrollToTop(signal: OP.MarkerEleven) {
        // Scrolls the list smoothly but expands the app bar without animation, so the header
        // appears at once.
        recyclerView.smoothScrollToPosition(0)
        appBarLayout.setExpanded(true, false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun on(op: OP.ShowFlagEvent) {
        // Stored before the views change so that later app bar offset callbacks follow the new
        // setting; hiding also hides the horizontal strip at once.
        showRoomFastEntry = op.show
        SDLog.i(TAG, "ShowRoomFastEntry:" + op.show)
        if (op.show) {
            ctlFastEntrance.isVisible()
        } else {
            rcyFastEntranceHor.isHidden()
            ctlFastEntrance.isGone()
        }
    }

    @Subscribe
    fun onResume(op: OP.EmptyMarkerThree) {

    }
}
