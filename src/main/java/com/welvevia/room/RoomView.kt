package com.welvevia.room

import android.os.CountDownTimer
import android.util.SparseArray
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.airbnb.lottie.LottieAnimationView
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.FlutterBoostHelper
import com.welvevia.MainApplication
import com.welvevia.base.doLaunch
import com.welvevia.controller.ChannelController
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.StayChannelController
import com.welvevia.controller.TemplateMetaDataCallback
import com.welvevia.utils.hideLoading
import com.welvevia.utils.showLoading
import com.welvevia.utils.SharedPreferencesUtils
import com.welvevia.utils.ToastUtils
import com.welvevia.view.RoomTemplateDialog
import com.welvevia.view.roomPage.RoomInfoCell
import com.rennonix.UU.model.proto.nano.UuItem
import com.rennonix.UU.model.proto.nano.UuMic
import com.rennonix.happy.hclibrary.base.task.Task
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hcservice.server.UuChannelServer
import com.rennonix.happy.hcservice.server.UuItemServer
import com.rennonix.happy.hcservice.server.UuTaskServer
import kotlin.jvm.internal.Ref
import com.welvevia.R
import com.welvevia.activity.RoomActivity
import com.welvevia.activity.ui.circle.CircleDetailActivity
import com.welvevia.controller.MicController
import com.welvevia.controller.UserController
import com.welvevia.data.RoomBgpViewModel
import com.welvevia.im.ui.ChatInputView
import com.welvevia.lottie.EffectWrap
import com.welvevia.lottie.GiftAdapter
import com.welvevia.lottie.LottieEffectParams
import com.welvevia.widget.TipView
import com.welvevia.lottie.LottieManager
import com.welvevia.lottie.LottieUtils
import com.welvevia.lottie.MyLottieAnimationView
import com.welvevia.op.DramaOptType
import com.welvevia.op.OP
import com.welvevia.controller.getDramaInfoById
import com.welvevia.controller.reqRoomDramaInfoUsing
import com.welvevia.view.GiftPannel.DragonBannerPanel
import com.welvevia.view.GiftPannel.GiftPanelDialog
import com.welvevia.view.GiftPannel.UidListPanel
import com.welvevia.view.GoRoomQueuingDialog
import com.welvevia.view.roomPK.AmusePKInfoCell
import com.welvevia.view.roomPK.MicListenPKLayout
import com.welvevia.view.roomPage.piatemplate.DramaSuspensionView
import com.welvevia.view.roomPK.AmusePKViewModel
import com.welvevia.view.RoomFireWorkCell
import com.welvevia.view.NobleRankView
import com.welvevia.view.share.ShareTypeSelectView
import com.welvevia.view.roomPage.convene.ConveneOpView
import com.welvevia.utils.setPreventClickListener
import com.welvevia.view.roomPage.dragon.DragonEntranceCombinationView
import com.welvevia.view.roomPage.war.TeamWarBuffView
import com.welvevia.view.nineGame.NinePannel
import com.welvevia.view.nineGame.loadGameDataCoroutine
import com.welvevia.view.roomPage.RoomGameLoadCell
import com.welvevia.view.roomPage.LevelUpView
import com.welvevia.view.roomPage.LottieGiftAnimationBanner
import com.welvevia.view.roomPage.RoomBottomBarCell
import com.welvevia.view.roomPage.RoomKnockDoorDialog
import com.welvevia.view.roomPage.RoomMoreCell
import com.welvevia.view.roomPage.RoomTopWidgetCell
import com.welvevia.view.roomPage.lineup.MicLineUpView
import com.welvevia.view.roomPage.lineup.MicLineUpViewModel
import com.welvevia.view.roomPage.mic.MicLayout
import com.welvevia.blinddate.LoveWallDialog
import com.welvevia.room.competition.CompetitionViewModel
import com.welvevia.view.skillCard.RoomSkillCardDialogFragment
import com.welvevia.blinddate.LoveWallEntranceCell
import com.welvevia.view.roomPage.mic.MicListenLayout
import com.welvevia.view.roomPage.mic.MicPiaLayout
import com.welvevia.view.roomPage.online.OnlineListDialogFragment
import com.welvevia.viewmodel.RoomViewModel
import com.welvevia.widget.MarqueeTextViewEx
import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.UU.model.proto.nano.UuGift
import com.rennonix.happy.hclibrary.base.view.withIO
import com.rennonix.happy.hclibrary.base.view.gone
import com.rennonix.happy.hclibrary.base.view.inflate2
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.visible
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.team.model.proto.nano.UuChannel
import com.rennonix.youyou.model.proto.nano.UuCommon
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import com.welvevia.view.OneMsgTwoBtnDialog

/**
 * The page of the room screen: title bar, mic seats, chat, bottom bar and the layers that play
 * gifts, fireworks, level-ups and banners. [RoomActivity] holds one and pages it in its pager;
 * the join response drives what shows ([handleJoinChannelRsp]). The pieces it runs stand in the
 * files beside (HandleInfoJoinedRoomLambda, RoomViewHandleRoomCircle, RunFireworkAnimation, ...).
 */
class RoomView(val roomActivity: RoomActivity) : FrameLayout(roomActivity), TipView<EffectWrap, Boolean> {

    val TAG: String = "RoomView"

    private val viewCache = SparseArray<View>()

    /** What the input bar sends: texts to the room's chat, emotions to the own seat. */
    private val sendListener = object : ChatInputView.OnSendListener {
        override fun onTextSent(text: CharSequence, isDanmu: Boolean) {
            ChannelController.getInstance().sendTextMsg(text.toString())
        }

        override fun onEmotionSent(emotion: UuMic.UU_EmotionInfo) {
            MicController.getInstance().reqSendEmotionReq(emotion.emotionId) { }
        }
    }

    init {
        inflate2(this, R.layout.room_view)
        findViewById<View>(R.id.tvTitle).setOnClickListener(RoomInfoClickListener(this))
        findViewById<View>(R.id.tvRoomId).setOnClickListener(RoomInfoAltClickListener(this))
        findViewById<View>(R.id.imgRoomTitleTemplate).setOnClickListener(TemplateDialogClickListener(this))
        // the title bar's report opens the room report page, as RoomTitleBarCell's does
        findViewById<View>(R.id.imgReport).setOnClickListener { FlutterBoostHelper.sendChargeByPriority(roomActivity, 0, ChannelController.getInstance().channelId, 0) }
        findViewById<View>(R.id.roomNotice).setOnClickListener(ChannelInfoClickListener(this))
        findViewById<View>(R.id.testJoinChannelButton).setOnClickListener(TestJoinClickListener(this))
        findViewById<View>(R.id.roomBottomWidgetCell).let {
            it.viewTreeObserver.addOnGlobalLayoutListener(BottomBarLayoutListener(it, this))
        }
        findViewById<View>(R.id.roomFireWorkCell).let {
            it.viewTreeObserver.addOnGlobalLayoutListener(GiftStateLayoutListener(it, this))
        }
        chatInputView.setOnSendListener(sendListener)
        // the bottom bar's chat entry opens the input bar over the room
        findViewById<View>(R.id.chatEntry).setOnClickListener {
            chatInputView.showInputView()
            chatInputView.showKeyboard()
        }
        // the header's online count opens the room's online list
        findViewById<View>(R.id.tvOnlineCount).setOnClickListener { showUserListDialog() }
        // the header's collect icon favourites the room
        roomCollect.setOnClickListener {
            ChannelController.getInstance().reqLikeChannelReq(true, ChannelController.getInstance().channelId, 1704) {
                if (it == true) EventBusHelper.post(OP.RoomCollectChanged())
            }
        }
        // the header's share icon opens the share targets: a chat, a WeChat friend, WeChat Moments
        findViewById<View>(R.id.roomShare).setPreventClickListener {
            findCachedView<ShareTypeSelectView>(R.id.shareTypeSelectView).show()
        }
        // the header's convene icon: the friends (or fans) to call to the room
        findViewById<View>(R.id.roomConvene).setPreventClickListener {
            findCachedView<ConveneOpView>(R.id.conveneOpView).apply {
                refreshData()
                visible()
            }
        }
        // the love-date room's wall entrance opens the match wall
        loveWallEntrance.setPreventClickListener {
            LoveWallDialog(roomActivity).apply { loadSections(roomActivity) }.show()
        }
    }

    // ---- views of room_view.xml ----
    val container: RelativeLayout get() = findCachedView(R.id.container)
    val tvTitle: TextView get() = findCachedView(R.id.tvTitle)
    val tvRoomId: TextView get() = findCachedView(R.id.tvRoomId)
    val roomCollect: ImageView get() = findCachedView(R.id.roomCollect)
    val leftLayout: RelativeLayout get() = findCachedView(R.id.leftLayout)
    val imgRoomTitleTemplate: ImageView get() = findCachedView(R.id.imgRoomTitleTemplate)
    val imgReport: ImageView get() = findCachedView(R.id.imgReport)
    val JoyRoomLayout: FrameLayout get() = findCachedView(R.id.JoyRoomLayout)
    val roomTopWidgetCell: RoomTopWidgetCell get() = findCachedView(R.id.roomTopWidgetCell)
    val roomRankGame: View get() = findCachedView(R.id.roomRankGame)
    val roomRank: View get() = findCachedView(R.id.roomRank)
    val rl_hot_rank: RelativeLayout get() = findCachedView(R.id.rl_hot_rank)
    val rankingLayout: FrameLayout get() = findCachedView(R.id.rankingLayout)
    val loveWallEntrance: LoveWallEntranceCell get() = findCachedView(R.id.loveWallEntrance)
    val roomNotice: TextView get() = findCachedView(R.id.roomNotice)
    val persionWidgetlayout: FrameLayout get() = findCachedView(R.id.persionWidgetlayout)
    val chatInputView: ChatInputView get() = findCachedView(R.id.chatInputView)
    val giftEffectViewGroup: FrameLayout get() = findCachedView(R.id.giftEffectViewGroup)
    val luxuryBanner: LottieGiftAnimationBanner get() = findCachedView(R.id.luxuryBanner)
    val levelUpLottie: MyLottieAnimationView get() = findCachedView(R.id.levelUpLottie)
    val levelUpSmallTipsCell: View get() = findCachedView(R.id.levelUpSmallTipsCell)
    val circleImg: ImageView get() = findCachedView(R.id.circleImg)
    val partyCircleImg: ImageView get() = findCachedView(R.id.partyCircleImg)
    val partyCircleName: MarqueeTextViewEx get() = findCachedView(R.id.partyCircleName)
    val levelUpView: LevelUpView get() = findCachedView(R.id.levelUpView)
    val micPiaLayout: MicPiaLayout? get() = findViewById(R.id.micPiaLayout)
    val micLayoutListenPk: MicListenPKLayout? get() = findViewById(R.id.micLayoutListenPk)

    fun getmicLayoutListen(): MicListenLayout? = findViewById(R.id.micLayoutListen)

    /** Looks a view up once and keeps it; the room layout is never rebuilt. */
    @Suppress("UNCHECKED_CAST")
    fun <T : View> findCachedView(id: Int): T {
        var view = viewCache.get(id)
        if (view == null) {
            view = findViewById(id)
            viewCache.put(id, view)
        }
        return view as T
    }

    fun findCachedViewById(id: Int): View? = findCachedView(id)

    // ---- state ----
    var currentRoomId: Int = 0
    var circleId: Int = 0
    /** Spaceship switch (usage scene 4) is on. */
    var joinedFlag: Boolean = false
    /** A magic-cube switch is on. */
    var keepAliveFlag: Boolean = false
    var isDanmuPaused: Boolean = false
    var lastInspireDragonCallerTime: Int = 0
    var pendingFlag: Boolean = false
    var pkStateValue: Int = 0
    var teamWarIndex: Int = 0
    var giftFlag: Boolean = false
    var point: Long = 0L
    var isFullGame: Boolean = false

    /** Prefix of the stay-reward records, one per user. */
    val stayKey: String get() = "stay_event_" + (UserController.instance.userInfo?.uid ?: 0)
    /** Stay seconds to the event ids that reward that stay. */
    val stayEventMap: MutableMap<Int, MutableList<Int>> = HashMap()
    private val stayTaskList: MutableList<Task> = ArrayList()
    fun getStayTaskList(): MutableList<Task> = stayTaskList

    var timer: Timer? = null
    var timerTask: TimerTask? = null
    var imNotifyTimer: Timer? = null
    var queueJoinChannelDialog: GoRoomQueuingDialog? = null
    var queueJoinChannelTimerTask: CountDownTimer? = null
    private var knockDoorDialog: RoomKnockDoorDialog? = null
    var currentLottieView: LottieAnimationView? = null
    var giftlayout: GiftPanelDialog? = null
    private var sendImgListener: ChatInputView.OnSendImgListener? = null

    val setTopicTipsTask: Task = Task.create("setTopicTipsTask")
    val giftAnimationEndTask: Task = Task.create("giftAnimationEndTask")
    val giftDelayNextTask: Task = Task.create("giftDelayNextTask")
    val giftBannerTask: Task = Task.create("giftBannerTask")
    val giftBannerDelayTask: Task = Task.create("giftBannerDelayTask")
    val giftBannerDelayGoneTask: Task = Task.create("giftBannerDelayGoneTask")
    val lottieTask: Task = Task.create("levelUpLottieTask")
    val lottieDelayTask: Task = Task.create("levelUpLottieDelayTask")
    val loveDelayShowTask: Task = Task.create("loveDelayShowTask")
    private val micLikeTask: Task = Task.create("micLikeTask")

    val roomViewModel: RoomViewModel? by lazy { ViewModelProvider(roomActivity).get(RoomViewModel::class.java) }
    val lineUpViewModel: MicLineUpViewModel? by lazy { ViewModelProvider(roomActivity).get(MicLineUpViewModel::class.java) }
    val roomBgpData: RoomBgpViewModel by lazy { ViewModelProvider(roomActivity).get(RoomBgpViewModel::class.java) }
    val roomBgpData2: RoomBgpViewModel get() = roomBgpData
    val inspireDragonCallersManager: DragonBannerPanel? by lazy { DragonBannerPanel(roomActivity, findCachedView<FrameLayout>(R.id.dragonBannerLayout)) }
    val mutualTipsManager: UidListPanel? by lazy { UidListPanel(roomActivity, findCachedView<FrameLayout>(R.id.mutualTipsLayout)) }

    /** Gift, firework, level-up and love effects of the room, played one after another. */
    val giftQueue: GiftAdapter = GiftAdapter(this)

    fun addEffect(effectWrap: EffectWrap) {
        giftQueue.pushDate(GiftAdapter.wrap(effectWrap))
    }

    /** Plays one queued effect; onDone tells the queue to go on with the next. */
    override fun show2(value: EffectWrap, onDone: (Boolean) -> Unit) {
        doLaunch {
            val giftOp = value.giftOp
            val giftInf = value.giftInf
            val firework = value.firework
            val levelInfo = value.levelInfo
            when {
                giftOp != null -> {
                    val url = MetaDataController.getInstance().getGiftInfoByGiftId(giftOp.giftInfo.giftId)?.fullSvrUrl
                    if (url.isNullOrEmpty()) {
                        playNormalGiftAnimation(giftOp) { onDone(it == true) }
                    } else {
                        playGiftEffectAnimationCoroutine(url, giftOp, value.isShowBanner, false, onDone)
                    }
                }
                giftInf != null -> {
                    giftInf.sendGiftOpList.forEach { op -> playNormalGiftAnimation(op) {} }
                    EffectPlayer(this@RoomView, value, onDone).play()
                }
                firework != null -> runFireworkAnimation(OP.OnFireLottie(firework.fireworkId), onDone)
                levelInfo != null -> showLevelUpAnimation(levelInfo) { onDone(true) }
                value.multipleSendGiftRsp != null -> {
                    playMultipleSendGiftInScope(value, null)
                    onDone(true)
                }
                value.identityCardInf != null -> IdentityCardUpView(this@RoomView, onDone).invoke()
                else -> onDone(false)
            }
        }
    }

    override fun dismiss2() {
        giftEffectViewGroup.removeAllViews()
        giftEffectViewGroup.gone()
    }

    /** Gifts sent in this room: the big effects are queued one by one, the rest fly at once. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSendGift(inf: UuPush.UU_SendGiftInf) {
        val channelId = ChannelController.getInstance().channelId
        val ops = inf.sendGiftOpList.filter { it.sendGiftChannelId == channelId }
        if (ops.isEmpty()) return
        val (big, small) = ops.partition {
            !MetaDataController.getInstance().getGiftInfoByGiftId(it.giftInfo.giftId)?.fullSvrUrl.isNullOrEmpty()
        }
        big.forEach { addEffect(EffectWrap(giftOp = it)) }
        if (small.isNotEmpty()) {
            addEffect(EffectWrap(giftInf = inf))
        }
    }

    /** The gift button, a seat's menu, the rank and wish dialogs ask for the gift panel; one panel serves the room. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOpenGift(op: OP.OpenGift) {
        (giftlayout ?: GiftPanelDialog(context).also { giftlayout = it }).showGiftPanel(op)
    }

    /** The share targets' "chat" entry: the room is shared to one of the user's chats. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShareToInsideFriend(op: OP.ShareToInsideFriend) {
        OpenShareInsideAction(this).invoke()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFirework(record: OP.FireworkRecord) {
        addEffect(EffectWrap(firework = record))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIdentityCard(inf: UuPush.UU_SendChannelUserVipCardInf) {
        addEffect(EffectWrap(identityCardInf = inf))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTemplate(inf: UuPush.UU_ChooseGameTemplateInf) {
        RoomViewOnTemplateLambda(this, inf).invoke()
    }

    /** A manager locked or unlocked the room (here or on the password page): its lock mark and switch show it. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLock(inf: UuPush.UU_LockChannelInf) {
        ChannelController.instance.joinChannelDone?.channelLite?.isLock = inf.isLock
        roomViewModel?.setPkAllowed(inf.isLock)
    }

    /** A manager switched the room's drama: its info is read, then the drama float shows it. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDramaSwitch(inf: UuPush.UU_PiaGameDramaSwitchInf) {
        val oldId = Ref.IntRef().apply { element = ChannelController.instance.dramaInfo?.dramaId ?: 0 }
        doLaunch { getDramaInfoById(inf.dramaId, RoomViewOn7(oldId)) }
    }

    /** The drama in use was deleted from the room: the float shows none. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDramaDelete(inf: UuPush.UU_PiaGameDramaDeleteInf) {
        if (ChannelController.instance.dramaInfo?.dramaId != inf.dramaId) return
        ChannelController.instance.dramaInfo = null
        EventBusHelper.post(OP.DramaOptEvent(inf.dramaId, DramaOptType.DRAMA_DELETE))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        EventBusHelper.registerIfNeeded(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBusHelper.unregisterIfNeeded(this)
        // the room's pager takes the view off and puts it back: the queue keeps it to play the next effects
        giftQueue.clearTips()
    }

    fun setKnockDoorDialog(dialog: RoomKnockDoorDialog?) {
        knockDoorDialog = dialog
    }

    fun getKnockDoorDialog(): RoomKnockDoorDialog? = knockDoorDialog

    @JvmName("setPendingFlagFn")
    fun setPendingFlag(flag: Boolean) {
        pendingFlag = flag
        roomActivity.setPendingFloatFinish(flag)
    }

    @JvmName("setPkStateValueFn")
    fun setPkStateValue(value: Int) {
        pkStateValue = value
    }

    /** The entry (whereFrom) that opened the room decides whether the PK panel opens at once. */
    fun setPkStateFromInt(whereFrom: Int?) {
        pkStateValue = whereFrom ?: 0
    }

    fun setTeamWarIndexFromInt(whereFrom: Int?) {
        teamWarIndex = whereFrom ?: 0
    }

    @JvmName("setGiftFlagFn")
    fun setGiftFlag(flag: Boolean) {
        giftFlag = flag
        ChannelController.getInstance().spaceshipEntry = flag
        ChannelController.getInstance().spaceshipEntryFilter = flag
        findCachedView<RoomBottomBarCell>(R.id.roomBottomWidgetCell).setShowSpaceshipEntry(flag)
    }

    /** Shows the magic-cube entry when either cube is switched on. */
    fun setKeepAliveState(isNormalCubeOn: Boolean, isSuperCubeOn: Boolean) {
        val on = isNormalCubeOn || isSuperCubeOn
        ChannelController.getInstance().magicCubeEntry = on
        ChannelController.getInstance().magicCubeEntryFilter = on
        findCachedView<RoomBottomBarCell>(R.id.roomBottomWidgetCell).setShowCubeEntry(on)
    }

    @JvmName("setPointFn")
    fun setPoint(balance: Long) {
        point = balance
        giftlayout?.showMoneyCount(balance)
    }

    fun setSendImgListener(listener: ChatInputView.OnSendImgListener) {
        sendImgListener = listener
        chatInputView.setOnSendImgListener(listener)
    }

    /** While an image is on its way the image button stays off. */
    fun startSendImg() {
        findViewById<View>(R.id.sendImgProgress)?.visible()
    }

    fun stopSendImg() {
        findViewById<View>(R.id.sendImgProgress)?.gone()
    }

    fun hideAllInputViews() {
        chatInputView.hideSoftInputResetView()
        chatInputView.hideInputView()
    }

    @JvmName("getCircleIdFn")
    fun getCircleId(): Int = circleId

    /**
     * Opens the party-topic picker. On entering a new room of one's own (isOpenSeat) a topic must
     * be chosen: cancelling leaves the room.
     */
    fun setSeatState(channelId: Int, isOpenSeat: Boolean) {
        onMainThread(ToSetTopicLambda(this, channelId, isOpenSeat))
    }

    // ---- join ----

    /** Runs the whole join sequence for a join response, on the main thread. */
    fun handleJoinChannelRsp(rsp: UuChannel.UU_JoinChannelRsp, whereFrom: Int?, whereFromParams: java.util.ArrayList<String>?) {
        onMainThread(HandleInfoJoinedRoomLambda(rsp, this, whereFrom, rsp, whereFromParams))
        doLaunch {
            handleRoomCircle()
            handleRoomAwardGameSwitch(this@RoomView)
            checkNobleAni(this@RoomView)
            // the events the room shows, with their ranks
            ViewModelProvider(roomActivity).get(CompetitionViewModel::class.java).initData()
            // the template's gift and emotion lists
            val templateId = rsp.channelLite?.roomTemplateId ?: 0
            TemplateMetaDataCallback(0, templateId, JoinChannelTemplateHandler(this@RoomView))
                    .invoke(UuChannelServer.batchGetChannelTemplateReq(intArrayOf(templateId)))
            runGlBgSetup()
            resumeVideo(this)
        }
        ChannelController.getInstance().reqGetChannelRoleListReq(ChannelRoleListCallback(this, rsp.channelLite?.channelId ?: 0))
        // the rooms to swipe to, with this one at their head
        roomActivity.joinSuccess()
    }

    /** The join result kept by the controller, shown again (after a float window or a room change). */
    fun handleJoinChannelDone(rsp: UuChannel.UU_JoinChannelRsp) {
        handleJoinChannelRsp(rsp, null, null)
    }

    fun handleJoinChannel(rsp: UuChannel.UU_JoinChannelRsp) {
        findCachedView<RoomBottomBarCell>(R.id.roomBottomWidgetCell).onJoinChannel(rsp)
        JoinChannelCollectionTip(Ref.IntRef().apply { element = rsp.channelLite?.channelId ?: 0 }, System.currentTimeMillis().toString()).let {
            doLaunch { it.showCollectionTip() }
        }
    }

    /** Stay rewards of the events this room takes part in, keyed by their stay seconds. */
    fun handleJoinChannelWithList(rsp: UuChannel.UU_JoinChannelRsp, whereFrom: Int?, whereFromParams: java.util.ArrayList<*>?) {
        // entered from an anchor's skill card (58): that anchor's skills to use on it
        if (whereFrom == 58) {
            RoomSkillCardDialogFragment.show(roomActivity, whereFromParams?.firstOrNull()?.toString() ?: "0")
        }
        stayTaskList.forEach { it.cancel() }
        stayTaskList.clear()
        stayEventMap.clear()
        val value = MetaDataController.getInstance().serverTime().toString()
        val start = Ref.LongRef()
        start.element = System.currentTimeMillis()
        StayChannelController.getInstance().getChannelMap().values.forEach { stay ->
            stayEventMap.getOrPut(stay.staySeconds) { ArrayList() }.add(stay.eventId)
        }
        stayEventMap.keys.forEach { staySeconds ->
            val task = Task.create("stayEventTaskList$staySeconds")
            stayTaskList.add(task)
            task.schedule(staySeconds * 1000L, StayEventTask(staySeconds, this, start, value))
        }
    }

    fun handleRoomActivityInfo(rsp: UuChannel.UU_JoinChannelRsp) {
        findViewById<DragonEntranceCombinationView>(R.id.ddv_dragon)?.refreshDragonInfo()
    }

    /** The firework launchers of this room, on the firework cell. */
    fun handleRoomFireWorkInfo(rsp: UuChannel.UU_JoinChannelRsp) {
        doLaunch { findCachedView<RoomFireWorkCell>(R.id.roomFireWorkCell).updateCell(false) }
    }

    fun handleDragonActivity(whereFrom: Int?) {
        doLaunch { RoomViewHandleDragonActivity(this@RoomView, false, whereFrom).run(this) }
    }

    fun handleGridGame(channelId: Int) {
        doLaunch { RoomViewHandleGridGame(ChannelController.getInstance().roomTemplateId).run() }
    }

    /** Starts the mic-seat counter the entry asked for, once the seats are loaded. */
    fun setMicSeatCount(whereFrom: Int?) {
        val countId = roomActivity.intent.getIntExtra("key_mic_seat_count_id", 0)
        MicController.getInstance().reqGetMicSeatList(false, false, false) { rsp ->
            rsp?.let { MicSeatCountCallback(countId).invoke(it) }
        }
    }

    fun refreshMicSeats() {
        showTemplateMicLayout()
        roomActivity.allPlayersReady()
        EventBusHelper.post(OP.UpdateMicView(true, listOf()))
        micLikeTask.schedule(3000, MicLikeStatusTask(this))
    }

    /** The PK panel of the activity reads its state again. */
    fun refreshPkState() {
        val pkViewModel = ViewModelProvider(roomActivity).get(AmusePKViewModel::class.java)
        showPkState(pkViewModel.pkInfoLiveData.value != null, false, pkStateValue)
    }

    /** The team-war layout shows only in the war template. */
    fun refreshTeamWar() {
        findViewById<View>(R.id.micWarLayout)?.let {
            if (ChannelController.getInstance().isWarTemplate) it.visible() else it.gone()
        }
    }

    /** The nine-grid panel shows only in the grid game template, with the room's game read. */
    fun refreshGridGame() {
        findViewById<NinePannel>(R.id.ninePannel)?.let {
            val templateId = ChannelController.getInstance().roomTemplateId
            if (templateId == ChannelController.gridGameTemplate()) {
                it.visible()
                doLaunch { it.loadGameDataCoroutine(null, templateId, null) }
            } else {
                it.gone()
            }
        }
    }

    /**
     * A mini game room (or a room with a game plugin) loads its game into the game container; the
     * load cell shows the progress unless the room came back from the floating window.
     */
    fun refreshMiniGame() {
        val templateId = ChannelController.getInstance().roomTemplateId
        val pluginId = ChannelController.getInstance().getJoinChannelDone()?.gameTemplatePluginId ?: 0
        if (ChannelController.getInstance().isMiniGame() || pluginId > 0) {
            findViewById<RoomGameLoadCell>(R.id.roomGameLoadCell)?.loadMiniGame(if (pluginId > 0) pluginId else templateId, roomActivity.isFloatRoomOpen)
        }
    }

    fun refreshTeamWarBuff() {
        findViewById<TeamWarBuffView>(R.id.teamWarBuffView)?.let {
            if (ChannelController.getInstance().isWarTemplate) it.visible() else it.gone()
        }
    }

    fun refreshBattle() {
        refreshPkState()
    }

    fun refreshGuard() {
        findViewById<View>(R.id.guardEntrance)?.let {
            if (ChannelController.getInstance().isPersonChannelType) it.visible() else it.gone()
        }
    }

    fun refreshLineUp() {
        lineUpViewModel?.fetchCurrentMicMode()
    }

    fun refreshMicLineUp(isManager: Boolean) {
        lineUpViewModel?.fetchCurrentMicMode()
    }

    fun refreshGiftState() {
        findCachedView<RoomBottomBarCell>(R.id.roomBottomWidgetCell).updateEntryStates()
    }

    fun refreshAwardGameState() {
        onMainThread { findCachedView<RoomBottomBarCell>(R.id.roomBottomWidgetCell).updateEntryStates() }
    }

    /** The drama button comes back once the IM notice is gone. */
    fun refreshDramaSuspension() {
        findViewById<DramaSuspensionView>(R.id.dramaSuspension)?.let {
            if (ChannelController.getInstance().isPiaGameTemplate) {
                it.visible()
                // the drama's bar floats under the room's header, its script down to the bottom bar
                val header = findViewById<View>(R.id.roomTitleBarCell)
                header.post { it.setVerticalDragRange(intArrayOf(header.bottom, findViewById<View>(R.id.roomBottomWidgetCell).top)) }
            } else it.gone()
        }
    }

    fun updateOnlineUserList(rsp: UuChannel.UU_GetOnlineUserListRsp?) {
        rsp?.let { OnlineUserListCallback(this).invoke(it) }
    }

    fun updateGameOnlineSize(size: Int) {
        findViewById<TextView>(R.id.gameOnlineCount)?.text = size.toString()
    }

    fun updateTotalCount(totalCount: Int) {
        findCachedView<TextView>(R.id.tvOnlineCount).text = totalCount.toString()
    }

    fun updateImNewMsg() {
        findCachedView<RoomBottomBarCell>(R.id.roomBottomWidgetCell).updateEntryStates()
    }

    /** The chat input panel is open over the room. */
    fun isJoinChatExpanded(): Boolean = chatInputView.visibility == View.VISIBLE

    /** Folds the open chat input panel (back key). */
    fun updateJoinChatLayout() {
        hideAllInputViews()
    }

    /** Closes the chat input panel when it is open; true when it was. */
    fun hideChatInputIfVisible(): Boolean {
        if (!isJoinChatExpanded()) return false
        hideAllInputViews()
        return true
    }

    /**
     * The user is still in a mini game of another room: asks whether to quit that game (true) or
     * go back to it (false); see joinAfterCheck.
     */
    suspend fun awaitCanStay(): Boolean = suspendCancellableCoroutine { cont ->
        OneMsgTwoBtnDialog(roomActivity)
                .setMessage("你正在其他房间的游戏中，是否退出该游戏？")
                .setNegativeText("返回游戏")
                .setPositiveText("退出游戏")
                .setOnOptionSelected { option ->
                    if (cont.isActive) cont.resume(option == "OPTION_YES")
                }
                .show()
    }

    /** The float-window permission page came back: the seats are read again. */
    fun onJoinMicDenied() {
        refreshMicSeats()
    }

    fun pauseVideo() {
        findViewById<android.widget.VideoView>(R.id.roomBgVideo)?.pause()
    }

    /** The room's online users, for picking someone to invite to the mic. */
    fun showUserListDialog() {
        OnlineListDialogFragment.show(roomActivity, null, false)
    }

    /** A touch on the room ends the transient tips laid over it. */
    fun clearRoom() {
        if (levelUpSmallTipsCell.visibility == View.VISIBLE && !lottieDelayTask.isScheduled) {
            levelUpSmallTipsCell.gone()
        }
    }

    fun showImNotify(push: UuPush.UU_SendImMsgPush) {
        UserController.instance.reqGetUserInfoByUidReq(push.imMsg.fromUid, ShowImNotifyHandler(this, push))
    }

    fun showStayMessage(circleName: String) {
        post(PartyCircleMarquee(this, circleName))
    }

    /** Opens the circle page of the room's circle. */
    fun onHandleUp(param: OP.CircleIdParam) {
        CircleDetailActivity.launch(roomActivity, param.circleId, channelId = ChannelController.getInstance().channelId)
    }

    /** The room's drop-down menu of the title bar's more button. */
    fun showMoreMenu() {
        findCachedView<RoomMoreCell>(R.id.roomMoreCell).show()
    }

    fun showFullButton() {
        findViewById<View>(R.id.fullScreenButton)?.visible()
    }

    fun enterFullGame() {
        isFullGame = true
        findViewById<View>(R.id.fl_game_main_root)?.visible()
    }

    fun exitFullGame() {
        isFullGame = false
        findViewById<View>(R.id.fl_game_main_root)?.gone()
    }

    fun setDefaultRoomBg() {
        findViewById<ImageView>(R.id.roomBg)?.setImageDrawable(null)
    }

    /** Plays the room's dynamic background in the room's video view. */
    fun playVideo(url: String) {
        roomBgpData.currentPlayUrl = url
        findViewById<android.widget.VideoView>(R.id.roomBgVideo)?.let {
            it.visible()
            it.setVideoPath(url)
            it.setOnPreparedListener { player -> player.isLooping = true }
            it.start()
        }
    }

    fun showPkState(show: Boolean, anim: Boolean, state: Int) {
        pkStateValue = state
        // The room's bar is the room-against-room PK's: its cell shows it as the PK's state and the room's template
        // allow, once its state is handed to it again. A listen room's anchor PK has its own bar in MicListenPKLayout.
        findViewById<AmusePKInfoCell>(R.id.pkInfoLayout)?.let { cell ->
            if (show) cell.viewModel?.pkInfoLiveData?.let { it.postValue(it.value) } else cell.gone()
        }
    }

    /** Sets the views bound to a new template and reads the mic seats. */
    suspend fun loadRoomState() {
        refreshTemplateViews()
        refreshMicSeats()
    }

    /** The views bound to the room's template (at the entry and on each template push); a pia room floats its drama: the one in use, or none chosen yet. */
    fun refreshTemplateViews() {
        refreshTeamWar()
        refreshGridGame()
        refreshMiniGame()
        refreshDramaSuspension()
        if (ChannelController.instance.isPiaGameTemplate) {
            doLaunch {
                ChannelController.instance.reqRoomDramaInfoUsing(this) {
                    findViewById<DramaSuspensionView>(R.id.dramaSuspension).updateDrama(ChannelController.instance.dramaInfo)
                }
            }
        }
    }

    /** The mic queue panel, over the room's bottom while it is open. */
    private var lineUpDialog: android.app.Dialog? = null

    fun showLineUpView(show: Boolean, micSeat: UuCommon.UU_MicSeat?) {
        lineUpViewModel?.fetchCurrentMicMode()
        lineUpDialog?.dismiss()
        lineUpDialog = null
        val model = lineUpViewModel ?: return
        if (show) {
            val panel = MicLineUpView(roomActivity, model, micSeat)
            panel.updateLineUp(model.lineUpUsers.value)
            lineUpDialog = android.app.Dialog(roomActivity, R.style.BaseTheme_Dialog).apply {
                setContentView(panel)
                window?.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                window?.setGravity(android.view.Gravity.BOTTOM)
                show()
            }
        }
    }

    /** A seat tapped in queue mode opens the queue. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowMicOrder(op: OP.ShowMicOrder) {
        showLineUpView(true, op.micSeat)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCloseLineUp(op: OP.CloseLineUp) {
        showLineUpView(false, null)
    }

    fun calculateLocationOnScreen(view: View): IntArray {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        return location
    }

    fun adjustLevelUpTipsMargin() {
        val lp = levelUpSmallTipsCell.layoutParams as? MarginLayoutParams ?: return
        val location = calculateLocationOnScreen(levelUpLottie)
        lp.topMargin = location[1] + levelUpLottie.height / 2
        levelUpSmallTipsCell.layoutParams = lp
    }

    /** Puts a gift lottie on the effect layer. */
    fun attachLottie(lottie: LottieAnimationView) {
        currentLottieView = lottie
    }

    /** The noble level-up (or kept level) layer, laid over the room when first played. */
    val nobleRankView: NobleRankView by lazy {
        (View.inflate(context, R.layout.layout_room_nobleani, null) as NobleRankView).also {
            container.addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
    }

    /** A noble level reached or kept since the last visit is played once. */
    fun showGiftAnimation(oldLevel: Int, newLevel: Int, time: Int) {
        nobleRankView.doAniRank(oldLevel, newLevel, time)
    }

    /** A gift sent to someone in the room: its short result animation, then the next in line. */
    fun showEffectResult(giftInf: UuPush.UU_SendGiftInf?, invokeResult: (Boolean) -> Unit) {
        if (giftInf == null) {
            invokeResult(false)
            return
        }
        doLaunch { playNormalGift(invokeResult) }
    }

    /**
     * A gift flies from the sender's seat, grows in the middle of the room and lands on the
     * receiver's seat (a user off the mic counts as the middle of the bottom bar).
     */
    fun playNormalGiftAnimation(giftOp: UuGift.UU_SendGiftOp, invokeResult: (Any?) -> Unit) {
        val micLayout = currentMicLayout()
        val seats = MicController.getInstance().micInfoList
        val fromIndex = seats.indexOfFirst { it?.uid == giftOp.fromUser?.userLite?.uid }
        val toIndex = seats.indexOfFirst { it?.uid == giftOp.toUser?.userLite?.uid }
        val bottom = calculateLocationOnScreen(findCachedView<View>(R.id.roomBottomWidgetCell))
        val offSeat = listOf(width / 2f, bottom[1].toFloat())
        val send = if (micLayout != null && fromIndex >= 0) micLayout.getSeatLocationOnScreenFloats(fromIndex) else offSeat
        val receive = if (micLayout != null && toIndex >= 0) micLayout.getSeatLocationOnScreenFloats(toIndex) else offSeat
        val big = listOf(width / 2, height / 2)
        findCachedView<GiftAnimationSurfaceView>(R.id.giftAnimationSurfaceView)
                .playNormalGiftAnimation(giftOp, PositionInfo(send, receive, big)) { invokeResult(it) }
    }

    /** The mic layout of the room's template shows; templates without one of their own use the default one. */
    private fun showTemplateMicLayout() {
        val group = findCachedView<FrameLayout>(R.id.micContainer)
        val layouts = (0 until group.childCount).map { group.getChildAt(it) }.filterIsInstance<MicLayout>()
        val default = findCachedView<MicLayout>(R.id.micLayout)
        val template = ChannelController.getInstance().roomTemplateId
        val own = layouts.firstOrNull { it.templateType != ChannelController.TEMPLATE_DEFAULT && it.templateType == template } ?: default
        layouts.forEach { if (it === own) it.visible() else it.gone() }
    }

    /** The mic-seat layout of the room's template, the one shown. */
    fun currentMicLayout(): MicLayout? {
        val group = findCachedView<FrameLayout>(R.id.micContainer)
        for (i in 0 until group.childCount) {
            val child = group.getChildAt(i)
            if (child is MicLayout && child.visibility == View.VISIBLE) return child
        }
        return null
    }

    /**
     * A gift sent to several people at once (multi-send from the backpack): the gift flies to each
     * receiver, and a gift with a full-screen effect plays that effect once. Each layer of the
     * effect goes to invokeResult, or is displayed on the effect layer when invokeResult is null.
     */
    suspend fun playMultipleSendGiftSuspend(rsp: UuGift.UU_MultipleSendGiftRsp?, invokeResult: ((LottieEffectParams) -> Unit)?) {
        val ops = rsp?.sendGiftOpList?.toList().orEmpty()
        if (ops.isEmpty()) return
        withIO { ops.forEach { playNormalGiftAnimation(it) {} } }
        val url = MetaDataController.getInstance().getGiftInfoByGiftId(ops[0].giftInfo.giftId)?.fullSvrUrl
        if (url.isNullOrEmpty()) return
        val layers = withIO { loadDownloadedLottie(this@RoomView, url) }?.sortedWith(ZIndexComparator()) ?: return
        withIO {
            layers.forEach { layer -> invokeResult?.invoke(layer) ?: displayLottieEffect(layer) }
        }
    }

    /** One layer of a gift effect, played on the effect layer. */
    fun displayLottieEffect(params: LottieEffectParams) {
        val item = params.effectItem ?: return
        val bundle = params.callback ?: return
        val lottie = MyLottieAnimationView(roomActivity)
        LottieUtils.applyLayoutParams(roomActivity, lottie, item)
        attachLottie(lottie)
        giftEffectViewGroup.addView(lottie)
        bindLottieAnimation(lottie, bundle)
        lottie.playAnimation()
    }

    /**
     * A lucky gift that won one of its awards plays the award draw first; the award's place in
     * the gift's award list picks the draw animation. Returns when the draw has ended (false when
     * nothing was played).
     */
    suspend fun playLuckGiftSweepstakeAnimation(luckGiftId: Int, giftId: Int): Boolean {
        if (luckGiftId <= 0) return false
        val awardList = ChannelController.getInstance().luckGiftAwardMap[giftId] ?: return false
        val index = awardList.indexOf(luckGiftId)
        if (index < 0) return false
        val giftInfo = MetaDataController.getInstance().getGiftInfoByGiftId(luckGiftId) ?: return false
        val indexRef = Ref.IntRef()
        indexRef.element = index
        return suspendCancellableCoroutine { cont ->
            doLaunch { LuckGiftSweepstakeAnimation(indexRef, giftInfo, cont, this@RoomView, luckGiftId, giftId).run() }
        }
    }

    fun bindLottieAnimation(lottie: LottieAnimationView, bundle: LottieManager.LottieBundle) {
        bundle.delegate?.let { lottie.setImageAssetDelegate(it) }
        bundle.composition?.let { lottie.setComposition(it) }
    }

    /** Ends the room's running jobs before the activity changes room. */
    fun releaseRoomResources() {
        listOf(setTopicTipsTask, giftAnimationEndTask, giftDelayNextTask, giftBannerTask, giftBannerDelayTask,
                giftBannerDelayGoneTask, lottieTask, lottieDelayTask, loveDelayShowTask, micLikeTask).forEach { it.cancel() }
        stayTaskList.forEach { it.cancel() }
        stayTaskList.clear()
        timer?.cancel()
        timerTask?.cancel()
        imNotifyTimer?.cancel()
        giftQueue.clearTips()
        giftEffectViewGroup.removeAllViews()
        inspireDragonCallersManager?.clearTips()
        mutualTipsManager?.clearTips()
    }

    fun changeRoom(roomId: Int) {
        ChannelController.getInstance().lastJoinChannelId = ChannelController.getInstance().channelId
        CheckLockToJoinRoomAction(this, null, roomId, 0, null).invoke()
    }

    fun resetRoomView() {
        releaseRoomResources()
        currentRoomId = 0
        circleId = 0
        isDanmuPaused = false
        lastInspireDragonCallerTime = 0
        tvTitle.text = ""
        tvRoomId.text = ""
    }

    fun onResume() {
        if (ChannelController.getInstance().channelId > 0) {
            refreshMicSeats()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCollectChanged(op: OP.RoomCollectChanged) {
        RoomViewCollectStateUpdate(this).invoke()
    }

    companion object {

        @JvmStatic
        fun getCurrentRoomId(roomView: RoomView): Int = roomView.currentRoomId

        @JvmStatic
        fun setCurrentRoomIdValue(roomView: RoomView, value: Int) {
            roomView.currentRoomId = value
        }

        @JvmStatic
        fun handleRoomJoinRsp(roomView: RoomView, rsp: UuChannel.UU_JoinChannelRsp) {
            roomView.handleJoinChannelRsp(rsp, null, null)
        }
    }

    /** The liked-channel list is loaded: the room's collect icon follows it. */
    class JoinedRoomLikeChannelAction : () -> Unit {
        override fun invoke() {
            EventBusHelper.post(OP.RoomCollectChanged())
        }
    }

    /**
     * 房间详情
     */
    class RoomInfoClickListener(val roomView: RoomView) : View.OnClickListener {

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        override fun onClick(v: View?) {
            // If the installed redirect supports this call, it replaces the body, and the method
            // returns early.
            if (PatchProxy.proxy(arrayOf(v), this, changeQuickRedirect, false, 20276, arrayOf(View::class.java), Void.TYPE).isSupported) {
                return
            }

            val cell = RoomInfoCell(roomView.roomActivity, roomView.currentRoomId)
            cell.setOnSetTopicListener {
                // The cell's action always closes the seat on the current channel id, not on
                // currentRoomId.
                roomView.setSeatState(ChannelController.getInstance().getChannelId(), isOpenSeat = false)
            }
            cell.show()
        }
    }

    /**
     * 房间详情
     */
    class RoomInfoAltClickListener(val roomView: RoomView) : View.OnClickListener {

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        override fun onClick(v: View?) {
            if (PatchProxy.proxy(arrayOf(v), this, changeQuickRedirect, false, 20274, arrayOf(View::class.java), Void.TYPE).isSupported) {
                return
            }

            val cell = RoomInfoCell(roomView.roomActivity, roomView.currentRoomId)
            cell.setOnSetTopicListener {
                roomView.setSeatState(ChannelController.getInstance().getChannelId(), isOpenSeat = false)
            }
            cell.show()
        }
    }

    /**
     * 房间模板
     */
    class TemplateDialogClickListener(val roomView: RoomView) : View.OnClickListener {

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        override fun onClick(v: View?) {
            if (PatchProxy.proxy(arrayOf(v), this, changeQuickRedirect, false, 20278, arrayOf(View::class.java), Void.TYPE).isSupported) {
                return
            }
            roomView.doLaunch {
                showLoading(roomView.roomActivity)
                val rsp = ChannelController.getInstance().reqAvailableGameTemplate()
                // Hide the loading indicator before checking ret so it is dismissed on both
                // success and failure.
                hideLoading(roomView.roomActivity)
                if (rsp.baseRsp.ret == 0) {
                    val dialog = RoomTemplateDialog(roomView.roomActivity)
                    dialog.show(rsp.gameTemplateIdList.toMutableList(), rsp.baseTemplateIdList.toMutableList())
                } else {
                    ToastUtils.Instance.showToast(rsp.baseRsp.rspMsg)
                }
            }
        }
    }


    /**
     * Looks up the stay channel for eventInfo and schedules one delayed claim after its
     * staySeconds. holder is kept but not read here.
     */
    class StayEventScheduler(private val eventInfo: UuItem.UU_EventInfo, private val delayStartTime: Ref.LongRef, private val roomView: RoomView, private val holder: Ref.ObjectRef<Any>, private val value: String) : Task.Action {

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }

        override fun exec(): Task.Result {
            val proxyResult = PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 20262, arrayOf<Class<*>>(), Task.Result::class.java)
            if (proxyResult.isSupported) {
                return proxyResult.result as Task.Result
            }
            SDLog.i(roomView.TAG, "TaskEventController:" + eventInfo.eventId + " delayStartTime" + delayStartTime.element)
            val aChannel = StayChannelController.getInstance().getChannelMap().get(eventInfo.eventId)
            aChannel?.let { bChannel ->
                val aTaskNameList = ArrayList<String>()
                // Collect the tags of tasks already in joinedFlag so that the same event is not
                // scheduled twice.
                roomView.getStayTaskList().forEach {
                    aTaskNameList.add(it.name)
                }
                val taskName = "stayEventTaskList${bChannel.eventId}"
                // The task name is built from the event id, so this check allows at most one
                // pending stay task per event among those tags.
                if (!aTaskNameList.contains(taskName)) {
                    SDLog.i(roomView.TAG, "stayEventTaskList eventId:${bChannel.eventId}")
                    val task = Task.create(taskName)
                    roomView.getStayTaskList().add(task)
                    // Convert before multiplying so the product is a Long and cannot overflow Int.
                    // For example, 90 staySeconds becomes a delay of 90000 ms.
                    val stayTime = bChannel.staySeconds.toLong() * 1000
                    task.schedule(stayTime, Task.Action {
                        SDLog.i(roomView.TAG, "stayEventTask:" + bChannel.eventId + " delaytime:" + bChannel.staySeconds)
                        roomView.doLaunch {
                            //请求活动配置
                            val rsp = UuItemServer.batchGetEventInfoReq(intArrayOf(bChannel.eventId))
                            if (rsp.baseRsp.ret != 0) {
                                return@doLaunch
                            } else {
                                // Claim only while the event is live: beginTime <= serverTime <
                                // expiredTime. An empty info list also ends the task here.
                                if (rsp.eventInfoList.isNullOrEmpty() ||
                                        (rsp.eventInfoList[0].expiredTime <= MetaDataController.getInstance().serverTime()) ||
                                        (rsp.eventInfoList[0].beginTime > MetaDataController.getInstance().serverTime())) {
                                    return@doLaunch
                                }
                                val result = UuTaskServer.getFreeBagItemReq(bChannel, true)
                                // A successful claim stores value under a key built from stayKey,
                                // the channel's string form and staySeconds.
                                if (result.baseRsp.ret == 0) {
                                    //停留提交成功
                                    SharedPreferencesUtils.instance.putStringPreference(roomView.stayKey + "_" + bChannel.toString() + "_" + bChannel.staySeconds, value)
                                } else if (result.baseRsp.ret == 32014) {
                                    // Code 32014 refreshes metadata instead of showing a toast.
                                    // Every other failure shows the code followed by rspMsg.
                                    MainApplication.instance.tryUpdateMetaData()
                                } else {
                                    ToastUtils.Instance.showToast(result.baseRsp.ret.toString() + result.baseRsp.rspMsg)
                                }
                            }
                        }
                        // Returning Stop makes the delayed action run once and not repeat.
                        Task.Result.Stop
                    })
                }
            }
            // This scheduler also runs only once. A channelMap miss for the event id schedules
            // nothing.
            return Task.Result.Stop
        }
    }
}
