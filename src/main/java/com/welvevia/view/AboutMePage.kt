/*
 * A custom FrameLayout builds a "me" page section that shows the user's influence level, joined
 * circles and voice cards. Its init block inflates the layout and wires clicks, the circle list
 * and the first data load. Influence and circle data come from server calls inside doLaunch
 * coroutines, and the views are updated inside onMainThread blocks. Voice cards are paged: an id
 * list is fetched once, then each page of ids is resolved and regrouped into relustList. EventBus
 * handlers are registered on ON_CREATE and removed on ON_DESTROY, and most of them reload data
 * only while meTabCanSee is true.
 */
package com.welvevia.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elroro.FlutterPage
import com.google.gson.Gson
import com.tencent.mars.xlog.Log
import com.welvevia.FlutterBoostHelper
import com.welvevia.HomePageIndex
import com.welvevia.R
import com.welvevia.base.addObserver
import com.welvevia.base.doLaunch
import com.welvevia.bean.VoiceItemInfo
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.UserController
import com.welvevia.controller.VoiceCardController
import com.welvevia.op.OP
import com.welvevia.utils.DensityUtils
import com.welvevia.utils.setPreventClickListener
import com.welvevia.widget.WrapContentLinearLayoutManager
import com.rennonix.UU.model.proto.nano.UuBbs
import com.rennonix.happy.hclibrary.base.view.getSupportFragmentManager2
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.isShown
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hclibrary.view.RoundedImageView
import com.rennonix.happy.hcservice.server.UuAccountServer
import com.rennonix.happy.hcservice.server.UuBbsServer
import com.rennonix.network.SocketConnectionHandler
import com.rennonix.youyou.model.proto.nano.UuCommon
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Registers itself through mContext.addObserver, so its ON_CREATE and ON_DESTROY handlers follow
 * the lifecycle that context provides.
 */
class AboutMePage(
    var mContext: Context,
    attributeSet: AttributeSet? = null
) : FrameLayout(mContext, attributeSet), LifecycleObserver {

    var TAG = this::class.java.simpleName
    var requesting = false
    /**
     * Counts pages already resolved; getNextPageIdList uses it as the page to fetch next, and each
     * batch response increments it.
     */
    var currentPage = 0 //页数,从第0页开始
    var PAGE_SIZE = 20

    /**
     * Full ordered id list from the server; while it is empty, getNextPageData treats the next
     * call as the first load and fetches it.
     */
    var myVoiceIdList: List<Long> = mutableListOf()
    /**
     * Display list rebuilt on every page: grouped items that have voiceInfo, with the first card
     * item moved to position 0.
     */
    var relustList: MutableList<VoiceItemInfo> = mutableListOf()
    /**
     * Voice items gathered across all pages so far; regrouping and sorting always work on the
     * whole set, not just the latest page.
     */
    var myVoiceCardList: MutableList<VoiceItemInfo> = mutableListOf()

    /**
     * Gate for the EventBus handlers: circle and influence reloads run only while the page index
     * event says the me tab is current.
     */
    var meTabCanSee = false

    /**
     * Last influence level received, compared by the LevelHolder handler so the influence request
     * is only repeated when the level changed.
     */
    var mLevel = 0

    /**
     * Row model for the circle adapter; identity is first set from the active-member string and
     * then replaced by the role identity when a role exists.
     */
    class JoinedCircleInfo {
        var circleInfo: UuCommon.UU_CircleInfo? = null
        var uid: Int = 0
        var active = false
        var role = 0
        var identity = ""
    }

    /**
     * Rebuilt by initCircleData on every load and handed to the adapter; after a load it holds at
     * most 7 entries.
     */
    var circleInfoExs: MutableList<JoinedCircleInfo> = mutableListOf()

    /**
     * The layout must be inflated before the findViewById calls in the steps that follow, and
     * addObserver must run for onCreate to register with EventBus.
     */
    init {
        inflate2(this, R.layout.layout_about_me)
        mContext.addObserver(this)
        initClickListeners()
        initCircleRecycler()
        initUserData()
    }

    /**
     * Also called on UserInfoRefresh, so it reloads influence, circles and the sound
     * identification binding together.
     */
    private fun initUserData() {
        getInfluence()
        initCircleData()
        val soundIdentificationEnter = findViewById<SoundIdentificationEnter>(R.id.soundIdenty)
        // Falls back to uid 0 when no user info is loaded yet.
        soundIdentificationEnter.bind(UserController.getInstance().userInfo?.uid ?: 0 )
    }

    /**
     * Requests the influence of the current uid (0 when no user) and chooses the icon and
     * background by level; an empty or null info list only hides the section when isShowCircle is
     * false.
     */
    private fun getInfluence() {
        doLaunch(this) {
            val rsp = UuAccountServer.getUserInfluenceReq( intArrayOf(UserController.getInstance().userInfo?.uid ?: 0) )
            var res = 0
            var bgRes = 0
            if (rsp.infoList != null && rsp.infoList.isNotEmpty()) {
                mLevel = rsp.infoList[0].level
                when (rsp.infoList[0].level) {
                    1 -> {
                        res = R.drawable.influence1_icon200
                        bgRes = R.drawable.shape_influence_one
                    }
                    2 -> {
                        res = R.drawable.influence2_icon200
                        bgRes = R.drawable.shape_influence_two
                    }
                    3 -> {
                        res = R.drawable.influence3_icon200
                        bgRes = R.drawable.shape_influence_three
                    }
                    else -> {
                        if (!MetaDataController.getInstance().isShowCircle()) {
                            isGone(findViewById<ConstraintLayout>(R.id.layout_influence))
                        }
                        res = 0
                        res = R.drawable.influence01_icon200
                        bgRes = R.drawable.shape_influence_no
                    }
                }
                // View updates are posted to the main thread; rsp is captured, so the score comes
                // from the same response as the level.
                onMainThread(this) {
                    findViewById<ImageView>(R.id.influenceIcon).setImageResource(res)
                    findViewById<ImageView>(R.id.influencebg).run {
                        // Keeps a 345:105 width-to-height ratio over the screen width minus 30dp,
                        // e.g. 1080px wide with 30dp = 90px gives 990 * 105 / 345 = 301px after
                        // integer division.
                        layoutParams.height = (DensityUtils.getScreenWidth(mContext) - DensityUtils.dp2px(30f)) * 105 / 345
                    }
                    findViewById<RoundedImageView>(R.id.influencepattern).run {
                        layoutParams.height = (DensityUtils.getScreenWidth(mContext) - DensityUtils.dp2px(30f)) * 105 / 345
                    }
                    findViewById<ImageView>(R.id.influencebg).setImageResource(bgRes)
                    findViewById<TextView>(R.id.influencetext).text = rsp.infoList[0].score.toString()
                }
            } else {
                if (!MetaDataController.getInstance().isShowCircle()) {
                    isGone(findViewById<ConstraintLayout>(R.id.layout_influence))
                }
            }
        }
    }

    /**
     * 获取图鉴1
     */
    fun getNextPageData() {
        // With no user yet, the fetch is deferred to the login callback; the user-info let block
        // below then does nothing.
        if (UserController.getInstance().getUserInfo() == null) {
            registerLoginCallback()
        }

        // First load: resets the accumulated cards and page counter, then fetches the full id list
        // for the user.
        if (myVoiceIdList.isEmpty()) {
            UserController.getInstance().getUserInfo()?.let {
                myVoiceCardList = mutableListOf<VoiceItemInfo>()
                currentPage = 0 //页数,从第0页开始
                VoiceCardController.getInstance().getUserVoiceActivityList(it.uid) { rsp ->
                    Log.i(TAG, "getNextPageData first:" + Gson().toJson(rsp?.voiceIdList))
                    rsp?.let {
                        if (it.voiceIdList.isNotEmpty()) {
                            myVoiceIdList = it.voiceIdList.toList()
                            // The result of this batch call is not used here; its completion
                            // triggers reqNextPageVoiceCardInfo, which requests the ids for the
                            // current value of currentPage.
                            VoiceCardController.getInstance()
                                .reqBatchGetVoiceInfoReq(getNextPageIdList()) {
                                    reqNextPageVoiceCardInfo()
                                }
                        }
                    }
                }
            }
        } else {
            reqNextPageVoiceCardInfo()
        }

    }

    /**
     * 获取图鉴2
     */
    fun reqNextPageVoiceCardInfo() {
        // The ids are taken before currentPage advances, so this call resolves the page at the
        // current index.
        val idList = getNextPageIdList()
        requesting = true
        // currentPage is incremented even when the response list is null, so a failed page is not
        // requested again by the next call.
        VoiceCardController.getInstance().reqBatchGetVoiceInfoReq(idList) { list ->
            currentPage++
            list?.let {
                it.forEach { info -> myVoiceCardList.add(VoiceItemInfo(info)) }
            }
            onMainThread(this@AboutMePage) {
                // Newest first by pubTime; with sortByDescending, items with a null pubTime end up
                // last.
                if (myVoiceCardList.size > 1)
                    myVoiceCardList.sortByDescending { info-> info.voiceInfo?.pubTime }
                var grouppedList = groupVoiceCards(myVoiceCardList)
                // Only the first item flagged as a card is pulled to the head of relustList; any
                // other cards keep their grouped positions.
                val voiceItemInfo = grouppedList.firstOrNull { it.voiceInfo?.isCard == true }
                relustList.clear()
                relustList.addAll(grouppedList.filter { it.voiceInfo != null }.toList())
                voiceItemInfo?.let {
                    relustList.remove(it)
                    Log.i(TAG, "========${relustList.size}")
                    relustList.add(0, voiceItemInfo)
                    Log.i(TAG, "========${relustList.size}")
                }
            }
            requesting = false
        }
    }

    /**
     * Mutates the given list by dropping deleted items (isDeleted or status 100), then emits, for
     * each group in first-seen order, a VoiceItemInfo(id = group) entry followed by that group's
     * items with index 0, 1, 2 and so on. Example: groups 5, 3, 5 give [entry 5, first(0),
     * third(1), entry 3, second(0)].
     */
    fun groupVoiceCards(list: MutableList<VoiceItemInfo>): List<VoiceItemInfo> {
        val resultList = mutableListOf<VoiceItemInfo>()
        val flagMap = mutableMapOf<Int, Int>()
        if (list.isEmpty()) return resultList
        // Matches are collected into a separate list first and then removed, so the source list is
        // not changed while it is being iterated.
        list.filter { it?.voiceInfo?.isDeleted == true || it?.voiceInfo?.status == 100 }.forEach { list.remove(it) } //过滤删除语音
        // 做一个分组
        for (i in 0 until list.size) {
            val voiceInfoEx = list[i]
            // The key is set to 1 the first time it is seen, so flagMap ends up as an
            // insertion-ordered set of groups; mutableMapOf keeps insertion order.
            if (flagMap[voiceInfoEx.group] == null || flagMap[voiceInfoEx.group] == 0) {
                flagMap[voiceInfoEx.group] = (flagMap[voiceInfoEx.group] ?: 0) + 1
            }
        }
        for (key in flagMap.keys.toList()) {
            resultList.add(VoiceItemInfo(id = key.toInt()))
            var index = 0
            list.forEach { info ->
                if (info.group == key) {
                    info.index = index
                    resultList.add(info)
                    index++
                }
            }
        }
        return resultList
    }

    /**
     * 获取下一页的语音id
     */
    fun getNextPageIdList(): List<Long> {
        // Example with 45 ids and PAGE_SIZE 20: page 0 gives ids 0–19, page 1 gives 20–39, page 2
        // gives 40–44, and page 3 fails 45 > 60 and returns an empty list.
        val idList = mutableListOf<Long>()
        if (myVoiceIdList.size > (currentPage * PAGE_SIZE)) {
            val startIndex = currentPage * PAGE_SIZE
            val endIndex = startIndex + PAGE_SIZE
            for (i in startIndex until endIndex) {
                if (i < myVoiceIdList.size) {
                    idList.add(myVoiceIdList[i])
                }
            }
            Log.i(TAG, "getNextPageIdList:${idList}")
            return idList
        }
        return mutableListOf()
    }

    /**
     * Kept in a field so the same lambda can later be removed from the socket handler's login
     * callbacks.
     */
    var callback: (() -> Unit)? = null

    /**
     * 当用户没登录,拉取语音的时候,需要等到登录成功,所以放这里
     */
    private fun registerLoginCallback() {
        // Drops any earlier registration so repeated calls leave only one pending callback.
        callback?.let { SocketConnectionHandler.get().loginedSuccessCallbacks.remove(it) }
        callback = {
            UserController.getInstance().userInfo?.let {
                myVoiceCardList = mutableListOf()
                currentPage = 0 //页数,从第0页开始
                VoiceCardController.getInstance().getUserVoiceActivityList(it.uid) { rsp ->
                    Log.i(TAG, "getNextPageData loginCallBack:" + Gson().toJson(rsp?.voiceIdList))
                    rsp?.let {
                        if (it.voiceIdList.isNotEmpty()) {
                            myVoiceIdList = it.voiceIdList.toList()
                            VoiceCardController.getInstance()
                                .reqBatchGetVoiceInfoReq(getNextPageIdList()) {
                                    reqNextPageVoiceCardInfo()
                                }
                            // Unregisters itself only when the id list is non-empty; otherwise it
                            // stays registered until the next registration or onDestroy.
                            SocketConnectionHandler.get().loginedSuccessCallbacks.remove(callback!!)
                        }
                    }
                }
            }
        }
        SocketConnectionHandler.get().loginedSuccessCallbacks.add(callback!!)
    }

    private fun initClickListeners() {

        findViewById<ImageView>(R.id.edittag).setOnClickListener {
            val tagEditDialog = TagEditDialog()
            tagEditDialog.setContext(mContext)
            tagEditDialog.scene = 1010
            tagEditDialog.show(mContext.getSupportFragmentManager2(), "javaClass")
        }

        // Opens the Flutter circle page for the current uid, passing isFromMePage as 0.
        findViewById<ConstraintLayout>(R.id.cntJoinedNum).setPreventClickListener {
            val userId = UserController.getInstance().userInfo?.uid ?: 0
            val params = mutableMapOf<String, Any>()
            params["userId"] = userId
            params["isFromMePage"] = 0
            FlutterBoostHelper.openPage(context, FlutterPage.PersonCircle, params, 0);
        }

        findViewById<ImageView>(R.id.influencebg).setPreventClickListener {
            FlutterBoostHelper.openPage(context, FlutterPage.PersonalInfluence, mutableMapOf<String, Any>());
        }
    }

    /**
     * EventBus registration is tied to the lifecycle here rather than to view attachment, so the
     * handlers below start receiving events on ON_CREATE.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        EventBusHelper.register(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        EventBusHelper.unregister(this)
        // Also removes a pending login callback, so a login after destroy does not start a voice
        // fetch for this view.
        callback?.let { SocketConnectionHandler.get().loginedSuccessCallbacks.remove(it) }
    }

    /**
     * Each circle-change event, whether it is a quit, a join, or one of the three hide-state
     * events, leads to a full reload of the circle list, but only while the me tab is current.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onQuit(op: OP.CircleIdValue) {
        if (meTabCanSee) {
            initCircleData()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onJoinCircle(op: OP.CircleJoinInfo) {
        if (meTabCanSee) {
            // Only join events reload; non-join CircleJoinInfo events are ignored here.
            if (op.isJoin) {
                initCircleData()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun joinCircleSuccess(op: OP.CircleIdNullable) {
        if (meTabCanSee) {
            initCircleData()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateCircleHide(op: OP.CircleHideState) {
        if (meTabCanSee) {
            initCircleData()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateCircleHide(op: OP.CircleHideUpdate) {
        if (meTabCanSee) {
            initCircleData()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateCircleHide(op: OP.CircleHideChange) {
        if (meTabCanSee) {
            initCircleData()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onJoinCircle(op: OP.LevelHolder) {
        if (meTabCanSee) {
            // Skips the influence request when the reported level matches the one already shown.
            if (mLevel != op.level) {
                getInfluence()
            }
        }
    }

    // 已加入圈子recyclerview相关
    var mAdapter: JoinedCircleAdapter? = null

    /**
     * Horizontal circle row; the item decoration gives the first item a 15dp left edge, the others
     * 10dp, and the last item a 15dp right edge, so a single item gets 15dp on both sides.
     */
    private fun initCircleRecycler() {
        findViewById<RecyclerView>(R.id.recyclerViewCircle).layoutManager =
            WrapContentLinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        mAdapter = JoinedCircleAdapter(
            mContext,
            UserController.getInstance().userInfo?.uid ?: 0,
            0
        )
        findViewById<RecyclerView>(R.id.recyclerViewCircle).adapter = mAdapter

        findViewById<RecyclerView>(R.id.recyclerViewCircle).addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    super.getItemOffsets(outRect, view, parent, state)
                    if (parent.getChildAdapterPosition(view) == 0) {
                        outRect.left = DensityUtils.dpToPx(view.context, 15f)
                    } else {
                        outRect.left = DensityUtils.dpToPx(view.context, 10f)
                    }

                    val itemCount = parent.adapter?.itemCount ?: 0
                    if (parent.getChildAdapterPosition(view) == itemCount - 1) {
                        outRect.right = DensityUtils.dpToPx(view.context, 15f)
                    }
                }
            }
        )
    }

    /**
     * Runs the requests one after another in the coroutine, then merges the results on the main
     * thread into circleInfoExs and refreshes the adapter and the header.
     */
    private fun initCircleData() {
        doLaunch(this) {
            val myJoinedCircles = UuBbsServer.getMyJoinedCircleReq(100, UserController.getInstance().userInfo?.uid ?: 0)

            var circleIds: List<Int> = mutableListOf()
            circleIds = myJoinedCircles.circleList.map { it -> it.circleId }.toList()
            var hidecircleIdRsp: UuBbs.UU_GetHomePageHideCircleListRsp? = null
            var circleActives: UuBbs.UU_BatchGetUserCircleActiveRsp? = null
            var circleRoles: UuBbs.UU_BatchGetUserCircleRoleRsp? = null
            // 请求依次执行: 活跃状态, 隐藏列表, 角色
            if (circleIds.isNotEmpty()) {
                circleActives = UuBbsServer.batchGetUserCircleActiveReq( UserController.getInstance().userInfo?.uid ?: 0, circleIds.toIntArray())
                hidecircleIdRsp = UuBbsServer.getHomePageHideCircleListReq( UserController.getInstance().userInfo?.uid ?: 0 )
                circleRoles = UuBbsServer.batchGetUserCircleRoleReq( UserController.getInstance().userInfo?.uid ?: 0, circleIds.toIntArray(), 0)
            }

            onMainThread(this) {
                circleInfoExs.clear()
                // Notifies right after clearing, so the adapter drops the old rows before the list
                // is rebuilt.
                mAdapter?.notifyDataSetChanged()
                for (circle in myJoinedCircles.circleList) {
                    // Circles are added only when the hidden-list response and its id list are
                    // present, leaving out the ids listed as hidden; with no hidden list at all,
                    // no rows are added.
                    hidecircleIdRsp?.circleIdList?.let { hideIds ->
                        if (!hideIds.contains(circle.circleId)) {
                            JoinedCircleInfo().run {
                                this.circleInfo = circle
                                this.uid = UserController.getInstance().userInfo?.uid ?: 0
                                circleInfoExs.add(this)
                            }
                        }
                    }
                }
                if (circleIds.isNotEmpty()) {
                    circleInfoExs.forEach { joinedCircleInfo ->
                        circleActives?.circleToActive?.forEach {
                            if (joinedCircleInfo.circleInfo?.circleId == it.circleId && it.active) {
                                joinedCircleInfo.active = true
                                joinedCircleInfo.identity = context.getString(R.string.active_member)
                            }
                        }
                    }
                    // Runs after the active pass, so a circle that has a role takes the identity
                    // from identityMap, or "" when the map has no entry, even if it was marked as
                    // an active member.
                    circleInfoExs.forEach { joinedCircleInfo ->
                        circleRoles?.let { roles ->
                            roles.circleToRole?.let { circleToRole ->
                                for (role in circleToRole) {
                                    if (joinedCircleInfo.circleInfo?.circleId == role.key) {
                                        joinedCircleInfo.role = role.value
                                        joinedCircleInfo.identity = roles.identityMap?.get(role.key) ?: ""
                                    }
                                }
                            }
                        }
                    }
                }

                var showMore = false
                // Caps the row at 7 circles and tells the adapter to show a "more" entry; the
                // field is replaced with a subList of the previous list.
                if (circleInfoExs.size > 7) {
                    circleInfoExs = circleInfoExs.subList(0, 7)
                    showMore = true
                }

                // With no joined circles, the entry arrow and count are hidden and the header
                // stops taking clicks; the header itself is hidden only when circles are not
                // shown.
                if (myJoinedCircles.circleList.isEmpty()) {
                    if (!MetaDataController.getInstance().isShowCircle()) {
                        isGone(findViewById<ConstraintLayout>(R.id.cntJoinedNum))
                    }
                    isGone(findViewById<ImageView>(R.id.meEnter))
                    isGone(findViewById<TextView>(R.id.joinedCircleNum))
                    findViewById<ConstraintLayout>(R.id.cntJoinedNum).isEnabled = false
                } else {
                    isShown(findViewById<ImageView>(R.id.meEnter))
                    isShown(findViewById<TextView>(R.id.joinedCircleNum))
                    findViewById<ConstraintLayout>(R.id.cntJoinedNum).isEnabled = true
                }

                mAdapter?.updateCircleInfos(circleInfoExs, showMore)

                // The count uses the full server list, so hidden circles and those beyond the
                // first 7 are included.
                findViewById<TextView>(R.id.joinedCircleNum).text = "我的圈子 (${myJoinedCircles.circleList.size})"
            }
        }
    }

    /**
     * Without a thread mode this runs on the posting thread; it updates the visibility flag and
     * reloads circles when the me tab becomes current.
     */
    @Subscribe
    fun update(op: OP.PageIndex2) {
        meTabCanSee = op.page == HomePageIndex.MePage.index
        if (meTabCanSee) {
            initCircleData()
        }
    }

    /**
     * Reloads every user-bound part without checking meTabCanSee.
     */
    @Subscribe
    fun update(op: OP.UserInfoRefresh) {
        initUserData()
    }
}
