/*
 * Runs a one-to-one chat screen for the user named by the EXTRA_UID extra. The companion start
 * method checks the target and packs options into the launch Intent, and onCreate reads them back
 * into lazy or plain fields before it builds the ChatFragment, toolbar and title. Views are looked
 * up through findViewByIdCached, which keeps them in viewCache33. EventBus handlers are active
 * from registration in onCreate until unregistration in onDestroy, and turn message pushes, follow
 * and relation changes, friend-score pushes and room requests into UI updates. onResume asks again
 * for online status and friend score each time the screen comes back to the foreground.
 */
package com.welvevia.activity

import com.welvevia.utils.DensityUtils
import com.welvevia.floatroom.RoomDispatcher
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import cn.dreamtobe.kpswitch.util.KeyboardUtil
import com.elroro.methodchannel.FlutterUtilMethodChannel
import com.dorratro.base.extensions.isNotNullOrEmpty
import com.tencent.mars.xlog.Log
import com.welvevia.NavigationKeys
import com.welvevia.DorratroAnalyticsConstant
import com.welvevia.R
import com.welvevia.base.BaseActivity
import com.welvevia.base.doIOLaunch
import com.welvevia.base.doLaunch
import com.welvevia.base.setDrawableLeft
import com.welvevia.controller.AnalyticsReporter
import com.welvevia.controller.ChannelController
import com.welvevia.controller.ImController
import com.welvevia.controller.UserController
import com.welvevia.controller.UserInfoStashController
import com.welvevia.dao.data.IMUserMsg
import com.welvevia.data.ImMsg
import com.welvevia.data.ImMsgDynamic
import com.welvevia.im.ImAudioManager
import com.welvevia.im.ui.ChatFragment
import com.welvevia.im.ui.InvideFriendConfirmDialog
import com.welvevia.lottie.LottieUtils
import com.welvevia.lottie.MyLottieAnimationView
import com.welvevia.lottie.PlayIMHeartManager
import com.welvevia.media.player.ExoPlayerWrapper
import com.welvevia.op.OP
import com.welvevia.utils.NotificationUtils
import com.welvevia.utils.SharedPreferencesUtils
import com.welvevia.utils.StatusBarUtil2
import com.welvevia.utils.UserRemarkInfoController
import com.welvevia.utils.observeLiveData
import com.welvevia.utils.setDebounceClickListener
import com.welvevia.utils.setPreventClickListener
import com.welvevia.view.ExpressionInputView
import com.welvevia.view.NotificationDialog
import com.welvevia.view.OneMsgOneTitleTwoBtnDialog
import com.welvevia.view.randomlove.AcceptRandomLoveView
import com.welvevia.viewmodel.ChatActivityViewModel
import com.welvevia.viewmodel.ChatFollowViewModel
import com.welvevia.viewmodel.ChatMsgViewModel
import com.welvevia.viewmodel.FriendScoreViewModel
import com.welvevia.viewmodel.ImIndexPageViewModel
import com.welvevia.widget.TipView
import com.rennonix.UU.model.proto.nano.UuAccount
import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.happy.hclibrary.base.task.Task
import com.rennonix.happy.hclibrary.base.util.LogUtil2
import com.rennonix.happy.hclibrary.base.util.SpUtils
import com.rennonix.happy.hclibrary.base.view.hide
import com.rennonix.happy.hclibrary.base.view.onSubThread
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.youyou.model.proto.nano.UuCommon
import io.flutter.plugin.common.MethodChannel
import java.util.LinkedHashMap
import org.greenrobot.eventbus.Subscribe

class NewChatActivity : BaseActivity(), KeyboardUtil.OnKeyboardShowingListener,
    TipView<ImMsg, Boolean> {
    /**
     * Creates the SparseArray on the first call, then returns the stored view for id, or looks it
     * up with findViewById and stores it. A lookup that finds nothing stores null, and get returns
     * null for it again, so that id is searched anew on each call.
     */
    override fun findViewByIdCached(id: Int): android.view.View?  {
        if (this.viewCache33 == null) {
            this.viewCache33 = android.util.SparseArray()
        }
        var view = this.viewCache33!!.get(id)
        if (view == null) {
            view = findViewById(id)
            this.viewCache33!!.put(id, view)
        }
        return view
    }


    data class FollowRoomEvent(val cid: Int, val uid: Int)
    data class UpdateFollowEvent(val status: Int)
    data class ShowHeartEvent(val newMsg: ImMsg)

    companion object {
        /**
         * Returns false without launching when uid is not positive, when ChannelController treats
         * it as a tourist, or when it equals the logged-in user's own uid. Otherwise it starts the
         * activity and returns true.
         */
        fun start(
            context: Context,
            uid: Int, // IM uid
            userName: String? = null,
            heed: String? = null,
            mastNew: Boolean? = false,
            fromType: String? = "FROM_MAIN",
            isFromSayHi: Boolean? = false,
            isFromInvite: Boolean? = false,
            analysisFrom: Int? = DorratroAnalyticsConstant.OpenImPageFrom.UnKnown.ordinal,
            hitText: String? = null,//来自打招呼页面开启聊天页
            userState: Int? = -1,
            isOnline: Boolean? = false,//是否在线
            isInRoom: Boolean? = false
        ): Boolean {
            if (uid <= 0 || ChannelController.instance.isTourist(uid)) {
                LogUtil2.logInfo("uid error")

                return false
            }
            if (UserController.instance.userInfo?.uid == uid) {
                //没有必要和自己聊天
                LogUtil2.logInfo("uid error")
                return false
            }
            val intent = Intent(context, NewChatActivity::class.java)
            intent.putExtra("EXTRA_UID", uid)

            // These two flags are put even when their arguments are null. The reader then gets
            // false from getBooleanExtra's default.
            intent.putExtra("IS_FROM_SAYHI", isFromSayHi)
            intent.putExtra(NavigationKeys.backNeedToHome, isFromInvite)
            if (userName != null) {
                intent.putExtra("EXTRA_NAME", userName)
            }
            if (heed != null) {
                intent.putExtra("EXTRA_AVATAR", heed)
            }

            // A null or empty fromType leaves IS_SHOW_HEART_KEY_ unset, so the activity's fromType
            // lazy falls back to FROM_MAIN.
            if (!TextUtils.isEmpty(fromType)) {
                intent.putExtra("IS_SHOW_HEART_KEY_", fromType)
            }
            // Only an explicit true adds FLAG_ACTIVITY_NEW_TASK. Android requires that flag when
            // context is not an Activity.
            if (mastNew == true) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            if (hitText.isNotNullOrEmpty()) {
                intent.putExtra("KEY_HI_TEXT", hitText)
            }

            // A null analysisFrom skips both the extra and the analytics event. Otherwise the
            // event carries the source ordinal and the target uid as two longs, so source 3 for
            // uid 1001 sends [3, 1001].
            analysisFrom?.let {
                intent.putExtra("KEY_ANALYSIS", it)
                AnalyticsReporter.trackClickWithData(
                    "open_im_page", longArrayOf(it.toLong(), uid.toLong())
                )

            }
            // These three are always put. A null value reads back as the reader's default, which
            // is 0 for userState and false for the two booleans.
            intent.putExtra("KEY_USER_STATE", userState)

            intent.putExtra("IS_ONLINE", isOnline)
            intent.putExtra("IS_INROOM", isInRoom)

            context.startActivity(intent)
            return true
        }
    }

    /**
     * Each lazy reads its extra on first access, and a missing extra yields 0 or an empty string.
     * initLayout and onCreate are the first to touch most of them.
     */
    private val analysis by lazy {
        intent?.getIntExtra("KEY_ANALYSIS", 0) ?: 0
    }
    val uid by lazy {//uid
        intent?.getIntExtra("EXTRA_UID", 0) ?: 0
    }
    val name by lazy {//聊天名称
        intent?.getStringExtra("EXTRA_NAME") ?: ""
    }
    private val userState by lazy {
        intent?.getIntExtra("KEY_USER_STATE", 0) ?: 0
    }

    private val hiText by lazy{
        intent?.getStringExtra("KEY_HI_TEXT")?:""
    }

    /**
     * Set in onCreate from the backNeedToHome extra. It is passed on to RoomDispatcher.enterRoom
     * when a FollowRoomEvent arrives.
     */
    private var isFromInvite: Boolean = false

    private val avatar by lazy {//头像
        intent?.getStringExtra("EXTRA_AVATAR") ?: ""
    }

    /**
     * IS_SHOW_HEART_KEY_ holds the launch source. onBackPressed compares it with
     * FROM_ONE_CLICK_MATCH, and ChatFragment receives it too.
     */
    private val fromType by lazy {
        intent?.getStringExtra("IS_SHOW_HEART_KEY_")
            ?: "FROM_MAIN"
    }

    /**
     * KeyboardUtil.attach returns this listener in initViews, and onDestroy hands it back to
     * KeyboardUtil.detach. Because it is lateinit, onDestroy relies on initViews having run.
     */
    private lateinit var onGlobalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener


    /**
     * Assigned in initChatFragment during onCreate. onBackPressed and the NamedString handler
     * check isInitialized before they use it.
     */
    lateinit var  fragment: ChatFragment

    /**
     * Created in onCreate, then released and set to null in onDestroy. Callers use safe calls, so
     * heart tips that arrive after destruction are dropped.
     */
    private var lottieManager: PlayIMHeartManager? = null

    private var userName: String? = null
    /**
     * onlineInfo and userName keep the last arguments given to updateTitleStatus, and onResume
     * passes them back in to redraw the title.
     */
    internal var onlineInfo: UuAccount.UU_UserOnlineInfo? = null
    private var isOnline: Boolean = false
    private var isInRoom: Boolean = false
    private var viewCache33: android.util.SparseArray<android.view.View>? = null
    /**
     * Filled by updateUserInfo from UserRemarkInfoController. An empty value means the nickname is
     * shown instead.
     */
    var remarkName: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil2.setImmerseStatusBar(this.window)
        setContentView(R.layout.activity_new_chat)
        // These flags are read before initViews because initChatFragment passes isInRoom to the
        // fragment.
        isFromInvite = intent.getBooleanExtra(NavigationKeys.backNeedToHome, false)
        isOnline = intent.getBooleanExtra("IS_ONLINE", false)
        isInRoom = intent.getBooleanExtra("IS_INROOM", false)
        initViews()
        // The manager must exist before the say-hi branch below pushes a tip through it.
        lottieManager = PlayIMHeartManager(this)

        // A say-hi launch queues one heart tip for a message built with zero ids and empty text.
        if (intent.getBooleanExtra("IS_FROM_SAYHI", false)) {
            val content = IMUserMsg(0, 0, 0, 0, 0, 0, "")
            val msg = ImMsg(0, content)
            lottieManager?.pushTip(PlayIMHeartManager.getIMHeartMsg(msg))
        }
        // Every @Subscribe handler in this class depends on this registration. onDestroy undoes
        // it.
        EventBusHelper.register(this)

        // After 600 ms this stops all ExoPlayer playback unless the activity is already finishing.
        // It then posts any non-empty greeting text as OP.HiText, and the lambda returns null as
        // its Task result.
        Task.create().schedule(600) {
            if (!isFinishing) {
                ExoPlayerWrapper.instance.stopAll()
            }
            if(hiText.isNotNullOrEmpty()){
                EventBusHelper.post(OP.HiText(hiText))
            }
            null
        }
        //系统账号隐藏更多按钮
        if (ImController.instance.isSysUid(uid)) {
            (findViewByIdCached(R.id.moreIcon) as ImageView).hide()
        } else {
            (findViewByIdCached(R.id.moreIcon) as ImageView).show()
            // Follow-status updates toggle the follow button through checkFollow. Only non-system
            // chats get this observer.
            ChatFollowViewModel.getInstance().followLiveData.observe(this as LifecycleOwner, Observer {
                checkFollow(it.likeStatus)
            })
            // Plays now if this uid is already in the shared id list, and again whenever the list
            // changes to a non-empty value.
            playBothLikeAnim()
            ImIndexPageViewModel.instance.idsLiveData.observe(this as LifecycleOwner, Observer {
                if (!it.isNullOrEmpty()) {
                    playBothLikeAnim()
                }
            })

            // Any change to the user's relation list runs checkRelation again, so the relation
            // label stays current.
            UserController.instance.myRelations.observeLiveData(this) {
                LogUtil2.logInfo("observex showRelation")
                checkRelation()
            }
        }
        initDataObserver()
    }

    private fun initDataObserver() {
        // The first lambda supplies the uid to watch. When a remark change for it is committed,
        // the user's lite info is fetched again and passed to updateUserInfo, which reads the
        // remark and updates the title.
        UserRemarkInfoController.observeStatusCommit(this,{
            uid
        },{
            UserInfoStashController.instance.getUserInfobyUid(uid) { info ->
                info?.let {
                    updateUserInfo(it)
                }
            }
        })
    }

    override fun initLayout() {
        super.initLayout()
        // Reading these values here also triggers the lazy extras for uid, analysis and userState.
        stateMap["param1"] = uid
        stateMap["param2"] = analysis
        stateMap["param3"] = userState
    }


    private fun playBothLikeAnim() {
        // On a match, writes back the list without this uid on the main thread and plays the
        // cp_piaoxin animation in topLottieView. For example, ids [7, 12] with uid 7 become [12].
        // The idsLiveData observer then sees a list without this uid and does not replay. A uid
        // listed twice plays twice in this loop because it walks the original list.
        ImIndexPageViewModel.instance.idsLiveData.value?.let { list ->
            for (id in list) {
                if (id == uid) {
                    val others = list.filter { it != uid }
                    onMainThread {
                        ImIndexPageViewModel.instance.idsLiveData.value = others
                    }
                    LottieUtils.playAnimation(
                        findViewByIdCached(R.id.topLottieView) as MyLottieAnimationView,
                        this,
                        "cp_piaoxin/data.json"
                    )
                    LogUtil2.logInfo("playBothLikeAnim $uid")
                }
            }
        }
    }

    private fun initFriendScore() {
        (findViewByIdCached(R.id.imgStatus) as ImageView).hide()
        // The score image is hidden first. Only when checkRelation finds no relation is the friend
        // score requested on an IO coroutine, so a relation label takes precedence over the score
        // icon.
        if (!checkRelation()) {
            doIOLaunch {
                FriendScoreViewModel.instance.reqFriendScore(uid)
            }
        }

    }

    //显示与对方的关系
    private fun checkRelation(): Boolean {
        // The label is hidden first, then shown for every relation whose uid or targetUid matches
        // this chat. If several match, the text of the last one stays. The return value tells
        // initFriendScore whether to skip the score request.
        var hasRelation = false
        (findViewByIdCached(R.id.tvStatus) as TextView).hide()
        UserController.instance.myRelations.value?.let { list ->

            for (r in list) {
                if (r.targetUid == uid || r.uid == uid) {
                    hasRelation = true
                    (findViewByIdCached(R.id.tvStatus) as TextView).show()
                    (findViewByIdCached(R.id.imgStatus) as ImageView).hide()
                    (findViewByIdCached(R.id.tvStatus) as TextView).text = if (r.uid == uid) {
                        ImIndexPageViewModel.instance.getReverseRelationName(r.type)
                    } else {
                        ImIndexPageViewModel.instance.getRelationName(r.type)
                    }
                    ImIndexPageViewModel.instance.getRelationImg(
                        r.type,
                        findViewByIdCached(R.id.tvStatus) as TextView
                    )
                    LogUtil2.logInfo("tvStatus.show() ${r.type}")
                }
            }
        }
        return hasRelation

    }


    //初始化关注关系
    private fun checkFollow(status: Int) {
        // Statuses 1 and 3 hide the follow button, and any other value shows it. System accounts
        // are left untouched. onMainThread lets EventBus callers on other threads use this method.
        var isLikePerson = status == 1 || status == 3
        if (ImController.instance.isSysUid(uid)) {
            return
        }
        onMainThread {
            if (isLikePerson) {
                (findViewByIdCached(R.id.tvFollow) as TextView).hide()
            } else {
                (findViewByIdCached(R.id.tvFollow) as TextView).show()
            }
        }
    }

    private fun initViews() {
        // The fragment is created first, and later steps and handlers rely on the fragment field
        // being set.
        initChatFragment()
        initToolbar()
        initAppBarLayout()

        initUserInfo()

        // Keyboard visibility is tracked against the expression input view and reported to
        // onKeyboardShowing. The returned listener is kept for detach.
        onGlobalLayoutListener =
            KeyboardUtil.attach(this, findViewByIdCached(R.id.expressionView) as ExpressionInputView, this)
        // Only the chat with uid 2 shows the online-service button. Its red dot appears when
        // ImIndexPageViewModel.getNum() returns true.
        if (uid == 2) {
            (findViewByIdCached(R.id.img_online_service) as FrameLayout).show()
            if (ImIndexPageViewModel.getNum()) {
                showRedPoint()
            }
        }

    }

    private fun initToolbar() {
        (findViewByIdCached(R.id.backIcon) as ImageView).setPreventClickListener {
            onBackPressed()
        }


        (findViewByIdCached(R.id.moreIcon) as ImageView).setPreventClickListener {
            openPersonalHome()
        }

        (findViewByIdCached(R.id.img_online_service) as FrameLayout).setPreventClickListener {
            // Asks the Flutter side through its method channel. A String result goes to
            // WebViewActivity.start and hides the red dot. Null, other types, errors and
            // notImplemented are only logged. A null channel does nothing.
            val channel = FlutterUtilMethodChannel.channel
            channel?.invokeMethod("getOpenAgentWeb", LinkedHashMap<String, Any>(),
                object : MethodChannel.Result {
                    override fun notImplemented() {
                        Log.i(TAG, "notImplemented")
                    }

                    override fun error(errorCode: String?, errorMessage: String?, errorDetails: Any?) {
                        Log.i(TAG, "error $errorCode $errorMessage $errorDetails")
                    }

                    override fun success(result: Any?) {
                        if (result == null) {
                            Log.i(TAG, "success result == null")
                            return
                        }
                        Log.i(TAG, "success Klazz:" + result.javaClass.name + " -" + result)
                        if (result is String) {
                            WebViewActivity.start(this@NewChatActivity, result, false, false)
                            hideRedPoint()
                        }
                    }
                })

        }

    }

    private fun showRedPoint() {
        (findViewByIdCached(R.id.img_red_point) as ImageView).show()
    }

    private fun hideRedPoint() {
        (findViewByIdCached(R.id.img_red_point) as ImageView).hide()
    }


    private fun initChatFragment() {
        fragment = ChatFragment.newInstance(uid, name, avatar, fromType, analysis, isInRoom)

        // commitAllowingStateLoss lets the commit go through even after state has been saved, at
        // the cost of possibly losing it on restore.
        supportFragmentManager.beginTransaction()
            .replace(R.id.chatContent, fragment).commitAllowingStateLoss()
    }

    private fun initAppBarLayout() {
        // For non-system chats, a debounced tap on the follow button may first prompt for
        // notifications and then follows with fromType 1007.
        if (!ImController.instance.isSysUid(uid)) {
            (findViewByIdCached(R.id.tvFollow) as TextView).setDebounceClickListener {
                openNotification()
                ChatFollowViewModel.getInstance().follow(uid, fromType = 1007)
            }
        }
    }


    @Subscribe
    fun onTryShowInviteDialog(op: OP.TryOpenInviteDialog) {
        tryShowInviteDialog(op.subTitle)
    }

    @Subscribe
    fun onPush(push: UuPush.UU_CustomerServiceMsgPush) {
        LogUtil2.logInfo("edPointNum_CustomerServiceMsgPush ${push.msgType}")
        // Only msgType 1 shows the red dot. Other types are only logged.
        if (push.msgType == 1) {
            showRedPoint()
        }

    }

    fun openNotification() {
        // The dialog shows only when notifications are off and the stored value is not 196, and
        // then 196 is stored. For example, stored 0 with push off shows the dialog and writes 196,
        // so the next call skips it.
        onMainThread {
            val pushEnable = NotificationUtils.areNotificationsEnabled2()
            val versionCode =
                SharedPreferencesUtils.instance
                    .getInt(SpUtils.imVersionCodeNoticeKey, 0)
            SDLog.i(TAG, "openNotification pushEnabled:$pushEnable versionCode:$versionCode")
            if (versionCode != 196 && !pushEnable) {
                NotificationDialog(this).let {
                    it.setOnDismissListener { }
                    it.show()
                }
                SharedPreferencesUtils.instance
                    .put(SpUtils.imVersionCodeNoticeKey, 196)
            }
        }
    }

    @Subscribe
    fun onImFriendScorePush(op: UuPush.UU_ImFriendScorePush) {
        LogUtil2.logInfo("UU_ImFriendScorePush ${op.friendData}")
        // Pushes for other chats are ignored. A score of 0 falls back to initFriendScore.
        // Otherwise the score icon is set on the main thread and the data goes to
        // updateFriendScore.
        if (uid == op.friendData.withUid) {
            if (op.friendData.score == 0) {
                initFriendScore()
            } else {
                onMainThread {
                    (findViewByIdCached(R.id.imgStatus) as ImageView).show()
                    (findViewByIdCached(R.id.imgStatus) as ImageView).setImageResource(FriendScoreViewModel.instance.getFriendScoreRes(op.friendData,applicationContext))
                }
                FriendScoreViewModel.instance.updateFriendScore(op.friendData)
            }
        }
    }


    private fun tryShowInviteDialog(subTitle: String) {
        onMainThread {
            InvideFriendConfirmDialog(this, uid, name, subTitle).show()
        }
    }

    /**
     * 加载用户信息
     */
    private fun initUserInfo() {
        // A null result leaves the title as it is. Tapping the title opens the personal page, just
        // as the more icon does.
        UserInfoStashController.instance.getUserInfobyUid(uid) {
            if (it != null) {
                updateUserInfo(it)
            }
        }
        (findViewByIdCached(R.id.titleName) as TextView).setPreventClickListener {
            openPersonalHome()
        }

    }

    internal fun openPersonalHome() {
        // System accounts have no personal page. For others, the page opens with IM as the source
        // and ImAudioManager playback stops.
        if (!ImController.instance.isSysUid(uid)) {
            PersonalHomePageActivity.start(this, uid, analysis = DorratroAnalyticsConstant.LookPersonalPageFrom.IM.ordinal)
            ImAudioManager.stop(false)
        }
    }

    private fun updateUserInfo(userInfo: UuCommon.UU_UserLiteInfo) {
        doLaunch {
            // A null remark counts as empty, so the nickname from userInfo is shown.
            remarkName = UserRemarkInfoController.getRemarkName(uid) ?: ""
            updateName(if (remarkName.isNotEmpty()) remarkName else userInfo.nickName)
        }

    }

    internal fun updateTitleStatus(name: String?, userOnlineStatus: UuAccount.UU_UserOnlineInfo?) {
        // Online status only drives the green dot. The dot is cleared when the status is null or
        // offline, and set when online and isOnline from the launch extras is true. When online
        // with the extra false, the drawable is left as it was.
        var onlineText = if (userOnlineStatus != null) {
            getOnlineText(userOnlineStatus)
        } else {
            ""
        }
        if (onlineText.isNullOrEmpty()) {
            (findViewByIdCached(R.id.titleName) as TextView).setDrawableLeft(0)
        } else {

            if(isOnline){
                (findViewByIdCached(R.id.titleName) as TextView).setDrawableLeft(R.drawable.shape_circle_green)
            }

        }
        //判断管理员显示
        if (UserInfoStashController.isAdmin(uid)) {
            (findViewByIdCached(R.id.imgAdmin) as ImageView).show()
        }

        onlineInfo = userOnlineStatus
        userName = name
    }
    private fun getOnlineText(userOnlineStatus: UuAccount.UU_UserOnlineInfo): String {
        // Returns the localized online label or an empty string. updateTitleStatus clears the dot
        // when it gets the empty string.
        var onlineStatus = userOnlineStatus.isOnline
        if (onlineStatus) {
            return getString(R.string.online)//在线
        } else {
            return ""
        }

    }
    internal fun updateName(name:String) {
        doLaunch {
            (findViewByIdCached(R.id.titleName) as TextView).text = name
        }
    }

    override fun onResume() {
        super.onResume()
        (findViewByIdCached(R.id.acceptRandomLoveView) as AcceptRandomLoveView).isPause = false
        // A fresh online status is requested, while the title is redrawn from the cached values
        // until it arrives.
        updateOnLineState()
        updateTitleStatus(userName, onlineInfo)

        NotificationUtils.cancelAllNotifications()
        // Non-system chats refresh the relation label or friend score on every resume. System
        // chats hide both.
        if (!ImController.instance.isSysUid(uid)) {
            initFriendScore()
        } else {

            (findViewByIdCached(R.id.tvStatus) as TextView).hide()
            (findViewByIdCached(R.id.imgStatus) as ImageView).hide()
        }

        LogUtil2.logInfo("NewChatActivity onResume")
    }

    override fun onPause() {
        super.onPause()
        (findViewByIdCached(R.id.acceptRandomLoveView) as AcceptRandomLoveView).isPause = true
        // stopChat runs only when the activity is finishing, so sending it to the background does
        // not stop the chat.
        if (isFinishing) {
            ImController.instance.stopChat()
        }
        // Removing this uid's cp animation entry runs off the main thread on every pause.
        onSubThread {
            ImIndexPageViewModel.instance.removeCpAnim(uid)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // The keyboard listener and the EventBus registration set up in onCreate are removed here.
        // The heart manager is released and cleared so that later safe calls do nothing.
        KeyboardUtil.detach(this, onGlobalLayoutListener)
        EventBusHelper.unregister(this)
        lottieManager?.release()
        lottieManager = null
    }

    override fun onBackPressed() {
        // From a one-click match, a back press with no sent message shows the tip dialog instead
        // of leaving, but only while firstMatchBackKey is still true, which is its default.
        if (fromType == "FROM_ONE_CLICK_MATCH" && this::fragment.isInitialized) {
            if (!fragment.hasSentMsg() && SharedPreferencesUtils.instance.get(SpUtils.firstMatchBackKey, true)) {
                showMatchTips()
                return
            }
        }
        finish()
    }

    private fun showMatchTips() {
        LogUtil2.logInfo("onKeyDown showMatchTips")
        // The flag is cleared before the dialog shows, so it appears at most once. Only OPTION_NO
        // finishes, and any other option keeps the chat open.
        SharedPreferencesUtils.instance.put(SpUtils.firstMatchBackKey, false)
        OneMsgOneTitleTwoBtnDialog(this)
            .setTitle(getString(R.string.im_match_title))
            .setMessage(getString(R.string.im_match_tips))
            .setPositiveText(getString(R.string.im_match_ok))
            .setNegativeText(getString(R.string.im_match_cancel))
            .setOnOptionSelected { option ->

                if (option == "OPTION_NO") {
                    finish()
                }
            }
            .show()
    }

    override fun onStop() {
        super.onStop()
        // IM audio stops whenever the screen is no longer visible.
        ImAudioManager.stop(false)
    }

    override fun finish() {
        super.finish()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            LogUtil2.logInfo("onKeyDown back")

        }
        return super.onKeyDown(keyCode, event)
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        try {
            // Each touch is offered to the fragment before normal dispatch. An
            // IllegalArgumentException from either is logged, and the event is reported as not
            // handled.
            ev?.let {
                fragment.dispatchTouchEventMsg(it)
            }
            return super.dispatchTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            LogUtil2.logError("dispatchTouchEvent ${e.message}")
        }
        return false
    }


    override fun onKeyboardShowing(isShowing: Boolean) {
        LogUtil2.logDebug("onKeyboardShowing $isShowing")
    }

    private fun updateOnLineState() {
        // Requests status for this single uid. The result is applied through runOnUiThread to the
        // title and to ChatActivityViewModel's userOnlineInfo. A null or empty array is ignored.
        UserController.instance.reqBatchGetUserOnlineStatusReq(intArrayOf(uid)) { array ->
            if (!array.isNullOrEmpty()) {
                runOnUiThread {
                    updateTitleStatus(userName,array[0])
                    ViewModelProvider(this).get(ChatActivityViewModel::class.java).userOnlineInfo.postValue(
                        array[0])
                }
            }
        }

    }

    @Subscribe
    fun on(sendImMsgPush: UuPush.UU_SendImMsgPush) {
        val fromUid = sendImMsgPush.imMsg.fromUid
        val myUid = UserController.instance.userInfo?.uid
        // Pushes sent by the current user are skipped, and so are pushes that do not involve this
        // chat's uid as sender or receiver.
        if (myUid != null && fromUid == myUid) { // 不处理自己发送的
            return
        }
        if (sendImMsgPush.imMsg.fromUid != uid && sendImMsgPush.imMsg.toUid != uid) {
            return
        }
        val newMsg = ImMsg.fromSendImMsgInfo(sendImMsgPush.imMsg)
        // Only content of type -6 with shine set queues a heart tip on the UI thread.
        if (newMsg.content.type() == -6) {
            val bgContent = newMsg.content as ImMsgDynamic
            if (bgContent.shine) {
                //弹出心跳
                runOnUiThread {
                    getHeartManager()?.pushTip(PlayIMHeartManager.getIMHeartMsg(newMsg))
                }
            }
        }
    }

    @Subscribe
    fun on(event: NewChatActivity.ShowHeartEvent) {
        // Unlike the push handler, this queues the tip without switching threads.
        lottieManager?.pushTip(PlayIMHeartManager.getIMHeartMsg(event.newMsg))
    }

    @Subscribe
    fun onUpdateFollowEvent(event: NewChatActivity.UpdateFollowEvent) {
        checkFollow(event.status)
    }

    @Subscribe
    fun on(event: NewChatActivity.FollowRoomEvent) {
        // The room is entered with this uid as the only id in the list, unless FloatRoomEngine
        // reports being live outside a room.
        val isSearchRoom = com.welvevia.floatroom.FloatRoomEngine.isLivingOutOfRoom()
        if (!isSearchRoom) {//没有在其他房间浮窗中，才弹出
            RoomDispatcher.enterRoom(this, event.cid, false, true, 8, arrayListOf(event.uid.toString()), isFromInvite)
        }
    }

    @Subscribe
    fun on(event: OP.NamedString){
        LogUtil2.logInfo("OnFragmentCreated = ${event.name}")
        // When ChatFragment announces itself, it gets the expression input view. The isInitialized
        // check covers events that come before initChatFragment.
        if(event.name == "ChatFragment" && this::fragment.isInitialized){
            fragment.setExpInputView(findViewByIdCached(R.id.expressionView) as ExpressionInputView)
        }
    }

    private fun playAnim(fileName: String,width:Int,height:Int, event: (animateEnd: Boolean) -> Unit){
        // Resizes topLottieView to the given size and starts the animation. event(true) is called
        // right after the start, not when the animation ends.
        doLaunch {
            val view = findViewByIdCached(R.id.topLottieView) as MyLottieAnimationView
            view.layoutParams.width = width
            view.layoutParams.height = height
            LottieUtils.playAnimation(view, this@NewChatActivity, fileName)
            event(true)
        }

    }
    fun getHeartManager():PlayIMHeartManager?{
        return lottieManager
    }

    override fun show2(imMsg: ImMsg, result: (Boolean) -> Unit) {
        //缓存是否已经播放
        if(imMsg.fromUid != 0 && imMsg.seq != 0){
            ViewModelProvider(this as ViewModelStoreOwner)[ChatMsgViewModel::class.java].markHeartPlayed(imMsg.fromUid,imMsg.seq,false)
        }


        // result is called as soon as the animation starts, through playAnim.
        playAnim("emojihi_am/data.json",DensityUtils.getScreenWidth(this),DensityUtils.getScreenHeight(this),result)
    }

    override fun dismiss2() {
    }
}
