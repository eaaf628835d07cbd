/*
 * Hosts the home chat-list page as a FrameLayout: it inflates its layout, binds one lazily created
 * HomeChatInfoAdapter to the list, and reacts to LiveData and EventBus messages. Chat items flow
 * from ImIndexPageViewModel.chatListLiveData into the adapter's diff, and updateUserInfo then adds
 * remarks, relation tags and friend scores before a redraw. Pull-to-refresh, resume, tab selection
 * and pending RefreshParty events all end in tryUpdateParty, which invalidates the party data and
 * refreshes the adapter. Construction order matters: initView sets friendPartyViewModel, which
 * initDataObserver dereferences with !!, and onDestroy unregisters from EventBus.
 */
package com.welvevia.view

import android.content.Context
import android.os.Build
import android.os.SystemClock
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProviders
import androidx.paging.PagedList
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.chad.library.adapter.base.module.LoadMoreModuleConfig
import com.elroro.FlutterPage
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener
import com.welvevia.AppSession
import com.welvevia.FlutterBoostHelper
import com.welvevia.HomePageIndex
import com.welvevia.R
import com.welvevia.adapter.HomeChatInfoAdapter
import com.welvevia.base.doIOLaunch
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.StatController
import com.welvevia.controller.UserController
import com.welvevia.data.ChatInfo
import com.welvevia.lottie.LottieUtils
import com.welvevia.lottie.MyLottieAnimationView
import com.welvevia.op.OP
import com.welvevia.utils.DensityUtils
import com.welvevia.utils.NotificationSettingHelper
import com.welvevia.utils.UserRemarkInfoController
import com.welvevia.utils.observeLiveData
import com.welvevia.utils.setPreventClickListener
import com.welvevia.view.homePage.ChatEmptyCell
import com.welvevia.view.homePage.LoadMoreFooterView
import com.welvevia.view.homePage.ChatTopCell
import com.welvevia.view.im.ImTopCell
import com.welvevia.view.homePage.ClassicsHeader
import com.welvevia.viewmodel.FriendScoreViewModel
import com.welvevia.viewmodel.HomeFriendPartyViewModel
import com.welvevia.viewmodel.ImIndexPageViewModel
import com.welvevia.viewmodel.SLogViewModel
import com.welvevia.viewmodel.WebpicksViewModel
import com.welvevia.widget.WrapContentLinearLayoutManager
import com.rennonix.happy.hclibrary.base.view.hide
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.onMainThreadDelay
import com.rennonix.happy.hclibrary.base.view.launchIO
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.base.util.LogUtil2
import com.rennonix.happy.hclibrary.base.util.DisplayUtils
import com.rennonix.happy.hclibrary.base.util.SpUtils
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.youyou.model.proto.nano.UuCommon
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.rennonix.happy.hclibrary.base.Popup

class HomeImPage : FrameLayout, LifecycleObserver {

    /**
     * Set by updateParty when the follow status is open, or by a RefreshParty event; while it is
     * true, onPageSelected shows the party data again.
     */
    private var partyRefreshPending: Boolean = false

    /**
     * Set when the user taps the notice to open notification settings, so that the next
     * checkPushSettings reports the resulting switch state once and then clears it.
     */
    private var pushSwitchReportPending: Boolean = false
    private var friendPartyViewModel: HomeFriendPartyViewModel? = null
    private var chatTopCell: ChatTopCell? = null
    private var chatEmptyCell: ChatEmptyCell? = null
    /**
     * from and requestCode start empty and zero; bind overwrites them after initView has already
     * passed these defaults to the adapter.
     */
    private var from: String = ""

    private var requestCode: Int = 0
    private var isAtTop: Boolean = true
    /**
     * Holds the latest RefreshParty event until handlePendingRefresh consumes it on resume or on
     * page selection.
     */
    private var pendingRefreshSignal: OP.RefreshParty? = null
    /**
     * Starts at construction time, so onPageSelected refreshes relations only once 60 s have
     * passed since the page was built or last refreshed.
     */
    private var lastSelectedTime: Long = SystemClock.elapsedRealtime()//上一次选中Im页面的时间
    /**
     * The single adapter instance that every method reaches through getAdapter.
     */
    private val adapterLazy = lazy { HomeChatInfoAdapter() }
    /**
     * Set by refreshListener to true only while the header is in ReleaseToRefresh; every other
     * state clears it.
     */
    var flagAllowRefresh: Boolean = true

    /**
     * Installed on the SmartRefreshLayout in initView; it tracks the header's state and direction
     * and triggers a party refresh.
     */
    private val refreshListener = object : SimpleMultiPurposeListener() {
        override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
            flagAllowRefresh = newState == RefreshState.ReleaseToRefresh
        }

        // Compares each header offset with the previous one, e.g. 120 then 90 gives -30, so
        // isHeaderMovingUp becomes true.
        override fun onHeaderMoving(header: RefreshHeader?, isDragging: Boolean, percent: Float, offset: Int, headerHeight: Int, extendHeight: Int) {
            SDLog.d("IMPage", "offset = $offset")
            SDLog.d("IMPage", "lastOffset = $lastOffset")
            // 头部是否在向上收回
            isHeaderMovingUp = offset - lastOffset < 0
            lastOffset = offset
        }

        // A completed pull goes through tryUpdateParty, which also ends the refresh animation.
        override fun onRefresh(refreshLayout: RefreshLayout) {
            super.onRefresh(refreshLayout)
            LogUtil2.logDebug("setOnRefreshListener")
            tryUpdateParty()
        }

    }

    private var lastOffset: Int = 0

    private var showingNotFollow: Boolean = true
    private var isHeaderMovingUp: Boolean = false

    constructor(context: Context) : this(context, null)
    /**
     * Delegates to the full constructor first, so the view is already built when bind sets the
     * source.
     */
    constructor(context: Context, from: String, requestCode: Int) : this(context) {
        bind(context, from, requestCode)
    }
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Inflates, observes the host lifecycle only if the context is a LifecycleOwner, and registers
     * for EventBus; initView casts the context to FragmentActivity, so any other context throws.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttrs: Int) : super(context, attrs, defStyleAttrs) {
        inflate2(R.layout.home_im_page_view)
        if (context is LifecycleOwner) {
            context.lifecycle.addObserver(this)
        }
        EventBusHelper.register(this)
        initView()
        initDataObserver()
    }

    private fun initDataObserver() {
        // Fetches remark names with no-op callbacks; updateUserMark reads them later.
        UserRemarkInfoController.fetchRemarks(context, {}, {})

        // friendPartyViewModel is non-null here only because initView ran initFriendParty before
        // this method.
        friendPartyViewModel?.let {
            it.pagedList.let { data ->
                data.observeLiveData(context) { updateParty(it) }
            }
        }

        // Passes the unread like-voice uid list to the adapter each time it changes.
        friendPartyViewModel!!.unreadLikeVoiceLiveData.observeLiveData(context) {
            getAdapter().setUidList(it)
        }

        // A change in relations recomputes tags for the current chat list; a null value makes
        // updateUserInfo return early.
        UserController.instance.myRelations.observeLiveData(context) {
            // 用户关系变化后刷新列表的关系标签
            doIOLaunch {
                updateUserInfo(ImIndexPageViewModel.instance.chatListLiveData.value)
            }
        }
    }

    /**
     * Called from onTabIndex. The relation refresh is throttled: if the last refresh was 30 s ago
     * it is skipped, and lastSelectedTime stays unchanged until 60 000 ms have passed.
     */
    fun onPageSelected() {
        val nowTime = SystemClock.elapsedRealtime()
        if (nowTime - lastSelectedTime >= 60 * 1000) {
            lastSelectedTime = nowTime
            doIOLaunch {
                UserController.instance.refreshMyRelations()
            }
        }
        ImIndexPageViewModel.instance.onImPageSelected()
        doIOLaunch {
            refreshAssistantOnPageSelected()
        }
        // Shows the party data again if an earlier update or event left it pending.
        if (partyRefreshPending) {
            showPartyData()
        }
        handlePendingRefresh()

    }

    /**
     * Requests remarks only for uids outside system page tabs. When the returned map is non-empty,
     * every item in the list, system tabs included, gets its nickName reassigned from the lookup
     * by uid.
     */
    private suspend fun updateUserMark(list: List<ImIndexPageViewModel.ChatListItem>) {

        UserRemarkInfoController.getRemarkMap(list.filterNot { ImIndexPageViewModel.isSystemPageTab(it.chatInfo.pageTab) }.map { it.chatInfo.uid }.toMutableList())?.run {
            if (isNotEmpty())
                list.forEach { it.nickName = get(it.chatInfo.uid) }
        }

    }

    /**
     * 更新用户信息
     */
    suspend fun updateUserInfo(list: List<ImIndexPageViewModel.ChatListItem>?) {
        // A null or empty list returns before any remark, score or redraw work.
        if (list.isNullOrEmpty()) return
        updateUserMark(list)
        //用户分数，5秒内不重复请求
        val fullUids: Array<UuCommon.UU_ImFriendData>? = if (SystemClock.elapsedRealtime() - lastHomeInfoTime < 5 * 1000) {
            null
        } else {
            LogUtil2.logDebug("updateHomeChatInfo getHomeChatInfo $lastHomeInfoTime")
            lastHomeInfoTime = SystemClock.elapsedRealtime()
            FriendScoreViewModel.instance.getImFriendData(list.filter { !ImIndexPageViewModel.isSystemPageTab(it.chatInfo.pageTab) }.map { it.chatInfo.uid }.toIntArray())
        }
        list.forEach { item ->
            item.tag = 0
            val relations = UserController.instance.myRelations.value
            if (relations != null) {
                var hasFound = false
                // Scores are looked up only inside this loop, so a null or empty relation list
                // sets no score. A matching relation sets the tag and clears the score even after
                // an earlier unrelated relation has already assigned a score. A later matching
                // relation overrides the tag.
                relations.forEach { relation ->
                    if (relation.targetUid == item.chatInfo.uid || relation.uid == item.chatInfo.uid) {
                        //这个用户，是Ta关联的用户，Ta是被关联的用户
                        item.tag = relation.type
                        item.score = null
                        hasFound = true
                    } else {
                        if (!hasFound && fullUids != null) {
                            fullUids.forEach { data ->
                                if (data.withUid == item.chatInfo.uid) {
                                    item.score = data
                                    hasFound = true
                                }
                            }
                        }
                    }
                }
            }
        }

        // The adapter is redrawn once after all items are updated, not once per item.
        launchIO {
            //让ui刷新
            getAdapter().notifyDataSetChanged()
        }
    }

    private fun initView() {
        // Both this ViewModelProviders call and the ones below require the context to be a
        // FragmentActivity.
        webpicksViewModel = ViewModelProviders.of((context as FragmentActivity)).get(WebpicksViewModel::class.java)
        // Pads the root layout by the status bar height so content starts below it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val statusBarHeight = DisplayUtils.getStatusBarHeight()
            findViewById<ConstraintLayout>(R.id.rootLayout).setPadding(0, statusBarHeight, 0, 0)
        }

        getAdapter().setSource(context, from, requestCode)

        // This hidden cell becomes the list footer in initLoadMore, and updateEmptyState toggles
        // it; a second, always-shown cell serves as the adapter's empty view.
        chatEmptyCell = ChatEmptyCell(context).also { it.hideEmpty() }

        ChatEmptyCell(context).also { it.showEmpty();getAdapter().setEmptyView(it) }

        // The top cell is added as a header before headerWithEmptyEnable, so it stays visible
        // while the empty view shows.
        ensureChatTopCell()
        (context as FragmentActivity).lifecycle.addObserver(findViewById<ImTopCell>(R.id.imTopCell))
        getAdapter().headerWithEmptyEnable = true

        findViewById<RecyclerView>(R.id.chatListView).run { adapter = this@HomeImPage.getAdapter() }
        findViewById<RecyclerView>(R.id.chatListView).run { layoutManager = WrapContentLinearLayoutManager(context) }
        findViewById<RecyclerView>(R.id.chatListView).setHasFixedSize(true)
        //设置列表可以上拉加载
        initLoadMore()
        // Turns off change animations so notifyItemChanged does not cross-fade; the cast throws if
        // the animator is not a SimpleItemAnimator.
        findViewById<RecyclerView>(R.id.chatListView).also { (it.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false }
        //设置列表数据
        initList()
        // Must run before initDataObserver, which needs friendPartyViewModel.
        initFriendParty()

        findViewById<TextView>(R.id.findFriend).setPreventClickListener {
            openSearch()
        }

        findViewById<SmartRefreshLayout>(R.id.refreshLayout).let {
            it.setOnMultiPurposeListener(refreshListener)
            it.setDragRate(0.5f)
            // Load-more is disabled on the refresh layout because paging goes through the
            // adapter's load-more module.
            it.setEnableLoadMore(false)
            it.setEnableRefresh(true)
            it.setRefreshHeader(ClassicsHeader(context))
        }

        // Any non-empty index list triggers a full redraw, whatever indexes it holds.
        ImIndexPageViewModel.instance.refreshIndexes.observe(context as FragmentActivity, Observer {
            if (!it.isNullOrEmpty()) {
                getAdapter().notifyDataSetChanged()
            }
        })

        initHeadLayout()

        findViewById<TextView>(R.id.setupLayout).setPreventClickListener {
            FlutterBoostHelper.openPage(context, FlutterPage.UnderAgePage)

        }
    }

    /**
     * Scales the entry icon to 13 dp square. It also switches between the normal and immaturity
     * headers, and in forced mode it opens the Flutter popup. Because OnCheckMainPage calls this
     * again, the popup can open on each call.
     */
    private fun initHeadLayout() {
        val drawable = AppHelper.getDrawable(R.drawable.me_enter_icon)
        drawable?.let {
            val width = (AppHelper.getDimension(R.dimen.hc_one_dp) * 13).toInt()
            val height = (AppHelper.getDimension(R.dimen.hc_one_dp) * 13).toInt()
            it.setBounds(0, 0, width, height)
        }
        findViewById<TextView>(R.id.setupLayout).setCompoundDrawables(null, null, drawable, null)

        if (UserController.instance.isOpenImmaturityMode) {
            findViewById<ConstraintLayout>(R.id.normalHeadCell).hide()
            findViewById<ConstraintLayout>(R.id.immaturityHeadCell).show()
            if (MetaDataController.instance.isForceImmutarityMode == 1) {
                var popupType = 18
                GlobalScope.launch {
                    //强制青少年模式  才显示这个
                    FlutterBoostHelper.openPage(context, FlutterPage.Popup, mutableMapOf<String, Any>("type" to popupType))
                }
            }
        } else {
            findViewById<ConstraintLayout>(R.id.normalHeadCell).show()
            findViewById<ConstraintLayout>(R.id.immaturityHeadCell).hide()
        }
    }


    private fun initLoadMore() {
        LogUtil2.logDebug("getChatInfoList enableLoadMore")
        // chatEmptyCell is added as the footer only if initView has already created it.
        chatEmptyCell?.let { getAdapter().addFooterView(it) }
        // Sets the library-wide default footer view before the load-more module is used here.
        LoadMoreModuleConfig.defLoadMoreView = LoadMoreFooterView()
        getAdapter().loadMoreModule.run {
            isEnableLoadMore = true
            isAutoLoadMore = true
            isEnableLoadMoreIfNotFullPage = true
            // When the view model reports no more data, load-more is disabled for good; otherwise
            // the next page is requested. In both cases loadMoreComplete runs at once, without
            // waiting for the page.
            setOnLoadMoreListener {
                val loadMoreComp = {
                    isEnableLoadMore = false
                }

                if (ImIndexPageViewModel.instance.isNoMoreData()) {
                    loadMoreComp()
                } else {
                    //去加载下一页。
                    triggerLoadMore()
                }
                loadMoreComplete()
            }
        }
    }


    /**
     * 推送开关，提示
     */
    private fun checkPushSettings() {
        // If the report is pending, the current switch state is reported first; once notifications
        // are on, the notice and header are hidden.
        val isOpen = NotificationManagerCompat.from(context).areNotificationsEnabled()
        if (pushSwitchReportPending) {
            pushSwitchReportPending = false
            StatController.instance.reportOpenPushSwitch(isOpen)
        }
        if (isOpen) {
            hideNote()
            return
        }
        // 提示关闭后一天内不再显示
        val timeKey = AppSession.getUserKey() + "_time"
        val imgLastTime = SpUtils.getDefault().getLong(timeKey, 0L)
        // Integer division counts whole days. A close 23 h ago gives 82800/86400 = 0, so the
        // notice stays hidden; 25 h gives 1, so it shows; a missing key reads as 0 and also shows
        // it.
        val time = (System.currentTimeMillis() / 1000 - imgLastTime) / (24 * 60 * 60)
        if (time < 1) {
            hideNote()
            return
        }
        findViewById<LinearLayout>(R.id.layNote).show()
        // Opening settings marks the report as pending for the next resume and stamps the time, so
        // the notice stays away for a day.
        findViewById<TextView>(R.id.tvNote).setPreventClickListener {
            NotificationSettingHelper.openSettings(context)
            pushSwitchReportPending = true
            findViewById<LinearLayout>(R.id.layNote).hide()
            SpUtils.getDefault().putLong2(timeKey, System.currentTimeMillis() / 1000)
        }
        // Closing the notice also hides the adapter header and starts the same one-day quiet
        // period.
        findViewById<ImageView>(R.id.imgCloseNote).setPreventClickListener {
            getAdapter().setHeaderShown(false)
            findViewById<LinearLayout>(R.id.layNote).hide()
            SpUtils.getDefault().putLong2(timeKey, System.currentTimeMillis() / 1000)

        }
        findViewById<MyLottieAnimationView>(R.id.animNotice).let {
            LottieUtils.playAnimation(it, context, "icon_notic/data.json", -1)
        }
        // The adapter header appears 300 ms after the notice is set up.
        onMainThreadDelay(300) {
            getAdapter().setHeaderShown(true)
        }
    }

    private fun hideNote() {
        findViewById<LinearLayout>(R.id.layNote).hide()
        getAdapter().setHeaderShown(false)
    }

    fun getAdapter(): HomeChatInfoAdapter {
        return adapterLazy.value
    }

    /**
     * 设置列表数据
     */
    private fun initList() {
        // Each emission is diffed into the adapter, then the empty state is updated, and then the
        // items are enriched on IO, which ends in a full redraw.
        ImIndexPageViewModel.instance.chatListLiveData.observe(context as FragmentActivity, Observer {
            getAdapter().calculateDiff(it)
            updateEmptyState()
            doIOLaunch {
                updateUserInfo(it)
            }
        })

        ImIndexPageViewModel.instance.loadChatList()
        doIOLaunch {
            HomeImPageInitList2.refreshAfterDelays()
        }
        //拉取用户关系
        doIOLaunch {
            // Relations are fetched once at construction; later fetches come from onPageSelected.
            UserController.instance.refreshMyRelations()
        }
        findViewById<RecyclerView>(R.id.chatListView).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Posts whether the list has scrolled more than 100 dp.
                val show = recyclerView.computeVerticalScrollOffset() > DensityUtils.dp2px(context, 100F)
                SLogViewModel.getInstance().imListScrolled.postValue(show)

                // canScrollVertically(-1) is false only at the very top, which sets isAtTop.
                if (findViewById<RecyclerView>(R.id.chatListView).canScrollVertically(-1)) {
                    isAtTop = false
                } else {
                    isAtTop = true
                    //滑动到顶部
                    SDLog.i("IMPage", "direction 滑动到顶部: false")
                }
            }
        })
    }

    /**
     * Affects only the footer cell; the adapter's own empty view stays as built.
     */
    fun updateEmptyState() {
        val isNoChat = ImIndexPageViewModel.instance.isNoChat()
        if (isNoChat) {
            chatEmptyCell?.showEmpty()
        } else {
            chatEmptyCell?.hideEmpty()
        }
        chatEmptyCell?.setNoList(ImIndexPageViewModel.instance.isNoList())
        LogUtil2.logDebug("getChatInfoList isNoChat $isNoChat")
    }

    /**
     * Starts at 0, so the first updateUserInfo call always fetches scores.
     */
    private var lastHomeInfoTime: Long = 0
    private fun bind(context: Context, from: String, requestCode: Int) {
        this.from = from
        this.requestCode = requestCode
        getAdapter().setSource(context, from, requestCode)
    }

    private fun initFriendParty() {
        friendPartyViewModel = ViewModelProviders.of((context as FragmentActivity)).get(HomeFriendPartyViewModel::class.java)
        tryUpdateParty()
    }

    private var webpicksViewModel: WebpicksViewModel? = null
    /**
     * launchIO is entered before checking follow status. When it is closed, the not-follow state
     * shows and the pending flag clears; when it is open, the party data shows and the cell is
     * notified of the change.
     */
    private fun updateParty(it: PagedList<HomeFriendPartyViewModel.FollowEnterRoom>) {
        //陪伴更新新的数据
        SDLog.d("IMPage", "tryUpdate 跟随数据：$it")
        launchIO {
            val status = UserController.instance.checkMeFollowStatusIsOpen()
            if (!status) {
                partyRefreshPending = false
                showNotFollow()
                chatTopCell?.setData(it)
            } else {
                partyRefreshPending = true
                showPartyData()
                chatTopCell?.setData(it)
                chatTopCell?.notifyPartyChanged()
            }
        }

    }

    /**
     * Idempotent: does nothing while the channel is hidden or once the cell exists, and it never
     * removes the cell.
     */
    private fun ensureChatTopCell() {
        if (MetaDataController.instance.isHideChannel || chatTopCell != null) {
            return
        }
        chatTopCell = ChatTopCell(context)
        getAdapter().addHeaderView(chatTopCell!!)
    }

    @Subscribe
    fun onHideChannelChange(msg: OP.HideChannelChange) {
        launchIO {
            // Lets a change to the hidden-channel flag add the top cell when it was skipped at
            // construction.
            ensureChatTopCell()
        }
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    fun clickFindFriend(op: OP.ClickFindFriend) {
        // Stores false under the find-friend animation key when the find-friend click event
        // arrives.
        SpUtils.getDefault().putBoolean2(SpUtils.findFriendLottieKey, false)

    }

    /** The main screen's pager shows this page. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTabIndex(op: OP.TabIndexEvent) {
        // Only the index that matches this page counts as selection.
        if (op.tabIndex == HomePageIndex.HomeImPage.index) {
            onPageSelected()
        }
    }

    @Subscribe
    fun onUpdateGroupDisturb(op: OP.UpdateGroupDisturb) {
        LogUtil2.logDebug("UpdateGroupDisturb = $op")
        ImIndexPageViewModel.instance.updateGroupDisturb(op.groupId, op.isDisturbed)
    }

    @Subscribe
    fun onChatInfoIndex(op: OP.ChatInfoIndex) {
        LogUtil2.logDebug("ChatInfoIndex = $op")
        // op.idx is passed to the adapter unchecked.
        getAdapter().notifyItemChanged(op.idx)
    }

    @Subscribe
    fun onChatInfo(info: ChatInfo) {
        LogUtil2.logDebug("info = $info")
        launchIO {
            // New chats are inserted at the head, and the list scrolls to show them.
            getAdapter().addData(0, info)
            findViewById<RecyclerView>(R.id.chatListView).smoothScrollToPosition(0)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        SDLog.d("IMPage", "onStart:")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        SDLog.d("IMPage", "onResume:")
        // Refreshes the party, rechecks push permission (including any pending report), then
        // consumes a queued RefreshParty signal, which calls tryUpdateParty a second time.
        tryUpdateParty()
        checkPushSettings()
        handlePendingRefresh()

    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    /**
     * Only queues the event; the refresh itself happens in handlePendingRefresh on resume or on
     * page selection.
     */
    fun onRefreshParty(op: OP.RefreshParty) {
        partyRefreshPending = op.showParty
        pendingRefreshSignal = op
    }

    private fun handlePendingRefresh() {
        if (pendingRefreshSignal != null) {
            tryUpdateParty()
            pendingRefreshSignal = null
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        SDLog.d("IMPage", "onStop:")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        SDLog.d("IMPage", "onDestroy:")
        // Unregisters from EventBus; only the chat-list LiveData observers are removed explicitly
        // here.
        EventBusHelper.unregister(this)
        if (null != context && context is FragmentActivity) {
            ImIndexPageViewModel.instance.chatListLiveData.removeObservers(context as FragmentActivity)
        }
    }

    /**
     * 刷新陪伴
     */
    fun tryUpdateParty() {
        // Invalidates the paged party data, refreshes the adapter, and finishes the refresh with
        // success without waiting for new data.
        friendPartyViewModel?.invalidateData()
        getAdapter().refreshData()
        launchIO {
            findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh(true)
        }
    }

    private fun showNotFollow() {
        launchIO {
            showingNotFollow = false
            chatTopCell?.showNotFollow()
        }
    }

    private fun showPartyData() {
        launchIO {
            showingNotFollow = false
            chatTopCell?.showPartyData()
        }
    }

    private fun triggerLoadMore() {
        LogUtil2.logDebug("getChatInfoList mSimpleMultiPurposeListener onLoadMore")

        ImIndexPageViewModel.instance.loadMore()
    }

    fun openSearch() {
        val param = mutableMapOf<String, Any>()
        // Opens the Flutter search page with an eventSource parameter of 1.
        param["eventSource"] = 1
        FlutterBoostHelper.openPage(context, FlutterPage.Search, param)
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    fun imScrollToTop(op: OP.ImScrollToTop) {
        val position = 0
        // Scrolls smoothly to the first row when the scroll-to-top event arrives.
        findViewById<RecyclerView>(R.id.chatListView).smoothScrollToPosition(position)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun OnCheckMainPage(op: OP.CheckMainPage) {
        // Re-evaluates the immaturity header and may reopen the forced-mode popup.
        initHeadLayout()
    }

}
