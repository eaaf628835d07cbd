/*
 * A chat panel for a voice room that shows messages in a RecyclerView and inserts locally built
 * ones: the welcome tip, entry and invitation notices, relation notices, firework notices and
 * history emotions. Live messages arrive through the RoomChatViewModel LiveData, are buffered in
 * newMsgList and flushed in one batch about 100 ms later through insertMessages, which appends
 * them, updates the unread badge and scrolls only when the user was already at the bottom.
 * roomChatStatus picks the layout mode and decides how dividers, scrolling and the bottom hint
 * behave. initData must run after construction to insert the join messages, and a join to a
 * different channel clears the list and resets the join flags. UIBus events and lifecycle
 * destruction register and unregister the view, so the host context must be a LifecycleOwner.
 */
package com.welvevia.view

import com.rennonix.happy.hcservice.server.UuItemServer
import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.mars.xlog.Log
import com.welvevia.FeatureFlags
import com.welvevia.R
import com.welvevia.adapter.RoomChatAdapter
import com.welvevia.base.doIOLaunch
import com.welvevia.base.doLaunch
import com.welvevia.bean.LevelBean
import com.welvevia.controller.ChannelController
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.UserController
import com.welvevia.controller.UserInfoStashController
import com.welvevia.data.RoomBlindChatImgMsg
import com.welvevia.data.RoomChatChannelVipComingMsg
import com.welvevia.data.RoomChatConveneMsg
import com.welvevia.data.RoomChatEmotionMsg
import com.welvevia.data.RoomChatFireWorkMsg
import com.welvevia.data.RoomChatMsg
import com.welvevia.data.RoomChatTipMsg
import com.welvevia.data.RoomRelationMsg
import com.welvevia.op.OP
import com.welvevia.utils.EmotionImageUtils
import com.welvevia.utils.getFragmentActivityFromContext
import com.welvevia.utils.isOk
import com.welvevia.viewmodel.ImIndexPageViewModel
import com.welvevia.viewmodel.RoomChatViewModel
import com.welvevia.viewmodel.RoomGuardViewModel
import com.rennonix.happy.hclibrary.base.task.Task
import com.rennonix.happy.hclibrary.base.util.ResourceHelper
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.onMainThreadDelay
import com.rennonix.happy.hclibrary.base.view.onSubThread
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.event.UIBus
import com.rennonix.happy.hcservice.server.UuChannelServer
import com.rennonix.team.model.proto.nano.UuChannel
import com.rennonix.youyou.model.proto.nano.UuCommon
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NewRoomChatView @JvmOverloads constructor(mContext: Context, atr: AttributeSet? = null) : FrameLayout(mContext, atr), LifecycleObserver, Observer<Any> {

    /**
     * Used as the log tag by every Log.i call in this view.
     */
    var TAG = javaClass.simpleName

    /**
     * Created on first access; initChatList attaches it to chatListView, and every append, prepend
     * and clear goes through it.
     */
    private val adapter by lazy { RoomChatAdapter() }

    /**
     * Source code of the room entry, stored by initData; insertConveneMsg compares it against
     * fixed values to choose the entry message.
     */
    var joinWhereFrom: Int? = 0

    /**
     * Runs the batched insert posted by delayInsertMsgTask, so insertMessages is called on this
     * handler's thread rather than the task's.
     */
    private val myHandler by lazy  { Handler() }

    //是否可以滚动
    var canScroll = true

    //是否自动跟随
    private var autoScrollEnabled = true
    /**
     * Keeps autoScrollEnabled and the unread badge in step with the user's scroll position.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        // Clears the unread count once a scroll leaves the list at its last item.
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (isAtBottom()) {
                resetUnreadCount()
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            // Recomputed on every scroll, so insertMessages follows new messages only while the
            // last item is visible; scrolling up by any amount turns following off.
            autoScrollEnabled = isAtBottom()
        }
    }

    /**
     * Scoped to the activity, so the guard info LiveData is shared with other users of the same
     * activity; the !! requires the context to resolve to a FragmentActivity.
     */
    private val roomAnchorGuardViewModel: RoomGuardViewModel by lazy {
        val activity = context.getFragmentActivityFromContext()
        ViewModelProvider(activity!!).get(RoomGuardViewModel::class.java)
    }

    /**
     * Buffer for incoming messages waiting for the next batched insert; being copy-on-write,
     * addAll from addMessages does not disturb a pass over it that is already running.
     */
    var newMsgList = CopyOnWriteArrayList<RoomChatMsg>()
    /**
     * Assigned at the end of init; addMessages and resetState both use it, so neither may touch it
     * before construction finishes.
     */
    lateinit var delayInsertMsgTask: Task

    /**
     * Orders chat messages by server millisecond time, oldest first; a null message or a missing
     * time counts as 0, so it sorts before any message with a real time.
     */
    private val msgComparator = Comparator<UuCommon.UU_ChatMsg> { p0, p1 ->

        return@Comparator (p0?.svrMsgMstime ?: 0).compareTo((p1?.svrMsgMstime ?: 0))
    }

    /**
     * Exposes msgComparator to code outside this view.
     */
    val c1: Comparator<UuCommon.UU_ChatMsg>
        get() = msgComparator

    /**
     * Number of messages appended while the user was scrolled away from the bottom; it drives the
     * text of bottomText.
     */
    private var unReadMsgCount = 0
    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Set by initData so the tip and join messages are inserted once per channel; resetState
     * clears it.
     */
    private var joinedChannel = false
    /**
     * Stops a second entry notice when the guard LiveData fires more than once; resetState clears
     * it.
     */
    private var hasInsertedConvene = false

    var joinChannelRsp: UuChannel.UU_JoinChannelRsp? = null

    var joinWhereFromParams: ArrayList<String>? = null

    //0 普通，1 小游戏，2 展开的小游戏
    var roomChatStatus = 0
        /**
         * Set only by the three init*RoomChatView methods; refreshDivider, updateBottomText,
         * scrollToBottom and insertMessages treat 1 and 3 as the compact mode.
         */
        private set

    /**
     * Inflating must come first, because initChatList and initListeners look up child views by id.
     */
    init {
        inflate2(R.layout.room_chat_view)
        // initChatList also registers the LiveData observer; the empty list it gets on
        // registration is dropped by addMessages before delayInsertMsgTask, still unset at that
        // point, is touched.
        initChatList()
        initListeners()

        // Registration is undone in onDestroy.
        UIBus.register(this)

        (context as LifecycleOwner).lifecycle.addObserver(this)

        // The empty click listener makes this view consume taps so they don't fall through to
        // views behind it.
        findViewById<View>(R.id.shortInputFix).setOnClickListener {
        }
        delayInsertMsgTask = Task.create()
    }

    /**
     * The LiveData value is cast to a list of RoomChatMsg; null or empty values are dropped in
     * addMessages.
     */
    override fun onChanged(newMsgList: Any?) {
        addMessages(newMsgList as List<RoomChatMsg>?)
    }


    fun showShortInputFix() {
        findViewById<View>(R.id.shortInputFix).show()
    }

    fun hideShortInputFix() {
        findViewById<View>(R.id.shortInputFix).isGone()
    }

    /**
     * Keeps exactly one extra divider in compact mode (status 1 or 3) and none otherwise. It
     * relies on the base divider from initChatList sitting at decoration index 0, so index 1 is
     * always the extra one.
     */
    @Synchronized
    private fun refreshDivider() {
        // Compact mode also locks vertical scrolling through the layout manager's
        // canScrollVertically override.
        if (roomChatStatus == 1 || roomChatStatus == 3) {
            canScroll = false
            //展开分割线
            if (findViewById<RecyclerView>(R.id.chatListView).itemDecorationCount == 1) {
                // Added only when the count is exactly 1, so repeated calls in compact mode never
                // stack dividers.
                val divider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
                divider.setDrawable(ContextCompat.getDrawable(context, R.drawable.room_chat_unexpand_divider)!!)
                findViewById<RecyclerView>(R.id.chatListView).addItemDecoration(divider)
                notifyDataSetChanged()
            }
        } else {
            canScroll = true
            //展开关闭分割线
            if (findViewById<RecyclerView>(R.id.chatListView).itemDecorationCount > 1) {
                // Removing index 1 leaves the base divider from initChatList in place.
                findViewById<RecyclerView>(R.id.chatListView).removeItemDecorationAt(1)
                notifyDataSetChanged()
            }
        }
    }

    /**
     * 展开游戏消息队列
     */
    fun initExpandMiniGameRoomChatView() {

        // Status 2 is the expanded mini-game mode: the expand button is hidden, a 90 dp right
        // inset is kept, the head cell is shown and the list gets a dark background.
        // refreshDivider treats status 2 like normal mode, so scrolling stays enabled.
        onMainThread {

            findViewById<View>(R.id.btnExpandbg).isGone()

            findViewById<RecyclerView>(R.id.chatListView).setPadding(
                    0, 0, (90 * AppHelper.getDimension(R.dimen.hc_one_dp)).toInt(), 0)

            roomChatStatus = 2

            findViewById<RelativeLayout>(R.id.headCell).show()
            findViewById<RecyclerView>(R.id.chatListView).setBackgroundColor(AppHelper.getColor(R.color.gray_B30D091E))
            refreshViews()
            refreshDivider()
        }
    }

    fun hideHeadCell() {
        findViewById<RelativeLayout>(R.id.headCell).isGone()
        findViewById<RecyclerView>(R.id.chatListView).setBackgroundColor(AppHelper.getColor(R.color.alpha))
    }

    /**
     * 初始化小消息列表
     */
    fun initMiniGameRoomChatView() {

        // Status 1 is the compact mini-game mode: the expand button shows, a 90 dp right inset is
        // applied, and refreshDivider adds the second divider and locks scrolling.
        onMainThread {
            findViewById<View>(R.id.btnExpandbg).show()

            findViewById<RecyclerView>(R.id.chatListView).setPadding(
                    0, 0, (90 * AppHelper.getDimension(R.dimen.hc_one_dp)).toInt(), 0)

            roomChatStatus = 1

            findViewById<RelativeLayout>(R.id.headCell).isGone()

            findViewById<RecyclerView>(R.id.chatListView).setBackgroundColor(AppHelper.getColor(R.color.alpha))

            refreshViews()
            refreshDivider()
        }
    }

    /**
     * 初始化正常消息列表
     */
    fun initNormalRoomChatView() {

        // Status 0 removes the right inset and the head cell; refreshDivider then drops the extra
        // divider and turns scrolling back on.
        onMainThread {
            findViewById<RecyclerView>(R.id.chatListView).setPadding(0, 0, 0, 0)

            roomChatStatus = 0

            findViewById<RelativeLayout>(R.id.headCell).isGone()

            findViewById<RecyclerView>(R.id.chatListView).setBackgroundColor(AppHelper.getColor(R.color.alpha))

            refreshViews()
            refreshDivider()
        }
    }

    /**
     * Called after each mode switch: clears the unread badge, re-evaluates bottomText for the new
     * status and jumps to the newest message.
     */
    fun refreshViews() {
        resetUnreadCount()
        updateBottomText()
        scrollToBottom()
    }


    /**
     * Tapping the expand button hides it and posts OP.ExpandRoomChat on UIBus.
     */
    fun initListeners() {
        findViewById<View>(R.id.btnExpandbg).setOnClickListener {
            findViewById<View>(R.id.btnExpandbg).isGone()
            UIBus.post(OP.ExpandRoomChat())
        }

        findViewById<ImageView>(R.id.btnClosed).setOnClickListener {
        }
    }

    /**
     * The observer is registered before the layout manager exists; this works only because the
     * first delivered list is empty and is dropped before anything touches linearLayoutManager.
     */
    fun initChatList() {
        observeChatMsgs()
        linearLayoutManager = object : LinearLayoutManager(context) {
            // When canScroll is false this returns that same false, so vertical scrolling is
            // blocked.
            override fun canScrollVertically(): Boolean {
                return if (canScroll) {
                    super.canScrollVertically()
                } else {
                    this@NewRoomChatView.canScroll
                }
            }
        }
        // Stacking from the end anchors short lists to the bottom of the view, as a chat log
        // expects.
        linearLayoutManager.stackFromEnd = true
        findViewById<RecyclerView>(R.id.chatListView).layoutManager = linearLayoutManager
        findViewById<RecyclerView>(R.id.chatListView).setItemViewCacheSize(10)

        // The base divider; refreshDivider assumes it is decoration 0.
        val divider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        divider.setDrawable(ContextCompat.getDrawable(context, R.drawable.room_chat_divider)!!)
        findViewById<RecyclerView>(R.id.chatListView).addItemDecoration(divider)
        findViewById<RecyclerView>(R.id.chatListView).adapter = adapter
        findViewById<RecyclerView>(R.id.chatListView).addOnScrollListener(scrollListener)

        //点击回到底部
        findViewById<TextView>(R.id.bottomText).setOnClickListener {
            // Jumps to the newest message and hides the unread hint together.
            scrollToBottom()
            resetUnreadCount()
        }
        // In mini-game or grid-game channels the expand button gets a 60 dp end margin; otherwise
        // the margin is 0.
        if (ChannelController.getInstance().isMiniGameOrGridsGame()) {
            val layoutParams = findViewById<View>(R.id.btnExpandbg).layoutParams as RelativeLayout.LayoutParams
            layoutParams.marginEnd = dpToPxInt(60)
        } else {
            val layoutParams = findViewById<View>(R.id.btnExpandbg).layoutParams as RelativeLayout.LayoutParams
            layoutParams.marginEnd = 0
        }
    }

    /**
     * Resetting the value first makes the forever-observer get an empty list instead of messages
     * left over from an earlier room. Because observeForever is not bound to a lifecycle,
     * onDestroy has to remove it.
     */
    private fun observeChatMsgs() {
        RoomChatViewModel.getInstance().chatMsgLiveData().value = emptyList()
        RoomChatViewModel.getInstance().chatMsgLiveData().observeForever(this)
    }

    /**
     * The stored response and source are read later by the guard observer. Everything inside the
     * joinedChannel check runs once per channel until resetState clears the flag.
     */
    fun initData(rsp: UuChannel.UU_JoinChannelRsp, joinWhereFrom: Int?, joinWhereFromParams: ArrayList<String>?) {

        joinChannelRsp = rsp
        this.joinWhereFrom = joinWhereFrom
        this.joinWhereFromParams = joinWhereFromParams

        if (!joinedChannel) {
            joinedChannel = true
            // A type-1 tip carrying the current user's prestige and charm experience and the
            // channel welcome text; insertMessages passes type-1 tips on to notifyMineMsgs.
            insertMessages(listOf(RoomChatTipMsg(1, 0, "", UserController.getInstance().getUserInfo()?.prestigeExp
                    ?: 0, UserController.getInstance().charmExpInfoV2?.exp ?: 0, rsp.channelLite.channelWelcome)))

            // 隐身入场
            if (rsp.isEnterRoomInvisible && ChannelController.getInstance().isJoyChannelType()) {
               // An invisible entry in a joy-type channel skips both the relation notices and the
               // entry notice.
               return
            }
            //巡查账号不显示入场信息
            if (MetaDataController.getInstance().isAccountTypePatrol()) {
                return
            }

            // Relation notices load in a coroutine, independent of the entry notice below.
            doLaunch {
                allTypeInsertMsg(rsp)
            }

            //在获取守护状态之后再插入入场消息
            roomAnchorGuardViewModel.getGuardInfoLiveData().observe(context as LifecycleOwner, {
                // The observer can fire on every guard update, and hasInsertedConvene lets only
                // the first one insert.
                if (!hasInsertedConvene) {
                    joinChannelRsp?.run {
                        insertConveneMsg(this, this@NewRoomChatView.joinWhereFrom, this@NewRoomChatView.joinWhereFromParams)
                    }
                }
            })
        }
    }

    /**
     * 插入入场消息
     */
    fun insertConveneMsg(rsp: UuChannel.UU_JoinChannelRsp, joinWhereFrom: Int?, joinWhereFromParams: ArrayList<String>?) {
        // Only the first call per channel inserts. The branches below pick one entry message by
        // joinWhereFrom, in order: source 57, invitation sources with parameters, the optional
        // guard notice, the listed guard-identity sources, VIP identity, and finally a default
        // notice.
        if (!hasInsertedConvene) {
            hasInsertedConvene = true

            val channelUserInfo = rsp.channelUserInfo
            val userLite = channelUserInfo.userLite
            val levelBean = LevelBean(userLite.prestigeExp, userLite.prestigeLevelV2, channelUserInfo.charmExp, channelUserInfo.charmLevelV2)

            // For source 57 both the sender and receiver fields of the notice are the current
            // user. The name comes from a lookup of the joined user's uid and falls back to the
            // user's own nickname; if the current user is unknown, nothing is inserted.
            if (joinWhereFrom != null && joinWhereFrom == 57) {
                val myselfInfo = UserController.getInstance().getUserInfo()
                if (myselfInfo != null) {
                    UserInfoStashController.getInstance().getUserInfobyUid(rsp.channelUserInfo.userLite.uid) {
                        val name = it?.nickName ?: myselfInfo.nickName
                        insertMessages(listOf(RoomChatConveneMsg(joinWhereFrom, myselfInfo.uid, name,
                                myselfInfo.prestigeExp, channelUserInfo.charmExp, myselfInfo.uid, name,
                                myselfInfo.prestigeExp, channelUserInfo.charmExp, channelUserInfo.vipId,
                                myselfInfo.registerTime, myselfInfo.shortImId,
                                LevelBean(myselfInfo.prestigeExp, myselfInfo.prestigeLevelV2,
                                        channelUserInfo.charmExp, channelUserInfo.charmLevelV2))))
                    }
                }
                return
            }

            // Sources 13 and 37 also appear in the later list. With parameters they are handled
            // here; with null parameters they fall through to that list.
            if (joinWhereFrom?.let { it in 6..13 } == true || joinWhereFrom?.let { it in 34..37 } == true || joinWhereFrom == 45 || joinWhereFrom == 48 || joinWhereFrom == 58 || joinWhereFrom == 63 || joinWhereFrom == 65) {
                if (joinWhereFromParams != null) {
                    try {
                        // 邀请人 uid 在来源参数的第一个
                        val myJobId = joinWhereFromParams[0].toInt()
                        // A non-numeric or empty first parameter throws inside this try, and the
                        // catch returns with no entry message at all.
                        val myself = UserController.getInstance().getUserInfo()
                        if (myself != null) {
                            UserInfoStashController.getInstance().getUserInfobyUid(myJobId) {
                                val opUserLite = it

                                val inviterLevelBean = LevelBean(opUserLite?.prestigeExp
                                        ?: 0, opUserLite?.prestigeLevelV2 ?: 0, 0, 0)
                                val opUserName = opUserLite?.nickName ?: ""
                                val title = String.format(ResourceHelper.getString(R.string.room_conveneMsgInviter), opUserName, rsp.channelLite.channelName)

                                insertMessages(listOf(RoomChatConveneMsg(joinWhereFrom, myJobId, opUserName,
                                        opUserLite?.prestigeExp ?: 0, 0, myself.uid, myself.nickName,
                                        myself.prestigeExp, channelUserInfo.charmExp, channelUserInfo.vipId,
                                        myself.registerTime, myself.shortImId, inviterLevelBean)))
                            }
                        }
                        return
                    } catch (e: Exception) {
                        return
                    }
                }
            }

            // When guard messages are enabled, a guard notice is added only if the user guards at
            // least one anchor whose names were found. This branch does not return, so a later
            // branch can add a second notice.
            if (com.rennonix.happy.hclibrary.FeatureFlags.isGuardMsgEnabled()) {
                getGuardAnchor(userLite.uid) { guardIdentity, anchorNames ->
                    if (guardIdentity > 0 && !anchorNames.isNullOrEmpty()) {
                        insertMessages(listOf(RoomChatConveneMsg(joinWhereFrom, userLite.uid, userLite.nickName,
                                userLite.prestigeExp, channelUserInfo.charmExp, userLite.uid, userLite.nickName,
                                userLite.prestigeExp, channelUserInfo.charmExp, channelUserInfo.vipId,
                                userLite.registerTime, userLite.shortImId, levelBean, rsp.identityCardLevel,
                                guardIdentity, anchorNames.toMutableList())))
                    }
                }
            }

            // For these sources the notice always carries the guard count, which is 0 when the
            // user guards no anchor.
            if (joinWhereFrom == 13 || joinWhereFrom?.let { it in 22..24 } == true || joinWhereFrom?.let { it in 38..42 } == true || joinWhereFrom?.let { it in 16..17 } == true || joinWhereFrom?.let { it in 43..44 } == true || joinWhereFrom == 49 || joinWhereFrom == 47 || joinWhereFrom == 37 || joinWhereFrom == 46 || joinWhereFrom == 50 || joinWhereFrom == 52 || joinWhereFrom == 53 || joinWhereFrom == 54 || joinWhereFrom == 56 || joinWhereFrom == 59) {
                getGuardAnchor(userLite.uid) { guardIdentity, _ ->
                    insertMessages(listOf(RoomChatConveneMsg(joinWhereFrom, userLite.uid, userLite.nickName,
                            userLite.prestigeExp, channelUserInfo.charmExp, userLite.uid, userLite.nickName,
                            userLite.prestigeExp, channelUserInfo.charmExp, channelUserInfo.vipId,
                            userLite.registerTime, userLite.shortImId, levelBean, rsp.identityCardLevel,
                            guardIdentity)))
                }
                return
            }
            // A positive identity-card level gets a VIP arrival message 500 ms later instead of a
            // convene notice; insertMessages hands a VIP message to notifyMineMsgs when its userId
            // matches the current user.
            if (rsp.identityCardLevel > 0) {
                val vipMsg = RoomChatChannelVipComingMsg(userLite.uid,
                        userLite.nickName,
                        userLite.prestigeExp,
                        rsp.channelUserInfo.charmExp,
                        "",
                        rsp.channelUserInfo.vipId,
                        rsp.channelUserInfo.userLite.registerTime,
                        userLite.shortImId, LevelBean(userLite.prestigeExp, userLite.prestigeLevelV2, rsp.channelUserInfo.charmExp, rsp.channelUserInfo.charmLevelV2), rsp.identityCardLevel)

                onMainThreadDelay(500) {
                    insertMessages(listOf(vipMsg))
                }
                return
            }
            val title = ResourceHelper.getString(R.string.room_join_guild_channel)
            // The default notice passes null as its source.
            getGuardAnchor(userLite.uid) { guardIdentity, _ ->
                insertMessages(listOf(RoomChatConveneMsg(null, userLite.uid, userLite.nickName,
                        userLite.prestigeExp, channelUserInfo.charmExp, userLite.uid, userLite.nickName,
                        userLite.prestigeExp, channelUserInfo.charmExp, channelUserInfo.vipId,
                        userLite.registerTime, userLite.shortImId, levelBean, rsp.identityCardLevel,
                        guardIdentity)))
            }
        }
    }

    /**
     * 在线用户与我的关系取交集后插入关系消息
     */
    private suspend fun allTypeInsertMsg(rsp: UuChannel.UU_JoinChannelRsp) {

        // Stays empty if the online request fails or returns no list, and then no relation notices
        // are made.
        var onlineList = emptyList<Int>()

        rsp.run {
            val channelId = this.channelLite.channelId
            // A suspend request for the channel's online users; the current user is removed from
            // the result.
            val onlineUserListReq = UuChannelServer.getOnlineUserListReq(channelId)
            if (onlineUserListReq.baseRsp.isOk()) {
                if (!onlineUserListReq.onlineWeightList.isNullOrEmpty()) {
                    onlineList = onlineUserListReq.onlineWeightList.filter {
                        it.uid != UserController.getInstance().getUserInfo()?.uid
                    }.map { it.uid }
                    Log.i(TAG, "onlineList:$onlineList")
                }
            }

        }
        Log.i(TAG, "myRelations:${UserController.getInstance().myRelations.value}")
        // Target uids of my relations that are online; intersect also removes duplicates. Example:
        // relations [5, 7, 9] and online [7, 9, 11] give [7, 9].
        val intersectRelations = UserController.getInstance().myRelations.value?.map { it.targetUid }?.intersect(onlineList)?.toList()
        Log.i(TAG, "intersectRelations: $intersectRelations")


        // Names and relation labels are looked up off the main thread, and the insert happens back
        // on the main thread.
        onSubThread {
            if (!intersectRelations.isNullOrEmpty()) {
                val relationMsgs = intersectRelations.map { uid ->
                    RoomRelationMsg(true, relation = getRelationTypeName(uid), othersUid = uid, othersUserName = getUserName(uid))
                }
                onMainThread {
                    insertMessages(relationMsgs)
                }
            }
        }
    }

    /**
     * The name is written by the lookup callback, so this returns it only when the callback has
     * already run by the time getUserInfobyUid returns; otherwise it returns "".
     */
    internal fun getUserName(i: Int): String {
        var userName = ""
        UserInfoStashController.getInstance().getUserInfobyUid(i) {
            it?.run {
                userName = it.nickName ?: ""
            }
        }
        return userName
    }

    internal fun getRelationTypeName(uid: Int): String {

        // When several relations point to the same uid, the last one decides the label; "" when
        // there is none.
        val list = (UserController.getInstance().myRelations.value)?.filter { it.targetUid == uid }

        return list?.lastOrNull()?.let {
            ImIndexPageViewModel.getInstance().getRelationName(it.type)
        } ?: ""
    }

    /**
     * Reports how many anchors the user guards and their nicknames. Example: the user guards
     * anchors 30 and 12, the list is sorted to [12, 30], and the callback gets 2 and the two
     * names.
     */
    internal fun getGuardAnchor(uid: Int, callback: (Int, List<String>?) -> Unit) {

        val guardList = ChannelController.getInstance().guardInfoList

        val filterGuardList = guardList.filter {
            it.guarderUid == uid
        }.sortedBy { it.anchorUid }

        // The count passed back is the number of guard records, even if fewer names come back from
        // the lookup.
        if (filterGuardList.isNotEmpty()) {
            val map = filterGuardList.map {
                it.anchorUid
            }.toList()

            UserInfoStashController.getInstance().getUserInfoFromCacheOrReq(map) {
                val anchorNames = it?.map { info -> info.nickName }
                callback(filterGuardList.size, anchorNames)
            }
        } else {
            // No guard records: the callback runs immediately with 0 and null, which the
            // guard-notice branch of insertConveneMsg rejects.
            callback(0, null)
        }

    }


    /**
     * In compact mode the hint never shows. Otherwise it shows the formatted unread count, e.g. 4
     * fills the bottom_has_new_msg string with 4, and 0 hides it.
     */
    private fun updateBottomText() {
        if (roomChatStatus == 1 || roomChatStatus == 3) {
            findViewById<TextView>(R.id.bottomText).visibility = View.GONE
            return
        }
        if (unReadMsgCount <= 0) {
            findViewById<TextView>(R.id.bottomText).visibility = View.GONE
        } else {
            val tip = context.getString(R.string.bottom_has_new_msg, unReadMsgCount)
            findViewById<TextView>(R.id.bottomText).text = tip
            findViewById<TextView>(R.id.bottomText).visibility = View.VISIBLE
        }
    }

    private fun isAtBottom(): Boolean {
        val layoutManager = findViewById<RecyclerView>(R.id.chatListView).layoutManager as LinearLayoutManager
        val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
        val visibleItemCount = layoutManager.childCount
        val totalItemCount = layoutManager.itemCount
        // True only when something is laid out and the last visible position is the last item.
        // Example: 20 items with position 19 visible gives true; an empty list gives false.
        return visibleItemCount > 0 && lastVisibleItem >= totalItemCount - 1
    }

    /**
     * Lets the host handle raw touches on the list itself.
     */
    fun setRecycleViewOnTouchListener(touchListener: View.OnTouchListener) {
        findViewById<RecyclerView>(R.id.chatListView).setOnTouchListener(touchListener)
    }

    /**
     * Emoji data arriving later forces a full rebind so rows can render it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun on(op: OP.InitEmojiDataFinish) {
        adapter.notifyDataSetChanged()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun on(op: OP.MarkerEventC) {
        adapter.notifyDataSetChanged()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun on(op: OP.ImagePath) {
        Log.i(TAG, "BlindRoomImgChat " + op.imgPath)
        insertMessages(listOf(RoomBlindChatImgMsg("file://" + op.imgPath)))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun on(op: OP.IndexPair) {
        Log.i(TAG, "FireWorkMsg " + op.firstValue)

        // Values below 1 carry no user id and are ignored.
        if (op.firstValue < 1) {
            return
        }

        // Looks up the firework sender's channel profile, then inserts one firework message with
        // op.secondValue; an empty result inserts nothing.
        doLaunch {
            val userDate = UuChannelServer.getChannelUserInfoListReq(
                    intArrayOf(op.firstValue)
            ).userInfoList

            if (userDate.isNotEmpty()) {
                val uuChannelCenterUserInfo = userDate[0]


                insertMessages(
                    listOf(RoomChatFireWorkMsg(
                            op.firstValue,
                            uuChannelCenterUserInfo.userLite.nickName,
                            uuChannelCenterUserInfo.userLite.prestigeExp,
                            uuChannelCenterUserInfo.charmExp,
                            uuChannelCenterUserInfo.userLite.registerTime,
                            op.secondValue,
                            uuChannelCenterUserInfo.userLite.urlImg,
                            uuChannelCenterUserInfo.userLite.shortImId,
                            LevelBean(uuChannelCenterUserInfo.userLite.prestigeExp, uuChannelCenterUserInfo.userLite.prestigeLevelV2, uuChannelCenterUserInfo.charmExp, uuChannelCenterUserInfo.charmLevelV2)))
                )


            }
        }
    }

    /**
     * Fires when the host lifecycle is destroyed and undoes the UIBus registration and the
     * forever-observer from the constructor.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        UIBus.unregister(this)
        RoomChatViewModel.getInstance().chatMsgLiveData().removeObserver(this)
    }

    /**
     * Compact mode pins the last item's top edge to the list top; other modes just bring the last
     * item into view.
     */
    private fun scrollToBottom() {
        if (roomChatStatus == 1 || roomChatStatus == 3) {
            linearLayoutManager.scrollToPositionWithOffset(adapter.itemCount - 1, 0)
        } else {
            linearLayoutManager.scrollToPosition(adapter.itemCount - 1)
        }
    }

    /**
     * Same as the compact branch of scrollToBottom, but does nothing when the list is empty.
     */
    private fun scrollToBottomWithOffset() {
        if (adapter.itemCount > 0) {
            linearLayoutManager.scrollToPositionWithOffset(adapter.itemCount - 1, 0)
        }
    }

    /**
     * Also refreshes bottomText, so the hint hides at once.
     */
    private fun resetUnreadCount() {
        unReadMsgCount = 0
        updateBottomText()
    }

    /**
     * Forwards the flag to the adapter's setAutoScroll.
     */
    fun setIsShowLevelIcon(isShow: Boolean) {
        adapter.setAutoScroll(isShow)
    }

    /**
     * Posted to the main thread so refreshDivider and callers on other threads can request a full
     * rebind.
     */
    fun notifyDataSetChanged() {
        onMainThread {
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Central insert path: appends to the end of the adapter, notifies only the new range, and
     * either follows to the bottom or grows the unread badge.
     */
    private fun insertMessages(list: List<RoomChatMsg>) {
        val itemCount = adapter.itemCount
        // Measured before appending, so it reflects where the user was. An empty list always
        // follows, whatever autoScrollEnabled says.
        val canAutoScroll = itemCount <= 0 || autoScrollEnabled

        adapter.appendMessages(list, false)

        // Compact mode always follows and never counts unread messages.
        if (roomChatStatus == 1 || roomChatStatus == 3) {
            resetUnreadCount()
            updateBottomText()
            adapter.notifyItemRangeInserted(itemCount, list.size)
            scrollToBottomWithOffset()
            return
        }


        if (!canAutoScroll) {
            // Example: the user has scrolled up and a batch of 3 arrives, so the badge grows by 3
            // and the view stays put.
            unReadMsgCount += list.size
            updateBottomText()
            adapter.notifyItemRangeInserted(itemCount, list.size)
        } else {
            resetUnreadCount()
            updateBottomText()
            adapter.notifyItemRangeInserted(itemCount, list.size)
            scrollToBottom()
        }
        //是自己的
        if (list.isNotEmpty()) {
            // Only the last message of the batch decides whether the whole batch is passed to
            // notifyMineMsgs.
            val it = list.lastOrNull()
            // Type-1 tips, such as the welcome tip from initData, always count as the user's own.
            if (it is RoomChatTipMsg && it.type == 1) {
                RoomChatViewModel.getInstance().chatMsgLiveData().notifyMineMsgs(list)
                return
            }
            if (it is RoomChatTipMsg) {
                val userInfo = UserController.getInstance().getUserInfo()
                // Other tips count only when they belong to the current user and are either type 3
                // or VIP arrival messages.
                if (userInfo != null && it.userId == userInfo.uid && (it.type() == 3 || it is RoomChatChannelVipComingMsg)) {
                    RoomChatViewModel.getInstance().chatMsgLiveData().notifyMineMsgs(list)
                    return
                }
            }
            // Convene notices count when the current user is the receiver.
            if (it is RoomChatConveneMsg) {
                val userInfo = UserController.getInstance().getUserInfo()
                if (userInfo != null && it.toUserId == userInfo.uid) {
                    RoomChatViewModel.getInstance().chatMsgLiveData().notifyMineMsgs(list)
                    return
                }
            }
            if (it is RoomRelationMsg && it.isMine) {
                RoomChatViewModel.getInstance().chatMsgLiveData().notifyMineMsgs(list)
                return
            }
        }
    }


    /**
     * Handles history only when the request succeeded, the list is non-empty and the channel is
     * not a sweet-date type.
     */
    @Subscribe
    fun onGetChannelChatHistoryRsp(rsp: UuChannel.UU_GetChannelChatHistoryRsp) {
        if (null != rsp.baseRsp && rsp.baseRsp.ret == 0 && null != rsp.chatList && rsp.chatList.isNotEmpty() && !ChannelController.getInstance().isSweetDateType) {
            // Only history entries older than the oldest message already shown are used.
            val localLastMsgSvrTime = adapter.getEarliestSvrTime()
            insertHistory(localLastMsgSvrTime, rsp.chatList.toList())
        }
    }


    /**
     * Runs on an IO coroutine: dress info for senders is cached first, then the emotion-only
     * entries are converted.
     */
    private fun insertHistory(localLastMsgSvrTime: Long, list: List<UuCommon.UU_ChannelChatHistoryInfo>) {

        doIOLaunch {
            getHistoryMsgDressInfo(localLastMsgSvrTime, list)

            // Keeps pure emotion entries whose sender is known and which are older than the
            // cutoff; their image name is the emotion id.
            val emotionMsgs = list.filter {
                it.chatMsg == null && it.sendEmotionInfo != null && it.sendEmotionInfo.fromUser?.userLite != null && it.sendEmotionInfo.svrMsgMstime < localLastMsgSvrTime
            }.map {
                toEmotionMsg(it.sendEmotionInfo, it.sendEmotionInfo.emotionId.toString())
            }
            if (emotionMsgs.isNotEmpty()) {
                onMainThread {
                    // These go through insertMessages, which appends them at the end of the list.
                    insertMessages(emotionMsgs)
                }
            }
        }
    }

    private suspend fun getHistoryMsgDressInfo(localLastMsgSvrTime: Long, list: List<UuCommon.UU_ChannelChatHistoryInfo>) {

        // Accepts chat entries and emotion entries from a real sender, older than the cutoff;
        // filtered chat messages are rejected.
        fun isNewHistoryMsg(it: UuCommon.UU_ChannelChatHistoryInfo): Boolean {
            if (it.chatMsg != null && it.chatMsg.fromUser != null && it.chatMsg.fromUser.userLite != null && it.chatMsg.fromUser.userLite.uid > 0 && it.chatMsg.svrMsgMstime < localLastMsgSvrTime && !it.chatMsg.isFilterMsg) {
                return true
            }
            if (it.sendEmotionInfo != null && it.sendEmotionInfo.fromUser != null && it.sendEmotionInfo.fromUser.userLite != null && it.sendEmotionInfo.fromUser.userLite.uid > 0 && it.sendEmotionInfo.svrMsgMstime < localLastMsgSvrTime) {
                return true
            }
            return false
        }


        // Only senders of chat messages are collected, each once; emotion-only entries pass the
        // filter but add no uid.
        val totalUidArray = mutableListOf<Int>()
        list.filter { isNewHistoryMsg(it) }.forEach {
            if (it.chatMsg != null && it.chatMsg.fromUser != null) {
                if (!totalUidArray.contains(it.chatMsg.fromUser.userLite.uid)) {
                    totalUidArray.add(it.chatMsg.fromUser.userLite.uid)
                }
            }
        }

        // No new senders means no dress requests at all.
        if (totalUidArray.isEmpty()) {
            return
        }
        val channelController = ChannelController.getInstance()
        // The senders' tail lights (dress type 7) and name tail lights (type 15), cached as the
        // join push caches them; chat bubbles come with each message (bubbleId).
        UuItemServer.batchGetUserDressInUseReq(totalUidArray.toIntArray(), 7, true).userDressList?.forEach {
            channelController.userTailLightMap[it.uid] = it
        }

        UuItemServer.batchGetUserDressInUseReq(totalUidArray.toIntArray(), 15, true).userDressList?.forEach {
            channelController.userNameTailLightMap[it.uid] = it
        }

    }

    /**
     * Before history messages older than [filterTime] are converted (insertHistoryMessages): the
     * senders not cached yet are fetched in one batch, then their tail lights and bubbles.
     */
    internal suspend fun loadHistoryUsers(filterTime: Long, msgs: List<UuCommon.UU_ChannelChatHistoryInfo>) {
        // A linked set keeps first-seen order and drops a sender who appears in several messages.
        val uids = linkedSetOf<Int>()
        for (msg in msgs) {
            val chatUid = msg.chatMsg?.fromUser?.userLite?.uid ?: 0
            if (chatUid > 0 && msg.chatMsg.svrMsgMstime < filterTime) uids.add(chatUid)
            val emotionUid = msg.sendEmotionInfo?.fromUser?.userLite?.uid ?: 0
            if (emotionUid > 0 && msg.sendEmotionInfo.svrMsgMstime < filterTime) uids.add(emotionUid)
        }
        // Only users missing from the stash are requested, in one batch call.
        val missing = uids.filter { UserInfoStashController.getInstance().queryCachedUserLiteInfo(it) == null }
        if (missing.isNotEmpty()) {
            UserInfoStashController.getInstance().suppendBatchGetUserInfoByUid(missing)
        }
        // The dress lookup applies its own cutoff and considers chat senders only.
        getHistoryMsgDressInfo(filterTime, msgs)
    }

    /**
     * Converted history messages go above the shown ones, in their own order, on the main thread.
     */
    internal fun addHistoryMessages(list: List<RoomChatMsg>) {
        // An empty list posts nothing.
        if (list.isEmpty()) return
        onMainThread {
            adapter.prependMessages(list)
        }
    }

    /**
     * The image path is the emotion directory plus the given name; the mine flag is false when the
     * current user is unknown.
     */
    fun toEmotionMsg(it: UuCommon.UU_SendEmotionInfo, imageName: String) = RoomChatEmotionMsg(
            it.fromUser.userLite.uid,
            it.fromUser.userLite.nickName,
            it.fromUser.userLite.prestigeExp,
            it.fromUser.userLite.uid == UserController.getInstance().getUserInfo()?.uid,
            it.emotionId,
            EmotionImageUtils.emotionDir() + File.separator + imageName,
            it.fromUser.charmExp,
            it.fromUser.userLite.registerTime,
            it.svrMsgMstime,
            shortId = it.fromUser.userLite.shortImId,
            levelBean = LevelBean(it.fromUser.userLite.prestigeExp, it.fromUser.userLite.prestigeLevelV2, it.fromUser.charmExp, it.fromUser.charmLevelV2))

    /**
     * Posted to the main thread so callers on any thread can hide the button.
     */
    fun hideBtnExpandbg() {
        onMainThread {
            findViewById<View>(R.id.btnExpandbg).isGone()
        }
    }

    /** The room whose chat this view shows: the one joined when it was made (0: none yet). */
    private var shownChannelId = ChannelController.getInstance().channelId

    /** Another room joined in this view (a swipe to the next room): that room's chat starts empty. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun on(rsp: UuChannel.UU_JoinChannelRsp) {
        // Example: the shown room is 100 and room 200 is joined, so the list is cleared; joining
        // 100 again only stores 100. While shownChannelId is 0, nothing is cleared.
        val joined = rsp.channelLite.channelId
        if (shownChannelId != 0 && joined != shownChannelId) {
            resetState()
            adapter.clearMessages()
            resetUnreadCount()
        }
        // Stored every time, so the next join is compared against the latest room.
        shownChannelId = joined
    }

    /**
     * 重置入场消息状态
     */
    fun resetState() {
        // Clearing both flags lets initData and insertConveneMsg insert the tip and entry notice
        // again for the new channel.
        joinedChannel = false
        hasInsertedConvene = false
        // Cancelling drops a pending batch, and clearing the buffer stops messages from the old
        // room from being flushed into the new list.
        delayInsertMsgTask.cancel()
        newMsgList.clear()
    }

    /**
     * Batches incoming messages: they are buffered, and one insert runs 100 ms after the first
     * message of a batch.
     */
    fun addMessages(msgs: List<RoomChatMsg>?) {
        // When room chat is disabled, incoming messages are ignored rather than buffered.
        if (FeatureFlags.isRoomChatDisabled()) {
            return
        }
        if (msgs == null || msgs.isEmpty()) {
            return
        }
        newMsgList.addAll(
            msgs
        )
        // A batch is already pending, so these messages ride along with it. Example: three calls
        // of 2 messages each within 100 ms give one insert of 6.
        if (delayInsertMsgTask.isScheduled) {
            return
        }
        delayInsertMsgTask.schedule(100, object : Task.Action {

            override fun exec(): Task.Result {
                // The insert runs on myHandler's thread, and the buffer is emptied right after it
                // is handed over.
                myHandler.post {
                    insertMessages(newMsgList)
                    newMsgList.clear()
                }
                // Stop makes the task run once per batch, so the next addMessages call can
                // schedule a new one.
                return Task.Result.Stop
            }

        })
    }
}
