/*
 * A one-to-one chat screen. It loads and shows the messages with targetUid, sends text, emotion,
 * voice and image messages, and merges pushed messages, resent messages and locally built tips
 * into one list. Messages reach the list through LiveData on the activity-scoped ChatMsgViewModel,
 * observed with observeForever and removed in onDestroyView, and through EventBus subscribers that
 * hand off to insertNewMsg, which adds a time tip when needed and then either scrolls or counts
 * unread messages. lastMsgSeq is the shared high-water mark: updateLastMsgSeq and loadLostObserver
 * pull missing ranges when a gap appears, and onPause and onStop submit it. Send answers come back
 * through createSendCallback into onSendMsgResult, which sets each message's state (0 waiting, 1
 * failed, 2 sent, 3 for one server code), while checkRound counts chat rounds from the database to
 * move bindType, the heart animation and the level badges.
 */
package com.welvevia.im.ui

import androidx.recyclerview.widget.RecyclerView
import com.tencent.mars.xlog.Log
import com.welvevia.PrefKeys
import com.welvevia.R
import com.welvevia.controller.MetaDataController
import com.welvevia.data.ImMsg
import com.welvevia.data.ImMsgImg
import com.welvevia.log.UploadManager
import com.welvevia.utils.ImgCompressUtil
import com.welvevia.utils.getRelativeUrl
import com.rennonix.UU.model.proto.nano.UuMic
import com.rennonix.happy.hclibrary.HcConstants
import com.rennonix.happy.hclibrary.base.util.LogUtil2
import com.rennonix.happy.hclibrary.base.view.ImageUtils
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.network.CheckNetwork
import kotlinx.coroutines.CoroutineScope
import java.io.File
import android.util.SparseArray
import android.view.GestureDetector
import android.view.ViewStub
import android.view.ViewTreeObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cn.dreamtobe.kpswitch.util.KeyboardUtil
import com.welvevia.adapter.ChatAdapter
import com.welvevia.base.BaseActivity
import com.welvevia.base.BaseFragment
import com.welvevia.controller.ImController
import com.welvevia.dao.data.IMUserMsg
import com.welvevia.databinding.FragmentChatBinding
import com.welvevia.view.anim.FrameAnimation
import com.welvevia.viewmodel.ChatMsgViewModel
import com.welvevia.viewmodel.NewChatViewModel
import com.rennonix.UU.model.proto.nano.UuRelationStar
import com.rennonix.youyou.model.proto.nano.UuCommon
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.elroro.FlutterPage
import com.welvevia.FlutterBoostHelper
import com.welvevia.base.doIOLaunch
import com.welvevia.base.doLaunch
import com.welvevia.controller.UserController
import com.welvevia.op.OP
import com.welvevia.utils.SharedPreferencesUtils
import com.welvevia.utils.setDebounceClickListener
import com.welvevia.view.anim.FrameAnimRes
import com.welvevia.viewmodel.ChatFollowViewModel
import com.welvevia.widget.WrapContentLinearLayoutManager
import com.rennonix.happy.hclibrary.base.util.SpUtils
import com.rennonix.happy.hclibrary.base.view.gone
import com.rennonix.happy.hclibrary.base.view.onSubThread
import com.rennonix.happy.hclibrary.base.view.visible
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.team.model.proto.nano.UuChannel
import kotlinx.android.synthetic.main.fragment_chat.*
import com.welvevia.data.ImMsgText
import com.welvevia.database.AppDatabaseManager
import com.welvevia.floatroom.RoomDispatcher
import com.welvevia.utils.CustomUrlHandle
import com.welvevia.utils.SpanTextBuilder
import com.welvevia.utils.setPreventClickListener
import com.welvevia.widget.MentionEditText
import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.happy.hclibrary.FeatureFlags
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.common.event.UIBus
import org.greenrobot.eventbus.Subscribe
import androidx.core.view.isVisible
import com.welvevia.controller.AnalyticsReporter
import com.welvevia.viewmodel.ImIndexPageViewModel
import com.rennonix.happy.hclibrary.base.view.onMainThreadDelay
import com.rennonix.happy.hclibrary.base.util.LogUtil2.logInfo
import com.rennonix.happy.hcservice.server.UuRelationStarServer
import java.util.TimeZone
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Build
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity
import com.dorratro.base.extensions.isNotNullOrEmpty
import com.welvevia.activity.fix.BGAPhotoPickerActivityFix
import com.welvevia.controller.MediaController
import com.welvevia.utils.addHost
import com.welvevia.utils.DensityUtils
import com.rennonix.happy.hclibrary.base.device.rom.RomChecker
import com.rennonix.happy.hclibrary.base.util.ResourceHelper
import com.rennonix.happy.hclibrary.base.util.AudioUtils
import com.rennonix.happy.hclibrary.common.AppHelper
import permissions.dispatcher.PermissionUtils
import com.welvevia.data.ImMsgBindRelation
import com.welvevia.data.ImMsgEmotion
import com.welvevia.data.ImMsgVoice
import com.rennonix.UU.model.proto.nano.UuIm
import com.welvevia.data.ImInveteGameTip
import com.welvevia.utils.NetworkUtil
import com.welvevia.utils.ToastUtils
import com.welvevia.view.ExpressionInputView
import com.welvevia.viewmodel.ChatActivityViewModel
import com.welvevia.activity.NewChatActivity
import com.welvevia.controller.UserInfoStashController
import com.welvevia.data.ImCardTips
import com.welvevia.utils.GsonUtil
import com.rennonix.UU.model.proto.nano.UuAccount
import com.rennonix.happy.hclibrary.base.util.KeyboardUtils
import com.rennonix.happy.hclibrary.base.view.isActivityFinishing
import android.os.SystemClock
import android.view.MotionEvent
import androidx.lifecycle.ViewModelProviders
import com.welvevia.data.ImMsgDressGiven
import com.welvevia.data.ImMsgGivenReply
import com.welvevia.utils.ImageLoaderUtils
import org.greenrobot.eventbus.ThreadMode
import com.welvevia.view.ResendMsgDialog
import com.rennonix.happy.hclibrary.base.view.show
import kotlinx.coroutines.delay
import kotlin.math.abs
import android.text.TextUtils
import com.welvevia.activity.VoiceAcceptActivity
import com.welvevia.data.ImMsgChainVideo
import com.welvevia.data.ImMsgDynamic
import com.welvevia.utils.isLocalImage
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.data.ChainVoiceLiteInfo
import com.welvevia.im.ImAudioManager
import com.welvevia.viewholder.ImDialogueDuetsongViewHolder
import android.annotation.SuppressLint
import android.net.Uri
import android.provider.Settings
import cn.bingoogolapple.photopicker.util.BGAPhotoHelper
import cn.bingoogolapple.photopicker.util.BGAPhotoPickerUtil
import com.welvevia.DorratroAnalyticsConstant
import com.welvevia.view.OneMsgTwoBtnDialog
import com.welvevia.viewholder.ImChainVoiceViewHolder

/**
 * 聊天
 */
class ChatFragment() :

    BaseFragment(),
    GestureDetector.OnGestureListener,
    cn.dreamtobe.kpswitch.util.KeyboardUtil.OnKeyboardShowingListener {
    /**
     * Builds the first-meeting emotion bar from MetaDataController. The ids in
     * imFirstEmotionIdList are looked up in imFirstEmotionInfoMap in list order, and ids with no
     * entry are dropped, so ids [3, 7, 9] with only 3 and 9 mapped give a two-item bar. It is
     * called from the IO coroutine in updateFirstMeeting, and onMainThread(scope) moves the view
     * work back to the main thread.
     */
    fun loadFirstMeetingEmotions(scope: CoroutineScope) {
        var emotionIdList = MetaDataController.instance.imFirstEmotionIdList
        var resultList = ArrayList<UuMic.UU_EmotionInfo>()
        emotionIdList.forEach { id ->
            MetaDataController.instance.imFirstEmotionInfoMap[id]?.let { resultList.add(it) }
        }
        onMainThread(scope) {
            if (resultList.isNotEmpty()) {
                try {
                    // The adapter is set before bindFirstMeetingListeners runs, because that
                    // method finds its click target by checking that the RecyclerView's adapter is
                    // a FirstMeetingBarAdapter. emotionInfoList keeps the shown list so
                    // onFirstMeetingSave can stash it for the next chat screen.
                    var barAdapter = FirstMeetingBarAdapter(10)
                    barAdapter.setData(resultList)
                    emotionInfoList = resultList
                    view?.findViewById<RecyclerView>(R.id.firstMeetExpression)?.let {
                        it.adapter = barAdapter
                    }
                    showFirstMeetingViews()
                    bindFirstMeetingListeners()
                } catch (e: Exception) {
                    e.printStackTrace()
                    hideFirstMeetingViews()
                    Log.i(getPageName(), "firstMeetingBar Error : ${e}")
                }
            } else {
                // An empty result, for example when none of the configured ids has an entry,
                // leaves the bar hidden.
                hideFirstMeetingViews()
                Log.i(getPageName(), "firstMeetingImg empty")
            }
        }
    }

    /**
     * Registers msgObserver once per fragment and runs initView the first time. Because
     * isObserverAdded stays true afterwards, a second call neither adds the observer again nor
     * rebuilds the views.
     */
    private fun initChatListLambda() {
        // 只注册一次消息监听
        if (!isObserverAdded) {
            chatMsgViewModel.msgLiveData.observeForever(msgObserver)
            isObserverAdded = true
            initView()
        }
    }

    /**
     * Receives the compressed files from ImgCompressUtil and turns each file into an image
     * message. All messages are added to the list and saved at once, while the uploads run side by
     * side and the batch is sent only after every upload callback has returned.
     */
    class ImageSendCallback(
        private val fragment: ChatFragment,
        private val images: List<String>,
    ) : ImgCompressUtil.OnCompressListener {
        override fun onSuccess(compressedImages: List<File>) {
            var msgList = ArrayList<ImMsg>()
            var imgList = ArrayList<ImMsgImg>()
            var uploadCount = 0
            // msgSeq starts at the current time in seconds and drops by one per image. Three
            // images at second 5000 get seq and time 5000, 4999 and 4998, and each message is
            // built with the value from before the decrement.
            var msgSeq = (System.currentTimeMillis() / 1000).toInt()
            compressedImages.forEachIndexed { _, file ->
                var path = file.path
                var options = ImageUtils.createDecodeOptions()
                var manager = UploadManager.getInstance2()
                // calculateSampleSize is handed options and the path, and the message's width and
                // height are then read from options.outWidth and options.outHeight.
                var sampleSize = manager.calculateSampleSize(options, path)
                // 设置压缩后的图片宽高
                var msg = fragment.buildImageMsg("", options.outWidth, options.outHeight, msgSeq)
                var img = msg.content as ImMsgImg
                img.path = path
                msg.seq = msgSeq--
                msgList.add(msg)
                imgList.add(img)
                // Without a network the message is marked failed at once and no upload starts.
                // uploadCount then can't reach the total, so sendImgMsg is not called for this
                // batch, and the failed rows stay in the list for a resend.
                if (fragment.checkNetwork()) {
                    // uploadCount counts finished callbacks, failed ones included. With 3 images,
                    // the third callback to return, in whatever order they arrive, calls
                    // sendImgMsg with the whole list, and that method skips the messages already
                    // set to state 1.
                    UploadManager.getInstance2().uploadImImg(path, sampleSize) { url ->
                        uploadCount++
                        LogUtil2.logInfo("UploadManager sendImgMsg(uploadCount) $uploadCount  ${compressedImages.size}")
                        if (url.isNullOrEmpty()) {
                            fragment.markImageUploadFailed(msg, "图片上传失败")
                        } else {
                            img.img = getRelativeUrl(url, HcConstants.imChatBigDir)
                        }
                        if (uploadCount >= compressedImages.size) {
                            LogUtil2.logInfo("UploadManager sendImgMsg() $uploadCount")
                            fragment.sendImgMsg(msgList)
                        }
                    }
                } else {
                    fragment.markImageUploadFailed(msg, "发送失败，无法连接到网络")
                }
            }
            // The list and the database get the messages right after the loop, before any upload
            // has finished, so they show in state 0 while they upload.
            fragment.addMsgList(msgList)
            fragment.viewModel.saveImgMsgList(fragment.targetUid, 0, imgList, true)
        }
    }

    object HandleOnPauseListener : (Long) -> Unit {
        override fun invoke(value: Long) {
        }
    }

    object HandleOnStopListener : (Long) -> Unit {
        override fun invoke(value: Long) {
        }
    }

    /**
     * Reacts only to a lost connection, when every row is redrawn on the main thread. A restored
     * connection does nothing here.
     */
    class NetworkChangeListener(
        private val fragment: ChatFragment,
    ) : CheckNetwork.CheckNetworkListener {
        override fun onNetworkChange(isConnected: Boolean) {
            if (!isConnected) {
                onMainThread(this@NetworkChangeListener) {
                    fragment.adapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Wraps showFirstMeetingViews as a function value.
     */
    class ShowFirstMeetingViewsLambda(
        private val fragment: ChatFragment
    ) : () -> Unit {
        override fun invoke() {
            fragment.showFirstMeetingViews()
        }
    }

    /**
     * Relation progress with the peer. It stays UnActive until checkRound counts five rounds and
     * reportFullHeart calls activateRelation, and it becomes Binded when initRelation finds a
     * matching relation or markBinded runs.
     */
    enum class BindType {
        UnActive,    // 未激活
        Active,      // 已激活
        Binded       // 已绑定
    }

    /**
     * Set in onCreateView. binding2 is the guarded accessor for code that may run before that.
     */
    internal lateinit var binding: FragmentChatBinding

    /**
     * The emotions shown in the first-meeting bar. onFirstMeetingSave copies them into the
     * companion's emotionList.
     */
    private var emotionInfoList: List<UuMic.UU_EmotionInfo>? = null

    internal lateinit var adapter: ChatAdapter

    private var uid = 0

    /**
     * Compared with 0, RecyclerView's idle state, in msgListObserver before it scrolls
     * automatically.
     */
    private var scrollState = 0

    /**
     * Assigned in initChatList. The scroll helpers read it, so they must not run before
     * initChatList.
     */
    private lateinit var linearLayoutManager: LinearLayoutManager

    private var isFirstLoad = false

    private var chatMode: Int = 0

    private var isKeyboardShowing = false

    private var isPanelShowing = false

    private var isInRoom = false

    private var hasSentJoinTip = false

    private var unreadCount = 0

    /**
     * Created on first use in showRoomAnimation, then stopped and cleared in onDestroyView.
     */
    private var frameAnimation: FrameAnimation? = null

    private var checkNetwork: CheckNetwork? = null

    @Volatile
    internal var lastMsgSeq = 0

    private var chatHelper: SpanTextBuilder? = null

    private var hasRelation = false

    /**
     * Holds the handle returned by KeyboardUtil.attach in setExpInputView, which onDestroyView
     * detaches.
     */
    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    var userInfo: UuCommon.UU_UserLiteInfo? = null

    /**
     * Created on first use by findCachedView; it maps view ids to views.
     */
    private var holderCache: SparseArray<View>? = null

    private var pendingCount: Int = 0

    private var newMsgCount = 0

    /**
     * Looks up the first-meeting ViewStub from the binding root the first time it is read.
     */
    private val firstMeetBinding by lazy {
        binding?.root?.findViewById<ViewStub>(R.id.firstMeet_stub)
    }

    /**
     * Scoped to the host activity, so every fragment in that activity shares this instance and its
     * LiveData. Reading it needs the fragment to be attached, because context is cast to
     * BaseActivity.
     */
    internal val chatMsgViewModel by lazy {
        ViewModelProvider(context as BaseActivity).get(ChatMsgViewModel::class.java)
    }

    /**
     * The activity-scoped NewChatViewModel. By contrast, newChatViewModel and viewModel both use
     * this fragment as owner, so they resolve to the same fragment-scoped instance.
     */
    private val mNewChatViewModel by lazy {
        ViewModelProvider(context as BaseActivity).get(NewChatViewModel::class.java)
    }

    private var isMicOn = false

    /***************生命周期end*****************/

    /***************属性start*****************/
    private val gestureDetector: GestureDetector by lazy { GestureDetector(context, this) }

    private val mPhotoHelper by lazy(PhotoHelperProvider)

    private var nickName = ""

    private var avatar = ""

    @Volatile
    private var isLastMsgOwn = false

    /**
     * Starts as UnActive. checkRound does nothing unless it is still UnActive.
     */
    internal var bindType: BindType? = BindType.UnActive

    /**
     * The relation with the peer. initRelation replaces it with the matching entry from the user's
     * relations, and showRelationLevel picks the badge image from its type.
     */
    internal var relationTypeInfo = UuRelationStar.UU_RelationTypeInfo() //关系

    private var playingPosition = -1

    private val loadMsgObserver = LoadMsgObserver(this)

    /**
     * Receives a page of older messages, which is inserted at the top. Only when the first row is
     * visible and scrolling is idle does the list scroll to the last inserted row; for example, a
     * page of 20 scrolls to position 19.
     */
    private val msgListObserver = Observer<List<ImMsg>> { list ->
        if (!list.isNullOrEmpty()) {
            adapter.insertMessages(0, list)
            if (linearLayoutManager.findFirstVisibleItemPosition() == 0 && scrollState == 0) {
                binding?.chatList?.smoothScrollToPosition(list.size - 1)
            }
        }
    }

    /**
     * Merges messages pulled after a gap or on resume. Before the loop, lastMsgSeq is re-read from
     * the adapter's last message and keeps its current value when the list is empty.
     */
    private val loadLostObserver = Observer<ArrayList<ImMsg>> { list ->
        if (!list.isNullOrEmpty()) {
            val first = list.first()
            // 首条为时间提示且与已有消息时间相近时去掉
            if (first.content.type() == -2 && !adapter.isDataEmpty()
                && Math.abs(adapter.getItem(adapter.itemCount - 2).time - first.time) < 60
            ) {
                list.removeAt(0)
            }
            var lastMsg = adapter.getLastMessage()
            lastMsgSeq = lastMsg?.seq ?: lastMsgSeq
            LogUtil2.logDebug("loadLostObserver lastMsgSeq = $lastMsgSeq")
            val newMsgs = ArrayList<ImMsg>()
            val userMsgs = ArrayList<IMUserMsg>()
            val seqList = adapter.getSeqList()
            // Every item, including ones already shown, is queued for saving, but only items whose
            // seq is not yet in the list are added. A time tip is placed before an item that is
            // more than 60 seconds after the item added before it; for example, items at 100, 130
            // and 200 seconds get a tip only before 200.
            for (item in list) {
                val type = item.content.type()
                val userMsg = IMUserMsg(targetUid, item.content.type(), item)
                // 跳过自己发出的 100 类型消息
                if (item.fromUid == UserController.instance.userInfo?.uid && type == 100) {
                    continue
                }
                userMsgs.add(userMsg)
                if (!seqList.contains(item.seq)) {
                    if (item.isNeedInsertTimeTip()
                        && (lastMsg == null || Math.abs(item.time - lastMsg.time) > 60)
                    ) {
                        newMsgs.add(item.generateTimeMsg())
                    }
                    newMsgs.add(item)
                    lastMsg = item
                }
            }
            if (newMsgs.isNotEmpty()) {
                // Example: with lastMsgSeq 10 and a first new seq of 14, loadLostMsg is asked for
                // 14 with a count of 3, which covers seq 11 to 13. A lastMsgSeq of 0 means nothing
                // is known yet, and the pull is skipped.
                val firstSeq = newMsgs.first().seq
                // 序号不连续时补拉中间缺失的消息
                if (lastMsgSeq != 0 && firstSeq - lastMsgSeq > 1) {
                    LogUtil2.logDebug("loadLostObserver firstSeq $firstSeq lastMsgSeq= $lastMsgSeq")
                    chatMsgViewModel.loadLostMsg(targetUid, firstSeq, firstSeq - lastMsgSeq - 1)
                }
                adapter.appendMessages(newMsgs)
                // After the append, lastMsgSeq follows the adapter's last message, keeping its old
                // value if the list has none.
                lastMsgSeq = adapter.getLastMessage()?.seq ?: lastMsgSeq
                if (isLastMsgOwn) {
                    scrollToBottom()
                }
                LogUtil2.logDebug("loadLostObserver addAll ${newMsgs.size} lastMsgSeq= $lastMsgSeq")
                // checkRound recounts the rounds, so new messages can fill the heart while the
                // relation is still UnActive.
                checkRound()
            }
            // System conversations are not written to the database, and the save runs off the main
            // thread.
            if (userMsgs.isNotEmpty() && !ImController.instance.isSysUid(targetUid)) {
                onSubThread {
                    ImController.instance.saveUserMsgs(userMsgs)
                }
            }
        }
    }

    private val msgTypes = intArrayOf(
        ImMsgType.TEXT, ImMsgType.SPEEX, ImMsgType.LIVE_NOTICE,
        ImMsgType.LINK, ImMsgType.VOICE_LINK_APPLY,
        ImMsgType.DRESS_INVITE, ImMsgType.DRESS_REFUSE, ImMsgType.GIVEN_REPLY
    )

    companion object {

        // Shared across instances. onFirstMeetingSave stores the shown bar in emotionList and this
        // chat's uid here, and the next fragment for the same uid restores them once in initView
        // and updateFirstMeeting, which then resets this to -1 and emotionList to null.
        private var lastChatUid: Int = -1

        private var emotionList: List<UuMic.UU_EmotionInfo>? = null

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        // Packs the arguments that onCreate reads. Name and avatar are stored only when non-null,
        // and onCreate keeps the EXTRA_NAME value as chatSessionId, which startChat2 passes to
        // ImController.startChat.
        fun newInstance(
            uid: Int,
            name: String? = null,
            avatar: String? = null,
            from: String = "FROM_MAIN",
            eventSource: Int = DorratroAnalyticsConstant.OpenImPageFrom.UnKnown.ordinal,
            inRoom: Boolean = false
        ): ChatFragment {
            val fragment = ChatFragment()
            val bundle = Bundle()
            bundle.apply {
                putInt("EXTRA_UID", uid)
                if (name != null) {
                    putString("EXTRA_NAME", name)
                }
                if (avatar != null) {
                    putString("EXTRA_AVATAR", avatar)
                }
                putString("EXTRA_FROM", from)
                putInt("EXTRA_EVENT_SOURCE", eventSource)
                putBoolean("EXTRA_INROOM", inRoom)
            }

            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * The peer's uid from EXTRA_UID, or 0 when it is absent. Every load, save and
     * SharedPreferences key in this screen is keyed by this value.
     */
    private var targetUid: Int = 0

    private var layoutManager: LinearLayoutManager? = null

    /**
     * Read by msgObserver and insertFollowTipMsg. Follow tips and join tips are added only while
     * it is true.
     */
    private var hasNewMsgHint: Boolean = false

    internal var chatType: Int = 0

    private var inRoom = false

    private var keyboardHeight = 0

    private val newChatViewModel: NewChatViewModel by lazy {
        ViewModelProvider(this).get(NewChatViewModel::class.java)
    }

    private var fromSource: String? = null

    private var chatSessionId: String? = null

    /**
     * The chat list's bottom margin, saved while the first-meeting bar is shown and put back by
     * hideFirstMeetingViews.
     */
    private var savedBottomMargin = 0

    /**
     * Reads the arguments set by newInstance, falling back to 0, an empty string or false when the
     * bundle or a key is missing.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = arguments
        targetUid = intent?.getInt("EXTRA_UID", 0) ?: 0
        chatSessionId = intent?.getString("EXTRA_NAME", "") ?: ""
        fromSource = intent?.getString("EXTRA_FROM") ?: ""
        chatType = intent?.getInt("EXTRA_EVENT_SOURCE", 0) ?: 0
        inRoom = intent?.getBoolean("EXTRA_INROOM", false) ?: false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentChatBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    /**
     * Builds the views and registers for EventBus events. For peers that are not system users, it
     * also loads cached messages and wires the relation and follow views.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        EventBusHelper.register(this)
        // The emoji button toggles the expression panel only for targets other than 0 and 2.
        if (targetUid != 0 && targetUid != 2) {
            binding.chatInput.findViewById<View>(R.id.emoji).setOnClickListener {
                binding.chatInput.toggleExpressionPanel()
            }
        }
        if (!isSysUser()) {
            // On a worker thread, the cached list is cleared and refilled with this peer's stored
            // messages of type 19, read through the dao.
            onSubThread {
                chatMsgViewModel.cachedMsgList.clear()
                val msgList: List<IMUserMsg>? =
                    AppDatabaseManager.getDatabase().getImUserMsgDao().getMsgByType(targetUid, 19)
                if (msgList != null) {
                    chatMsgViewModel.cachedMsgList.addAll(msgList)
                }
            }
            // Each new channel response re-runs updateInRoomState. The activity is the lifecycle
            // owner of this observer.
            ChatFollowViewModel.getInstance().channelLiveData.observe(
                context as BaseActivity,
                Observer<UuChannel.UU_BatchGetUserCurrentChannelRsp> {
                    updateInRoomState()
                }
            )
            newChatViewModel.unreadCountLiveData.observe(context as BaseActivity, Observer<Int> {
                lastMsgSeq = lastMsgSeq
            })
            newChatViewModel.setUid(targetUid)
            binding?.newFriendAnim?.setDebounceClickListener {
                binding?.newFriendAnim?.gone()
            }
            //添加查看关系
            binding?.ivRelation?.setDebounceClickListener {
                // The relation detail page receives both uids. The current uid falls back to 0
                // when no user is loaded.
                val params = mutableMapOf<String, Any>()
                params["uid"] = UserController.instance.getUserInfo()?.uid ?: 0
                params["targetUid"] = targetUid
                this.context?.let {
                    FlutterBoostHelper.openPage(
                        it,
                        FlutterPage.CheckRelationshipDetailPage,
                        params
                    )
                }
            }
        } else {
            binding?.newFriendAnim?.gone()
        }
        // Posts this page's class name on the event bus.
        EventBusHelper.post(OP.NamedString(this.javaClass.simpleName))
    }

    /** 是否首次见面 */
    private fun isFirstMeeting(): Boolean {
        // System peers never get the first-meeting bar. The stored flag defaults to true, so a
        // peer with no stored flag counts as a first meeting until updateFirstMeeting writes
        // false.
        if (isSysUser()) return false
        val isFirst = SpUtils.getDefault().getBoolean(SpUtils.firstMeetingPrefixKey + targetUid, true)
        LogUtil2.logInfo("firstMeetingLogic  isFirstMeeting=$isFirst")
        return isFirst
    }

    /**
     * In the normal path the bar is shown at most once per peer: the stored flag is set to false
     * before anything is shown, so later calls with isFirst false stop at the check. A true
     * isFirst still goes through, and the keyboard, layout and panel listeners use that to bring
     * the bar back.
     */
    private fun updateFirstMeeting(isFirst: Boolean) {
        if (view == null) {
            return
        }
        LogUtil2.logInfo("firstMeetingLogic  $isFirst")
        if (isFirst || isFirstMeeting()) {
            // 更新为非第一次沟通
            SpUtils.getDefault().putBoolean2(SpUtils.firstMeetingPrefixKey + targetUid, false)
            // 初始化RecyclerView
            view?.findViewById<ViewStub>(R.id.firstMeet_stub)?.inflate()
            context?.let {
                view?.findViewById<RecyclerView>(R.id.firstMeetExpression)?.layoutManager = WrapContentLinearLayoutManager(it, RecyclerView.HORIZONTAL, false)
            }
            val cachedEmotionList = emotionList
            // A bar stashed by onFirstMeetingSave for this same peer is reused without reloading,
            // and the stash is cleared so it is restored only once.
            if (cachedEmotionList != null && lastChatUid == targetUid) {
                val adapter = FirstMeetingBarAdapter(10)
                adapter.setData(cachedEmotionList)
                view?.findViewById<RecyclerView>(R.id.firstMeetExpression)?.adapter = adapter
                emotionInfoList = cachedEmotionList
                showFirstMeetingViews()
                bindFirstMeetingListeners()
                lastChatUid = -1
                emotionList = null
                Log.i(getPageName(), "")
                return
            }
            // Otherwise the list is built on an IO coroutine, and loadFirstMeetingEmotions hands
            // it back to the main thread.
            context?.doIOLaunch {
                loadFirstMeetingEmotions(this)
            }
        }
    }

    /**
     * Tapping an emotion sends it as an expression message when the network is up, and the bar
     * closes in either case. The close button only hides the bar. The adapter check matches only
     * after loadFirstMeetingEmotions or the stash path has set a FirstMeetingBarAdapter.
     */
    private fun bindFirstMeetingListeners() {
        view?.findViewById<RecyclerView>(R.id.firstMeetExpression)?.adapter.let {
            if (it is FirstMeetingBarAdapter) {
                it.setExpressionListener(object : FirstMeetingBarAdapter.ExpressionListener {
                    override fun onExpressionClick(expression: UuMic.UU_EmotionInfo) {
                        if (checkNetwork()) {
                            sendExpressionMsg(expression.imgUrl)
                        }
                        hideFirstMeetingViews()
                    }
                })
            }
        }

        view?.findViewById<View>(R.id.firstMeetClose)?.setOnClickListener {
            hideFirstMeetingViews()
        }
    }

    /**
     * Shows the bar and moves the chat list down onto it by zeroing the list's bottom margin. For
     * example, a margin of 48 is saved and set to 0, and a second call sees 0 and leaves 48 saved.
     */
    private fun showFirstMeetingViews() {
        view?.findViewById<RecyclerView>(R.id.firstMeetExpression)?.visible()
        view?.findViewById<View>(R.id.firstMeetClose)?.visible()
        val layoutParams = binding?.chatList?.layoutParams
        // A margin already at 0 means the bar is shown, so the saved margin is kept.
        if (layoutParams is ConstraintLayout.LayoutParams && layoutParams.bottomMargin != 0) {
            savedBottomMargin = layoutParams.bottomMargin
            layoutParams.bottomMargin = 0
        }
    }

    /**
     * Hides the bar and anchors the list above the input again with the saved margin. When
     * chatInput is missing, the list is anchored to 0, which ConstraintLayout reads as the parent.
     * Nothing happens once the view is gone.
     */
    private fun hideFirstMeetingViews() {
        view ?: return
        view?.findViewById<RecyclerView>(R.id.firstMeetExpression)?.gone()
        view?.findViewById<View>(R.id.firstMeetClose)?.gone()
        val layoutParams = binding?.chatList?.layoutParams
        if (layoutParams is ConstraintLayout.LayoutParams) {
            layoutParams.bottomToTop = binding?.chatInput?.id ?: 0
            layoutParams.bottomMargin = savedBottomMargin
        }
    }

    /** 是否有可进入房间 */
    fun hasActiveRoom(): Boolean {
        // True once any positive sequence has been recorded in lastMsgSeq.
        return lastMsgSeq > 0
    }

    /**
     * Runs in a coroutine started from the context. The choice depends only on the inRoom
     * argument, not on the channel response that triggers it.
     */
    private fun updateInRoomState() {
        context?.doLaunch {
            if (inRoom) {
                showRoomAnimation()
            } else {
                hideRoomAnimation()
            }
        }
    }

    internal fun hideRoomAnimation() {
        binding?.cntRelation?.visibility = View.GONE
        frameAnimation?.stop()
        binding?.inRoom?.setImageDrawable(null)
    }

    /**
     * Shows the room animation unless the metadata hides channels. The FrameAnimation is created
     * once, at 100 ms per frame, and restarted on later calls.
     */
    internal fun showRoomAnimation() {
        if (MetaDataController.instance.getIsHideChannel()) {
            return
        }
        binding?.cntRelation?.let { layout ->
            layout.visibility = View.VISIBLE
            if (frameAnimation == null) {
                binding?.inRoom?.let {
                    frameAnimation = FrameAnimation(it, FrameAnimRes.roomRes, 100L, true)
                }
            }
            frameAnimation?.start()
        }
    }

    internal fun isSysUser(): Boolean {
        return ImController.instance.isSysUid(targetUid)
    }

    /***************生命周期start*****************/
    override fun onStart() {

        super.onStart()
        SDLog.i(getPageName(), "onStart")
        // Each start tells ImController that this chat is open, and handleOnStop closes it again,
        // so the session follows the screen's visibility.
        startChat2()
    }

    override fun onPause() {
        super.onPause()
        SDLog.i(getPageName(), "onPause")
        // The last seen sequence is submitted on both pause and stop.
        handleOnPause()
        // When a room activity is on top, this only writes a log line.
        if (RoomDispatcher.isTopActivityRoom()) {
            SDLog.i(getPageName(), "ImAudioManager stop")
        }
    }

    private fun handleOnPause() {
        trySubmitImMsgLastSeq()
    }

    override fun onStop() {
        super.onStop()
        SDLog.i(getPageName(), "onStop")
        handleOnStop()
    }

    private fun startChat2() {
        ImController.getInstance().startChat(targetUid,chatSessionId)
    }

    private fun handleOnStop() {
        trySubmitImMsgLastSeq()
        // stopChat is called after the submit has been started.
        ImController.getInstance().stopChat()
    }

    override fun onDestroyView() {
        // The four ChatMsgViewModel observers were added with observeForever, which is not tied to
        // a lifecycle, so they must be removed here. If left in place they would keep this
        // fragment alive and keep firing against a destroyed view.
        UIBus.unregister(this)
        getChatMsgViewModel().msgLiveData.removeObserver(msgObserver)
        getChatMsgViewModel().msgListLiveData.removeObserver(msgListObserver)
        getChatMsgViewModel().localMsgLiveData.removeObserver(localMsgObserver)
        getChatMsgViewModel().lostMsgLiveData.removeObserver(loadLostObserver)
        // Detaches the keyboard listener that setExpInputView attached.
        if (globalLayoutListener != null) {
            KeyboardUtil.detach(activity, globalLayoutListener)
        }
        disableInputEdit()
        KeyboardUtil.hideKeyboard(binding?.chatInput?.findViewById<MentionEditText>(R.id.inputEdit))
        super.onDestroyView()
        // The network listener and the room animation are released after super.onDestroyView.
        checkNetwork?.unregister()
        checkNetwork = null
        frameAnimation?.stop()
        frameAnimation = null
        // 未保存的消息写入数据库
        onSubThread {
            if (getChatMsgViewModel().pendingSaveMsgs.isNotEmpty()) {
                AppDatabaseManager.getDatabase().getImUserMsgDao().insertAll(getChatMsgViewModel().pendingSaveMsgs)
            }
        }
        binding?.newFriendAnim?.cancelAnim()
    }

    /**
     * Appends live messages on the main thread. isBottom means the last visible row is at most one
     * row above the last item, so with 20 items a last visible position of 18 still counts. At the
     * bottom the list scrolls after 3300 ms; elsewhere, when no new-message hint is set,
     * non-system chats call insertCardTips, which either adds the card once or reloads the list.
     */
    private val msgObserver = Observer<List<ImMsg>> { msgs ->
        onMainThread(this@ChatFragment) {
            val isBottom =
                (adapter.getData().size - 1 - (linearLayoutManager.findLastVisibleItemPosition())) <= 1
            adapter.appendMessages(msgs)
            if (isBottom) {
                scrollToBottom(3300)
            } else if (!hasNewMsgHint) {
                if (!isSysUser()) {
                    insertCardTips()
                }
            }
        }
    }

    /**
     * A message from local storage counts as already shown when a row has both the same seq and
     * the same time.
     */
    private val localMsgObserver = Observer<ArrayList<ImMsg>> { msgs ->
        onMainThread(this@ChatFragment) {
            for (message in msgs) {
                // insertBomb is checked for each message on the main thread. Only messages
                // for which it returns true are added, each with its own add and
                // scroll.
                val insertBomb = adapter.getData().none { it.seq == message.seq && it.time == message.time }
                if (insertBomb) {
                    adapter.addMessageSorted(message)
                    scrollToBottom(0)
                }
            }
        }
    }

    /**
     * Set to true by onRequestPermissionsResult. The next onFling then only clears it instead of
     * starting a recording.
     */
    private var isExpressionEnabled: Boolean = false

    /**
     * True in chat modes 1 and 3, as set by setChatMode.
     */
    private var hasMore: Boolean = false

    /**
     * Set by setChatMode(2) and cleared by showFollowTip. A push that arrives while it is true and
     * hasMore is false asks for the follow tip.
     */
    private var isAtBottom: Boolean = false

    /***************属性end*****************/


    /***************View相关start*****************/
    fun disableInputEdit() {
        onMainThread {
            if (!inputLocked) {
                binding?.chatInput?.findViewById<MentionEditText>(R.id.inputEdit)?.isEnabled = false
            }
        }
    }

    /**
     * Only a shown keyboard re-checks the first-meeting bar, and with false the bar appears only
     * if the peer's flag is still unset.
     */
    override fun onKeyboardShowing(isShowing: Boolean) {
        if (isShowing) {
            updateFirstMeeting(false)
        }
    }

    /**
     * Builds the list, user info, input panel and relation in that order. initChatList must come
     * first, because the later steps and the scroll helpers read adapter and linearLayoutManager.
     * A bar stashed for this peer is restored at the end.
     */
    private fun initView(){
        initChatList()
        initUserInfo()
        buildEmotionPanelState()
        initRelation()
        if (emotionList != null && lastChatUid == targetUid) {
            updateFirstMeeting(true)
            Log.i(getPageName()," 进入接词or接唱 IM表情栏复原")
        }

        // Tapping the new-messages banner jumps to the bottom, re-enables pulling newer messages
        // and returns to chat mode 0.
        binding?.newMsgLayout?.setPreventClickListener {
            scrollToBottom(0)
            setLoadLostEnabled(true)
            setChatMode(0)
            binding?.newMsgLayout?.isGone()
        }

        // setOnScrollListener replaces any earlier listener. When scrolling stops on the last row,
        // for example last visible position 29 with 30 items, pulling newer messages is enabled
        // and the chat mode goes back to 0. Stopping anywhere else disables the pull.
        binding?.chatList?.setOnScrollListener(object :RecyclerView.OnScrollListener(){

            // Updated on every scroll step and read when the scroll settles.
            private var lastVisibleItem = 0
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if(newState == RecyclerView.SCROLL_STATE_IDLE){
                    if ((lastVisibleItem + 1) == binding?.chatList?.adapter?.itemCount) {
                        setLoadLostEnabled(true)
                        setChatMode(0)
                        binding?.newMsgLayout?.isGone()
                    }else{
                        setLoadLostEnabled(false)
                    }
                }
            }
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                lastVisibleItem = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
            }
        })

        // Debug builds get a test button that opens an in-app link.
        if (FeatureFlags.isDebugMode()) {
            binding?.testJumpButton?.visible()
            binding?.testJumpButton?.setDebounceClickListener {
                CustomUrlHandle.handleUrl(requireContext(), "youyou://goto_tab?tab=party&sec_tab=fm", 0, null, false, false, false)
            }
        }
    }

    /***************View相关end*****************/
    /***************业务相关start*****************/

    @Subscribe
    fun on(msg: UuPush.UU_RelationStarChangeLvPush){
        // Updates the level badge only for this peer and only while bound. On the main thread, the
        // new intimacy value is drawn and then stored in relationTypeInfo.
        SDLog.d(getPageName(), "UuPush UU_RelationStarChangeLvPush")
        val myTargetUid = msg.targetUid
        if (targetUid == myTargetUid && bindType == BindType.Binded) {
            onMainThread {
                showRelationLevel(msg.intimacyValue.toInt())
                relationTypeInfo.intimacyValueSum = msg.intimacyValue
            }
        }
    }

    @Subscribe
    fun on(msg: UuPush.UU_RelationStarRemovePush){
        // A removed relation resets bindType to UnActive and hides the badges. The push's
        // targetUid equals my uid when the other side removed the relation, and that picks the
        // wording of the tip. The tip uses lastMsgSeq and the current time in seconds, and it is
        // saved to the database.
        SDLog.d(getPageName(), "UuPush UU_RelationStarRemovePush")
        onMainThread {
            resetBindType()
            hideRelationViews()
            SDLog.d(getPageName(), "lastMsgSeq:" + lastMsgSeq)
            val targetUid = msg.targetUid
            if (UserController.getInstance().getUserInfo()?.uid == targetUid) {
                insertTipMsg(ImMsg(lastMsgSeq, 0, 0, (System.currentTimeMillis() / 1000).toInt(), ImMsgText(""), 0), "对方经过再三考虑，已经跟你解除关系")
            } else {
                insertTipMsg(ImMsg(lastMsgSeq, 0, 0, (System.currentTimeMillis() / 1000).toInt(), ImMsgText(""), 0), "你们已经解除关系")
            }
        }
    }

    /***************业务相关end*****************/

    private val twId: String? by lazy { arguments?.getString("twId") }

    private var firstMeetingView: View? = null

    private var meetingView: View? = null;

    private var relationTypeName: String? = null

    private var peerInfo: UuCommon.UU_UserLiteInfo? = null

    @Subscribe
    fun on(msg: UuPush.UU_RelationStarApplyAuditPush) {
        // Only status 2 is acted on. After 200 ms the relation type is stored and a tip is added
        // and saved, naming the type as ImIndexPageViewModel resolves it.
        SDLog.d(getPageName(), "UuPush UU_RelationStarApplyAuditPush msg:$msg")
        if (msg.status == 2) {
            this.onMainThreadDelay(200) {
                relationTypeInfo.type = msg.type
                bindFirstMeetingListeners()
                var typeName = ImIndexPageViewModel.getInstance().getRelationStarTypeName(msg.type)
                val imMsg = ImMsg(
                    lastMsgSeq,
                    fromUid = 0,
                    toUid = 0,
                    time = (System.currentTimeMillis() / 1000).toInt(),
                    content = ImMsgText(""),
                    state = 0
                )
                insertTipMsg(imMsg, "你们已经成为【$typeName】啦！")
            }
        }
    }

    /**
     * Tells the server the heart is full. On ret 0, an entry for this peer with zero intimacy is
     * added to the user's active relations. activateRelation is posted separately and runs without
     * waiting for the server's answer.
     */
    private fun reportFullHeart() {
        SDLog.d(getPageName(), "reportFullHeart")
        context?.doLaunch {
            val resp = UuRelationStarServer.activeRelationStarReq(targetUid)
            if (resp.baseRsp.ret == 0) {
                SDLog.d(getPageName(), "reportFullHeart succ")
                val item = UuRelationStar.UU_RelationTypeInfo()
                item.targetUid = targetUid
                item.intimacyValueSum = 0
                UserController.getInstance().getMyActiveRelations().add(item)
            }
        }
        onMainThread {
            activateRelation()
        }
    }

    //startTime 1：查询今日消息    startTime 3：查询近期消息
    private fun trackImRound(startTime: Int = 1, isReport: Boolean = true, function: (round: Long) -> Unit) {
        // Counts chat rounds with the peer on a worker thread. startTime picks the window: 1 is
        // today from local midnight, 3 adds the two days before, and 30 covers the last 30 days
        // including today; a value below 1 leaves timeMs at 0. The result reaches function while
        // still on the worker thread.
        onSubThread {
            var round = 0L
            var timeMs = 0L
            val now = System.currentTimeMillis()
            if (startTime >= 1) {
                val tz = TimeZone.getDefault()
                // Local midnight in milliseconds. The offset is added so that the modulo cuts the
                // day in local time; for example, with a UTC+8 offset, 02:00 local time leaves a
                // 2-hour remainder, which is subtracted.
                val zero = now - (now + tz.rawOffset) % (24 * 3600 * 1000)
                // The number of days before today to include; startTime 30 gives 29 days. Only the
                // last multiplication is done in Long.
                val leftDay: Long = (startTime - 1) * 24 * 3600 * 1000L
                timeMs = zero - leftDay
            }
            val todayMsg = AppDatabaseManager.getDatabase().getImUserMsgDao()
                .getUserMsgByTime(targetUid, timeMs / 1000)
            SDLog.d(getPageName(), "todayMsg:$todayMsg")
            var hasMe = false
            var hasHe = false
            todayMsg?.let {
                // Messages are walked in the order the dao returns them. Example: me, me, peer,
                // peer, me counts 2 rounds. The first peer message completes a round and resets
                // both flags, the second peer message starts a new one, and my last message
                // completes it.
                it.forEach() {
                    if (it.fromUid.toInt() == targetUid) {
                        hasHe = true
                    } else {
                        hasMe = true
                    }
                    // a round counts once both sides have sent a message
                    if (hasMe && hasHe) {
                        hasHe = false
                        hasMe = false
                        round++
                        // Once both sides have talked, photos and voice are open in this chat
                        // (ImChatInputView.checkVoiceAllowed reads the flag).
                        SharedPreferencesUtils.sharedPreferencesUtils.putBooleanPreference(PrefKeys.talkEach + targetUid, true)
                        // checkRound passes isReport false, so only callers that keep the default
                        // report each round to analytics.
                        if (isReport) {
                            AnalyticsReporter.trackClickWithData(
                                "chat_round",
                                longArrayOf(targetUid.toLong(), round)
                            )
                        }
                    }
                }
            }
            logInfo("trackImRound $round  ${todayMsg?.size} zero=$timeMs")
            if (round > 0) {
                // A counted round refreshes the input's photo icon on the main thread.
                onMainThread { binding2?.chatInput?.updatePhotoIcon() }
            }
            function.invoke(round)
        }
    }

    /**
     * any stops at the first match, so relationTypeInfo takes the first relation with this peer. A
     * null relations value counts as not bound.
     */
    private fun initRelation() {
        SDLog.d(getPageName(), "uid:$targetUid")
        val binded = UserController.getInstance()
            .getMyRelations()?.value?.any {
                // keeps the matching relation when found
                val match = it.targetUid == targetUid
                if (match) relationTypeInfo = it
                match
            }
        SDLog.d(getPageName(), "isBinded:$binded")
        if (binded == true) {
            markBinded()
        } else {
            context?.doLaunch {
                with(InitRelationTask(this@ChatFragment)) { run() }
            }
        }
        // the tip hides and the dialog of the bind's state opens
        binding?.ivClickBindTip?.setDebounceClickListener { BindTypeAction(this).invoke() }
    }

    /**
     * Zero intimacy shows an empty heart. Otherwise the Lottie animation is played with twice the
     * value, so 3 rounds give 6.
     */
    private fun updateNewFriendAnim(intimacy: Long) {
        val intValue = intimacy.toInt()
        if (intValue == 0) {
            binding?.newFriendAnim?.showEmptyHeart()
        } else {
            binding?.newFriendAnim?.playHeartLottie(intValue * 2)
        }
    }

    private fun resetBindType() {
        bindType = BindType.UnActive
    }

    /**
     * Marks the relation Active and shows the friend animation. The bind tip is shown once per
     * peer: a stored 0 means it has already been shown, while any other value, including the
     * default -1, shows it and stores 0.
     */
    private fun activateRelation() {
        bindType = BindType.Active
        binding?.newFriendAnim?.showFriendAnim()
        val shouldShowRight =
            SpUtils.getDefault().getInt(SpUtils.friendBindUidIdxPrefixKey + targetUid, -1)
        if (shouldShowRight == 0) {
            return
        }
        binding?.ivClickBindTip?.isVisible = true
        SpUtils.getDefault().putInt2(SpUtils.friendBindUidIdxPrefixKey + targetUid, 0)
    }

    /**
     * Marks the relation Binded. The first-meeting bar is forced only when the relation already
     * has intimacy; otherwise it depends on the stored flag.
     */
    internal fun markBinded() {
        bindType = BindType.Binded
        updateFirstMeeting(relationTypeInfo.intimacyValueSum > 0)
    }

    /**
     * Hides all three badge views.
     */
    internal fun hideRelationViews() {
        ivRelation.isVisible = false
        ivRelation2.isVisible = false
        ivRelation3.isVisible = false
    }

    /**
     * Draws the relation badge. The image follows relationTypeInfo.type, types 14 and 15 share one
     * drawable, and any other type keeps the current image. The text then comes from the level
     * table in MetaDataController, whose last entry is treated as the top level.
     */
    private fun showRelationLevel(relationLevel: Int) {
        SDLog.d(getPageName(), "showRelationLevel:$relationLevel")
        binding?.ivRelation2?.text = ""
        binding?.ivRelation3?.text = ""
        binding?.newFriendAnim?.cancelAnim()
        binding?.ivClickBindTip?.visibility = View.GONE
        ivRelation.visibility = View.VISIBLE
        when(relationTypeInfo.type){
            11 -> ivRelation.setImageResource(R.drawable.gxq_im_zhiyou)
            12 -> ivRelation.setImageResource(R.drawable.gxq_im_guimi)
            13 -> ivRelation.setImageResource(R.drawable.gxq_im_sidang)
            14 -> ivRelation.setImageResource(R.drawable.gxq_im_shitu)
            15 -> ivRelation.setImageResource(R.drawable.gxq_im_shitu)
        }
        if (MetaDataController.get().relationLevelData.isNotEmpty()){
            val last = MetaDataController.get().relationLevelData.last()
            // Above the top band's maximum, ivRelation3 shows the top level's icon followed by
            // +100.
            if (relationLevel > last.maxIntimacyValue){     // 超出最高等级
                ivRelation3.visibility = View.VISIBLE
                chatHelper = binding?.ivRelation3?.let { SpanTextBuilder(it) }
                chatHelper?.appendImage(MetaDataController.get().relationLevelData.last().levelIcon.addHost(), DensityUtils.dp2px(14), DensityUtils.dp2px(14), false) {}
                chatHelper?.append("+100")
                binding?.ivRelation3?.text= chatHelper?.build()
                return
            }
            for (item in MetaDataController.get().relationLevelData){
                val minIntimacyValue = item.minIntimacyValue
                val maxIntimacyValue = item.maxIntimacyValue
                // Each band that contains the value is drawn. Levels below 8 appear as an icon in
                // ivRelation2, and higher levels appear as an icon plus levelId - 7 in
                // ivRelation3, so levelId 9 shows +2. If bands overlap, both are drawn and the
                // later one is drawn last.
                if (minIntimacyValue <= relationLevel && maxIntimacyValue >= relationLevel){
                    if (item.levelId < 8){
                        ivRelation2.visibility = View.VISIBLE
                        chatHelper = binding?.ivRelation2?.let { SpanTextBuilder(it) }
                        chatHelper?.appendImage(item.levelIcon.addHost(), DensityUtils.dp2px(14), DensityUtils.dp2px(14), false) {}
                        binding?.ivRelation2?.text = chatHelper?.build()
                    }else{
                        ivRelation3.visibility = View.VISIBLE
                        chatHelper = binding?.ivRelation3?.let { SpanTextBuilder(it) }
                        chatHelper?.appendImage(item.levelIcon.addHost(), DensityUtils.dp2px(14), DensityUtils.dp2px(14), false) {}
                        chatHelper?.append("+${item.levelId-7}")
                        binding?.ivRelation3?.text= chatHelper?.build()
                    }

                }
            }
        }

    }

    // 未激活时查询聊天回合数
    internal fun checkRound() {
        if(bindType != BindType.UnActive) return
        // The round count is also passed to showRelationLevel as the intimacy value.
        // the rounds are counted off the main thread; what they show is set on it, while the chat's view is there
        trackImRound(30, false){ rounds -> view?.post {
            // a chat closed meanwhile has no views left to show them
            if (view == null) return@post
            SDLog.d(getPageName(),"checkRound:$rounds")
            // Example: 4 rounds draw the badge for 4 and play a heart of 8. Five or more rounds
            // call reportFullHeart, which moves bindType to Active, so later calls return at the
            // top.
            val round = rounds.toInt()
            showRelationLevel(round)
            // Five or more rounds fill the heart: the server is told and the bind opens; below
            // that, only the new-friend animation is updated.
            if(round >= 5){
                reportFullHeart()
            }else{
                updateNewFriendAnim(rounds)
            }
        } }
    }

    /**
     * Notice uids get no input bar. For everyone else, the input is bound to this peer and its
     * callbacks route voice, photo, text and emotion sends to the send methods. Each send checks
     * the network first, and a missing network only shows a toast.
     */
    private fun buildEmotionPanelState() {
        if (ImController.getInstence().isNoticeUid(targetUid)) {
            binding?.chatInput?.visibility = View.GONE
        } else {
            binding?.chatInput?.apply {
                  setChatTarget(targetUid, nickName)
                  setOnSendListener(object : ImChatInputView.OnSendListener {
                      override fun onStartRecord(duration: Float) {
                          // All three branches take the same permission step. The one difference:
                          // when RomChecker asks for a mic check on a device older than Android M,
                          // an unavailable microphone only shows a toast and no recording starts.
                          if (RomChecker.needMicCheck()) {
                              if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                                  if (AudioUtils.isMicAvailable()) {
                                      //检查权限
                                      if (!PermissionUtils.hasSelfPermissions(
                                              this@ChatFragment.context,
                                              *Array(2) {
                                                  arrayOf(
                                                      Manifest.permission.RECORD_AUDIO,
                                                      Manifest.permission.WRITE_EXTERNAL_STORAGE
                                                  )[it]
                                              }
                                          )
                                      ) {
                                          showPermissionDialog("用以提供麦克风功能和录音功能。")
                                      }
                                      checkStartRecordWithPermissionCheck(duration)
                                  } else {
                                      ToastUtils.showToast(R.string.permission_audio_msg)
                                  }
                              } else {
                                  // Array(2) { arrayOf(a, b)[it] } yields [RECORD_AUDIO,
                                  // WRITE_EXTERNAL_STORAGE]. When either permission is missing an
                                  // explanation dialog is shown first, and
                                  // checkStartRecordWithPermissionCheck is called in both cases.
                                  if (!PermissionUtils.hasSelfPermissions(
                                          this@ChatFragment.context,
                                          *Array(2) {
                                              arrayOf(
                                                  Manifest.permission.RECORD_AUDIO,
                                                  Manifest.permission.WRITE_EXTERNAL_STORAGE
                                              )[it]
                                          }
                                      )
                                  ) {
                                      showPermissionDialog("用以提供麦克风功能和录音功能。")
                                  }
                                  checkStartRecordWithPermissionCheck(duration)
                              }
                          } else {
                              if (!PermissionUtils.hasSelfPermissions(
                                      this@ChatFragment.context,
                                      *Array(2) {
                                          arrayOf(
                                              Manifest.permission.RECORD_AUDIO,
                                              Manifest.permission.WRITE_EXTERNAL_STORAGE
                                          )[it]
                                      }
                                  )
                              ) {
                                  showPermissionDialog("用以提供麦克风功能和录音功能。")
                              }
                              checkStartRecordWithPermissionCheck(duration)
                          }
                      }

                      override fun onSendVoice(filePath: String, duration: Int) {
                          if (checkNetwork()){
                              sendVoiceMsg(filePath,duration)
                          }
                      }

                      // Both photo paths check camera and storage permissions in the same way.
                      // openCamera picks onCameraClickWithPermissionCheck; otherwise
                      // onPhotoClickWithPermissionCheck is called.
                      override fun onSendImageClick(openCamera: Boolean) {
                          LogUtil2.logInfo("onSendImageClick $openCamera")
                          if (openCamera) {
                              if (!PermissionUtils.hasSelfPermissions(
                                      this@ChatFragment.context,
                                      *Array(2) {
                                          arrayOf(
                                              Manifest.permission.CAMERA,
                                              Manifest.permission.WRITE_EXTERNAL_STORAGE
                                          )[it]
                                      }
                                  )
                              ) {
                                  showPermissionDialog("授权后，可以通过${ResourceHelper.getString(R.string.app_name)}拍摄照片和录制视频。")
                              }
                              onCameraClickWithPermissionCheck()
                          } else {
                              if (!PermissionUtils.hasSelfPermissions(
                                      this@ChatFragment.context,
                                      *Array(2) {
                                          arrayOf(
                                              Manifest.permission.CAMERA,
                                              Manifest.permission.WRITE_EXTERNAL_STORAGE
                                          )[it]
                                      }
                                  )
                              ) {
                                  showPermissionDialog("授权后，可以通过${ResourceHelper.getString(R.string.app_name)}拍摄照片和录制视频。")
                              }
                              onPhotoClickWithPermissionCheck()
                          }
                      }

                      override fun onSendText(text: CharSequence, mentionUid: CharSequence?, atUids: List<Int>?) {
                          if (checkNetwork()){
                              sendTextMsg(text.toString())
                          }
                      }

                      override fun onSendExpression(emotionInfo: UuMic.UU_EmotionInfo) {
                          if (checkNetwork()){
                              val nonNullVal = emotionInfo.imgUrl
                              sendExpressionMsg(nonNullVal)
                          }
                      }

                  })
                  // Opening the expression panel scrolls to the bottom. Closing it brings the
                  // first-meeting bar back through updateFirstMeeting(true).
                  setOnExpressionVisibilityChangeListener(object : ImChatInputView.OnExpressionVisibilityChangeListener{
                      override fun onVisibilityChanged(show: Boolean) {
                        if (show){
                            scrollToBottom()
                        }else{
                            updateFirstMeeting(true)
                        }
                      }
                  })
            }
        }
        if(fromSource == "FROM_ROOM"){
        }
    }

    /**
     * Hides the input panel, then either consumes the flag set by a permission result or starts
     * recording from position f. Recording is also skipped when AppHelper.isFastClick(1500)
     * returns true.
     */
    fun onFling(f: Float) {
        binding.chatInput.hideInputPanel()

        if (isExpressionEnabled) {
            isExpressionEnabled = false
        } else if (!AppHelper.isFastClick(1500)) {
            binding?.chatInput?.startRecording(f)
        }
    }

    /**
     * Opens the multi-picker for up to 9 photos with request code 99, which onActivityResult
     * handles.
     */
    fun openPhotoPicker() {
        binding.chatInput.hideInputPanel()
        startActivityForResult(
            BGAPhotoPickerActivityFix.Builder(context)
                .setMaxChooseCount(9)
                .setSelectedPhotos(null)
                .setPauseOnScroll(true)
                .setCameraFileDir(
                    File(MediaController.getImagePickerCropDir()))
                .intent, 99)
    }

    /**
     * Uses request code 98. If the camera intent can't be started, the unsupported toast is shown.
     */
    fun openCamera() {
        binding.chatInput.hideInputPanel()
        try {
            startActivityForResult(cameraHelper.takePhotoIntent, 98)
        } catch (e: Exception) {
            BGAPhotoPickerUtil.show(R.string.bga_pp_not_support_take_photo)
        }

    }

    /**
     * Code 98 sends the captured file, 99 sends the picked paths, and 97 only logs. A camera
     * result that is not OK deletes the file prepared for it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                98 -> {
                    val photoPath = cameraHelper.getCameraFilePath()
                    //发拍摄的照片
                    if (photoPath.isNotNullOrEmpty()){
                        sendPhotos(listOf(photoPath))
                    }
                }
                99 -> {                                     //多选返回
                    val imagePaths = BGAPhotoPickerActivity.getSelectedPhotos(data)
                    sendPhotos(imagePaths)
                }
                97 -> {
                    LogUtil2.logInfo("REQUEST_CODE_CROP")
                }

            }
        } else if (requestCode == 98) {
            cameraHelper.deleteCameraFile()
        }

    }

    /**
     * 压缩图片并且发送图片
     * @param imagePaths
     */
    private fun sendPhotos(imagePaths: List<String>) {
        // Compression runs through ImgCompressUtil with the application context, and
        // ImageSendCallback does the building, uploading and sending.
        context?.let {
            ImgCompressUtil.compress(it.applicationContext,imagePaths, ImageSendCallback(this, imagePaths))
        }
    }

    enum class ApplyOrChange {
        Apply,
        Change
    }

    private fun markImageUploadFailed(msg: ImMsg, reason: String) {
        // state 1: sending failed
        msg.state = 1
        msg.msg = reason
        // The adapter redraws the row so the failed state and its reason appear.
        adapter.notifyMessageStateChanged(msg)
    }

    /**
     * With a network, sends the batch one message at a time in a ViewModel coroutine using
     * sendMsgSync, so each message waits for the previous answer. Messages not in state 0, such as
     * failed uploads, are skipped. Without a network, every waiting message is marked failed.
     */
    private fun sendImgMsg(msgList: ArrayList<ImMsg>) {
        if (checkNetwork()) {
            chatMsgViewModel.launch {
                for (msg in msgList) {
                    // state 0: still waiting to be sent
                    if (msg.state == 0) {
                        LogUtil2.logDebug("UploadManager sendImgMsg start ${msg.content}")
                        val rsp = ImController.getInstance().sendMsgSync(targetUid, msg.content, chatType)
                        handleSendImMsgResult(rsp, msg)
                        LogUtil2.logDebug("UploadManager sendImgMsg end ${msg.content}")
                    }
                }
            }
        } else {
            for (msg in msgList) {
                if (msg.state == 0) {
                    val content = "发送失败，无法连接到网络"
                    markImageUploadFailed(msg, content)
                }
            }
        }
    }

    private fun handleSendImMsgResult(result: UuIm.UU_SendImMsgRsp, msg: ImMsg) {
        // The last seq is updated with the server seq after a successful send, before the
        // adapter redraws the message.
        onSendMsgResult(result, msg)
        if (result.baseRsp.ret == 0) {
            updateLastMsgSeq(msg.seq)
        }
        adapter.notifyMessageStateChanged(msg)
    }

    /**
     * Sends text through ImController. level is a list position when resending, and it is passed
     * to the callback so that a successful resend moves that row. The send count is raised 300 ms
     * later on the main thread.
     */
    private fun sendTextMsg(text: String, level: Int? = null) {
        val msg = buildTextMsg(text)
        ImController.getInstance().sendMsg(targetUid, msg.content, chatType, createSendCallback(msg, level))
        onMainThreadDelay(300) {
            addMsgSendCount(msg)
        }
        clearPendingState()
    }

    private fun sendExpressionMsg(code: String, level: Int? = null) {
        val msg = buildEmotionMsg(code)
        ImController.getInstance().sendEmotionMsg(targetUid, code, chatType, createSendCallback(msg, level))
        onMainThreadDelay(300) { addMsgSendCount(msg) }
        clearPendingState()
    }

    /**
     * A new voice message is built from the local file and counted after 300 ms. A resend reuses
     * the failed message, resets it to state 0 and redraws the list. Either way the send runs in a
     * suspend launch on the ViewModel, with path passed for both path arguments.
     */
    private fun sendVoiceMsg(path: String, time: Int, level: Int? = null, msgToResend: ImMsg? = null) {
        val voiceMsg: ImMsg
        if (msgToResend == null) {
            voiceMsg = buildVoiceMsg("", path, time, null)
            chatMsgViewModel.launchDelayed(300) {
                addMsgSendCount(voiceMsg)
            }
        } else {
            voiceMsg = msgToResend
            msgToResend.state = 0
            adapter.notifyDataSetChanged()
        }
        clearPendingState()

        var localPath = path
        chatMsgViewModel.launchSuspend {
            ImController.getInstance().sendVoiceMsg(targetUid, localPath, time, path,
                    chatType, createSendCallback(voiceMsg, level))
        }
    }

    /**
     * Used when the voice already has a url. dispatchMessage passes the url as text, the duration,
     * and the md5 as voicePath. The message goes back to state 0 before the call.
     */
    private fun resendVoiceMsg(text: String, message: ImMsg, voiceTime: Int, voicePath: String?, level: Int? = null) {
        message.state = 0
        adapter.notifyDataSetChanged()

        clearPendingState()
        ImController.getInstance().sendVoiceMsg(targetUid, text, voiceTime, voicePath, chatType, createSendCallback(message, level))
    }

    /**创建聊天信息*/
    private fun buildTextMsg(text: String): ImMsg {
        // Local messages start with seq -1 and state 0 until the server answer sets the real seq.
        // The sender falls back to uid 0 when no user is loaded, and the time is the current Unix
        // time in seconds.
        val userInfo = UserController.getInstance().getUserInfo()
        val uid = if (userInfo != null) userInfo.uid else 0
        val msgContent = ImMsgText(text)
        return ImMsg(-1, uid, targetUid, (System.currentTimeMillis() / 1000).toInt(), msgContent, 0)
    }

    private fun buildImageMsg(url: String, w: Int, h: Int, timestamp: Int): ImMsg {
        val userInfo = UserController.getInstance().getUserInfo()
        val uid = if (userInfo != null) userInfo.uid else 0
        // An image message takes the last shown seq, or -1 when the list is empty.
        // ImageSendCallback then overwrites it.
        val seq = adapter.getLastMessage()?.seq ?: -1
        val msgContent = ImMsgImg(url, w, h)
        return ImMsg(seq, uid, targetUid, timestamp, msgContent, 0)
    }

    private fun buildEmotionMsg(code: String): ImMsg {
        val userInfo = UserController.getInstance().getUserInfo()
        val uid = if (userInfo != null) userInfo.uid else 0
        val msgContent = ImMsgEmotion(code)
        return ImMsg(-1, uid, targetUid, (System.currentTimeMillis() / 1000).toInt(), msgContent, 0)
    }

    private fun buildVoiceMsg(url: String, localPath: String, time: Int, extra: String?): ImMsg {
        val userInfo = UserController.getInstance().getUserInfo()
        val uid = if (userInfo != null) userInfo.uid else 0
        val msgContent = ImMsgVoice(url, time, extra)
        msgContent.path = localPath
        return ImMsg(-1, uid, targetUid, (System.currentTimeMillis() / 1000).toInt(), msgContent, 0)
    }

    /**
     * Builds a message from me to the peer that is already in state 2, with fixed bind-relation
     * content.
     */
    private fun buildBindRelationMsg(type: Int, applyOrChange: ApplyOrChange, text: String): ImMsg {
        val msgContent = ImMsgBindRelation(1, 1, "", "", "", 11)
        val userInfo = UserController.getInstance().getUserInfo()
        val uid = if (userInfo != null) userInfo.uid else 0
        return ImMsg(-1, uid, targetUid, (System.currentTimeMillis() / 1000).toInt(), msgContent, 2)
    }

    /**
     * Binds the message and the resend position into the send callback, so onSendMsgRsp updates
     * that exact message object.
     */
    internal fun createSendCallback(msg: ImMsg, level: Int?): (UuIm.UU_SendImMsgRsp) -> Unit {
        return { rsp ->
            onSendMsgRsp(rsp, msg, level)
        }
    }

    private var isFollowed = false

    private var relationState = 0

    private var isTargetOnline = false

    /**
     * Applies the send answer to the message in place and redraws the whole list on the main
     * thread. A non-null extra marks a resend, and only on success is the row at that position
     * moved through onSendMsgSuccess.
     */
    private fun onSendMsgRsp(rsp: UuIm.UU_SendImMsgRsp, msg: ImMsg, extra: Int?) {
        updateLastMsgSeq(msg.seq)
        onSendMsgResult(rsp, msg)
        onMainThread {
            adapter.notifyDataSetChanged()
        }
        extra?.let { value ->
            if (rsp.baseRsp.ret == 0) {
                onMainThread {
                    onSendMsgSuccess(value, rsp)
                }
            }
        }
    }

    /**
     * Attaches only while the view exists, the fragment is neither detached nor being removed, and
     * the activity is not finishing. If setExpressionInputView fails, the error is logged and the
     * keyboard listener is still attached; its handle is kept for onDestroyView.
     */
    fun setExpInputView(expressionInputView: ExpressionInputView) {
        if (view != null && !isDetached && !isRemoving) {
            val fragmentActivity = activity
            if (fragmentActivity == null || !fragmentActivity.isFinishing) {
                onMainThread {
                    runCatching {
                        binding?.chatInput?.setExpressionInputView(expressionInputView)
                    }.exceptionOrNull()?.let {
                        LogUtil2.logInfo("setExpressionInputView errr : " + it.message)
                    }
                    globalLayoutListener = KeyboardUtil.attach(activity, expressionInputView, this@ChatFragment)
                }
            }
        }
    }

    /**
     * Shows the no-network toast when the network is unavailable, so callers can simply return.
     */
    private fun checkNetwork(): Boolean {
        var available = false
        if (NetworkUtil.isNetworkAvailable(context)) {
            available = true
        } else {
            ToastUtils.show(R.string.network_disable_tips)
        }
        return available
    }

    /**
     * Maps the server answer onto the message. ret 0 takes the server seq and state 2, ret 24728
     * keeps the server text and state 3, and any other code gives state 1, with ret 55010 also
     * setting riskType to 800.
     */
    private fun onSendMsgResult(rsp: UuIm.UU_SendImMsgRsp, msg: ImMsg) {
        LogUtil2.logInfo("onSendMsgResult")
        val ret = rsp.baseRsp.ret
        val state = when (ret) {
            0 -> {
                msg.seq = rsp.imMsg.msgInfo.msgSeq
                2
            }
            24728 -> {
                msg.msg = rsp.baseRsp.rspMsg
                3
            }
            else -> {
                if (ret == 55010) {
                    msg.riskType = 800
                }
                1
            }
        }
        msg.state = state
        // A copy of the server's message is built in state 1 or 2 and drives the follow-up steps.
        val newMsg = ImMsg.fromSendImMsgInfo(rsp.imMsg, if (rsp.baseRsp.ret != 0) 1 else 2)
        if (rsp.baseRsp.ret != 0) {
            // On failure, the server text is added as a tip after 1 ms on the main thread and is
            // not saved.
            onMainThreadDelay(1L) {
                insertTipMsg(newMsg, rsp.baseRsp.rspMsg ?: "", false)
            }
        } else {
            // On success, the copy is saved, its like status is applied, the conversation list is
            // updated and a game-invite tip may be added.
            onSubThread {
                val userMsg = IMUserMsg(targetUid, newMsg.content.type(), newMsg)
                AppDatabaseManager.getDatabase().getImUserMsgDao().insert(userMsg)
            }
            onMainThread {
                handleLikeStatus(rsp.likeStatus, newMsg)
            }
            ImIndexPageViewModel.getInstance().updateSentMessage(rsp.imMsg)
            tryInsertInviteGameMsg(newMsg, rsp.likeStatus, rsp.pageTab)
        }
    }

    /**
     * likeStatus 0 and 2 count as a sent message; other values do not.
     */
    private fun handleLikeStatus(likeStatus: Int, msg: ImMsg) {
        if (likeStatus == 0 || likeStatus == 2) {
            addMsgSendCount(msg)
        }
    }

    /**
     * The per-peer sent count lives in SharedPreferences and grows on every call. If this chat is
     * not followed, the sixth call adds a follow tip, and any other count instead rechecks rounds
     * when relationState is 2. For example, counts 5 and 7 add nothing, while 6 adds the tip.
     */
    private fun addMsgSendCount(msg: ImMsg) {
        LogUtil2.logInfo("addMsgSendCount")
        SharedPreferencesUtils.sharedPreferencesUtils.incrementMsgSendCount(targetUid)
        if (!isFollowed) {
            val count = SharedPreferencesUtils.sharedPreferencesUtils.getMsgSendCount(targetUid)
            // The follow tip is generated only when the sent count reaches 6
            val tipMsg = if (count != 6) {
                if (relationState == 2) {
                    checkRound()
                }
                null
            } else {
                msg.generateFollowTipMsg(count)
            }
            tipMsg?.let { insertLocalTipsMsg(it) }
        }
    }

    /**
     * Adds the game-invite tip at most once per peer. All of these must hold: isTargetOnline is
     * set; the ChatActivityViewModel still reports the peer online, unless checkOnline is false;
     * and ImController reports the relation as mutual for this like status and page tab.
     */
    private fun tryInsertInviteGameMsg(msg: ImMsg, likeStatus: Int, pageTab: Int, checkOnline: Boolean? = true) {
        if (isTargetOnline) {
            if (checkOnline == true && context != null) {
                val owner = context as BaseActivity
                val value = ViewModelProvider(owner).get(ChatActivityViewModel::class.java).userOnlineInfo.value
                if (value == null || !value.isOnline) {
                    LogUtil2.logInfo("tryInsertInviteGameMsg isOnline = false")
                    return
                }
            }
            if (!ImController.instance.isRelaltionMutual(likeStatus, pageTab)) {
                LogUtil2.logInfo("tryInsertInviteGameMsg isRelaltionMutual = false")
                return
            }
            var toUid = msg.toUid
            val userInfo = UserController.instance.getUserInfo()
            if (userInfo != null && userInfo.uid == toUid) {
                toUid = msg.fromUid
            }
            if (toUid > 0 && !SharedPreferencesUtils.sharedPreferencesUtils.isMsgGameInvited(toUid)) {
                SharedPreferencesUtils.sharedPreferencesUtils.setMsgGameInvite(toUid)
                // time + 1 places the tip right after the message it follows, with the same seq.
                // It is stored as type 10028.
                val localInviteGameMsg = ImMsg(msg.seq, msg.fromUid, msg.toUid, msg.time + 1, ImInveteGameTip())
                LogUtil2.logInfo("tryInsertInviteGameMsg insertInviteGameMsg $toUid")
                insertLocalTipsMsg(localInviteGameMsg)
                onSubThread {
                    val userMsg = IMUserMsg(targetUid, 10028, localInviteGameMsg)
                    AppDatabaseManager.getDatabase().getImUserMsgDao().insert(userMsg)
                }
            }
            return
        }
        LogUtil2.logInfo("tryInsertInviteGameMsg isOnline = false")
    }

    /**
     * Inserts the resonance card tips once per conversation, otherwise reloads the message list.
     */
    @Synchronized
    private fun insertCardTips() {
        // @Synchronized stops two callers from both passing the SharedPreferences check before the
        // flag is written.
        if (!isSysUser() && !SharedPreferencesUtils.sharedPreferencesUtils.isMsgTopCard(targetUid)) {
            SharedPreferencesUtils.sharedPreferencesUtils.setMsgTopCard(targetUid, true)
            getChatMsgViewModel().launch {
                LogUtil2.logInfo("insertCardTips $targetUid")
                AnalyticsReporter.trackEvent("push_resonance_card", targetUid.toLong())
                onMainThread { buildCardTips() }
            }
            return
        }
        LogUtil2.logInfo("insertCardTips return")
        getChatMsgViewModel().loadMsgList(targetUid, false, 1, false)
    }

    private var hasPendingLoad: Boolean = false

    /**
     * 在列表顶部插入本地卡片提示消息，并写入数据库
     */
    private fun buildCardTips() {
        // The card is a local message with seq -1 and time 0. It is inserted at the top of the
        // list and saved as type 10030.
        val impCardTips = ImCardTips()
        val impMsg = ImMsg(-1, 0, targetUid, 0, impCardTips)

        onMainThread(this) {
            adapter.insertMessage(0, impMsg)
        }

        onSubThread {
            val imp = IMUserMsg(targetUid, 10030, impMsg)
            AppDatabaseManager.getDatabase().getImUserMsgDao().insert(imp)
        }
    }

    /**
     * Adds a tip in sorted position on the main thread and scrolls down. It is not saved, and
     * system chats get none.
     */
    private fun insertLocalTipsMsg(tipMsg: ImMsg) {
        if (isSysUser()) {
            return
        }

        onMainThread(this) {
            adapter.addMessageSorted(tipMsg)
            scrollToBottom()
        }
    }

    /**
     * @param saveDb 是否需要插入数据库
     */
    private fun insertTipMsg(tipMsg: ImMsg, peerInfo: String, saveDb: Boolean = true) {
        // Runs on the caller's thread, and every caller here is already on the main thread. It is
        // skipped for system chats and finishing activities. The tip built by generateTipMsg is
        // appended, not sorted.
        if (isSysUser()) {
            return
        }
        val cxt = context
        if (cxt != null && isActivityFinishing(cxt)) {
            return
        }

        val realTipMsg = tipMsg.generateTipMsg(peerInfo)
        adapter.addMessage(realTipMsg)
        scrollToBottom()

        if (saveDb) {
            onSubThread {
                val imp = IMUserMsg(targetUid, realTipMsg.content.type(), realTipMsg)
                LogUtil2.logInfo("insertTipMsg " + GsonUtil.getGson().toJson(imp))
                AppDatabaseManager.getDatabase().getImUserMsgDao().insert(imp)
            }
        }
    }

    /**
     * 插入关注提示消息，并写入数据库
     */
    private fun insertFollowTipMsg(tipMsg: ImMsg) {
        if (isSysUser()) {
            return
        }
        // Follow tips are dropped while there is no new-message hint; when one is shown, it is
        // saved as well.
        if (!hasNewMsgHint) {
            return
        }

        onMainThread(this) {
            adapter.addMessage(tipMsg)
            scrollToBottom()
        }

        onSubThread {
            val imp = IMUserMsg(targetUid, tipMsg.content.type(), tipMsg)
            AppDatabaseManager.getDatabase().getImUserMsgDao().insert(imp)
        }
    }

    /**
     * Fetches the peer from the stash. A found user is stored and startChat2 runs again; a null
     * result changes nothing.
     */
    private fun initUserInfo(){
        UserInfoStashController.instance.getUserInfobyUid(targetUid){
            if(it!=null){
                userInfo = it
                startChat2()
            }
        }
    }

    // 滚动到最后一条消息并显示列表
    private fun scrollToLastAndShow(){
        // Jumps to the last row without animation and only then shows the list that initChatList
        // hid. A list with a single row is shown without scrolling.
        val cl = binding?.chatList ?:return

        val position = adapter.getData().size - 1
        if (position > 0) {
            linearLayoutManager.scrollToPositionWithOffset(position, 0)
        }
        cl.visible()
    }

    /**
     * Creates a new adapter and layout manager, hides the list and starts the first load. The list
     * becomes visible 600 ms later through scrollToLastAndShow, so it does not show while jumping
     * to the end. All four observers are forever observers, removed in onDestroyView.
     */
    private fun initChatList() {
        val cxt = context ?:return
        adapter = ChatAdapter()
        val chatList = binding?.chatList
        if (chatList != null) {
            chatList.adapter = adapter

            linearLayoutManager = WrapContentLinearLayoutManager(cxt)
            chatList.layoutManager = linearLayoutManager
            chatList.gone()
        }

        chatMsgViewModel.msgLiveData.observeForever(msgObserver)
        chatMsgViewModel.loadMsgs(targetUid, true)
        chatMsgViewModel.launchDelayed(600L) {
            scrollToLastAndShow()
        }
        chatMsgViewModel.localMsgLiveData.observeForever(localMsgObserver)
        chatMsgViewModel.msgListLiveData.observeForever(msgListObserver)
        chatMsgViewModel.lostMsgLiveData.observeForever(loadLostObserver)
    }

    /**
     * Near the top of the list, with first visible position 10 or less, every scroll state change
     * asks for older messages. Layout changes re-check the first-meeting bar against the keyboard
     * state.
     */
    private fun initListeners() {
        val cxt = context ?:return
        if (isActivityFinishing(cxt)) return

        binding?.chatList ?:return

        binding?.chatList?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                updateLastMsgSeq(newState)
                if (linearLayoutManager.findFirstVisibleItemPosition() <= 10) {
                    LogUtil2.logInfo("onScrollStateChanged loadOldMsg")
                    loadOldMsg()
                }
            }
        })

        binding?.chatList?.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int,
                                        oldLeft: Int,
                                        oldTop: Int, oldRight: Int,
                                        oldBottom: Int) {
                //判断键盘是否显示
                val keyboardState = KeyboardUtils.getKeyboardState(context, false)
                // With the keyboard visible and isMicOn set, a bottom at or above its old value
                // checks the bar without forcing it and scrolls to the end. Every other layout
                // change forces the bar.
                if(keyboardState.visible) {
                    if (isMicOn && bottom <= oldBottom) {
                        updateFirstMeeting(false)
                        scrollToBottom()
                    } else {
                        updateFirstMeeting(true)
                    }
                } else {
                    updateFirstMeeting(true)
                }
            }
        })
    }

    /**
     * Pulls newer messages only while hasPendingLoad is set, which the scroll listener does at the
     * bottom. A latest seq of 0 or less skips the pull, and a ViewModel with no messages also
     * triggers insertCardTips.
     */
    private fun refreshMsgs() {
        if (!hasPendingLoad) {
            return
        }

        val lastSeq = adapter.getLatestSeq()

        if (lastSeq > 0) {
            chatMsgViewModel.loadMsgs(targetUid, false, lastSeq, false)
        }
        if (!chatMsgViewModel.hasMessages()) {
            insertCardTips()
        }
    }

    @Subscribe
    fun on(op: OP.HiText) {
        // Fills the input with the event's greeting text.
        binding.chatInput.findViewById<MentionEditText>(R.id.inputEdit).setText(op.hiText)
    }

    @Subscribe
    fun on(rsp: UuAccount.UU_SetUserLikeOprRsp) {
        // Failed like operations are ignored. Otherwise likeStatus is stored, status 1 shows the
        // follow toast and status 3 goes to the follow tip.
        if (rsp.baseRsp.ret != 0) {
            return
        }

        onMainThread(this) {
            likeStatus = rsp.likeStatus
            when (rsp.likeStatus) {
                1 -> {
                    ToastUtils.showToast(R.string.follow_tip)
                }
                3 -> {
                    showFollowTip()
                }
            }

        }
    }

    /**
     * Shows the follow toast when success is true, unless the chat is a system chat or the
     * activity is finishing.
     */
    private fun showFollowTip(success: Boolean = true){
        if (isSysUser()){
            return
        }
        val cxt = context
        if (cxt != null && isActivityFinishing(cxt)) {
            return
        }
        if (success) {
            ToastUtils.showToast(R.string.follow_tip)
        }
    }

    /**
     * Broadcasts the mode to NewChatActivity, stores it and re-checks the room animation. Modes 1
     * and 3 set hasMore and clear the follow-me flag, mode 2 sets isAtBottom, and mode 0 changes
     * neither flag.
     */
    internal fun setChatMode(mode: Int) {
        EventBusHelper.post(NewChatActivity.UpdateFollowEvent(mode))
        this.chatMode = mode
        hasMore = mode == 3 || mode == 1
        updateInRoomState()
        if (hasMore) {
            SharedPreferencesUtils.sharedPreferencesUtils.setShowFollowMe(targetUid, false)
        } else if (mode == 2) {
            isAtBottom = true
        }
    }

    private val viewModel: NewChatViewModel by lazy { ViewModelProviders.of(this).get(NewChatViewModel::class.java) }

    /**
     * Loads the peer's avatar with a default placeholder when peerInfo has a url.
     */
    private fun updateUserInfo() {
        SDLog.d(getPageName(), "updateUserInfo")
        peerInfo?.urlImg?.let { url ->
            binding?.imgUser?.let { ImageLoaderUtils.loadImageWithPlaceholder(it, url, R.drawable.default_all_user) }
        }
    }

    /**
     * Feeds each touch from the host activity to the gesture detector unless input is locked. It
     * always returns false so normal dispatch continues.
     */
    fun handleTouchEvent(ev: MotionEvent): Boolean {
        if (!isInputLocked) {
            gestureDetector.onTouchEvent(ev)
        }
        return false
    }

    override fun onShowPress(e: MotionEvent?) {
    }

    /**
     * Down, single tap and long press all go to hideInputOnTouchAbove while input is unlocked;
     * scroll and fling gestures do nothing.
     */
    override fun onSingleTapUp(e: MotionEvent?): Boolean {
        if (!isInputLocked) {
            hideInputOnTouchAbove(e)
        }
        return false
    }

    override fun onDown(e: MotionEvent?): Boolean {
        if (!isInputLocked) {
            hideInputOnTouchAbove(e)
        }
        return false
    }

    override fun onFling(
        e1: MotionEvent?,
        e2: MotionEvent?,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        return false
    }

    override fun onScroll(
        e1: MotionEvent?,
        e2: MotionEvent?,
        distanceX: Float,
        distanceY: Float
    ): Boolean {

        return false

    }

    override fun onLongPress(e: MotionEvent?) {
        if (!isInputLocked) {
            hideInputOnTouchAbove(e)
        }
    }

    /**
     * Compares the touch's y with the input bar's top in window coordinates. Any touch above that
     * line calls showKeyboardInput on the input.
     */
    private fun hideInputOnTouchAbove(event: MotionEvent?) {
        val location = IntArray(2)
        binding?.chatInput?.getLocationInWindow(location)
        if (event != null) {
            if (event.y < location[1]) {
                binding?.chatInput?.showKeyboardInput()
            }
        }
    }

    @Subscribe
    fun on(userLiteInfo: UuCommon.UU_UserLiteInfo) {
        // Only this peer's info restarts the chat session, and only while the view exists.
        if (userLiteInfo.uid == targetUid) {
            onMainThread {
                if (isViewDestroyed()) {
                    return@onMainThread
                }
                startChat2()
            }
        }
    }

    @Subscribe
    fun on(imMsgListRsp: UuIm.UU_GetImMsgListRsp) {
        // A successful message list answer refreshes likeStatus on the main thread.
        onMainThread {
            if (isViewDestroyed()) {
                return@onMainThread
            }
            if (imMsgListRsp.baseRsp.ret == 0) {
                likeStatus = imMsgListRsp.likeStatus
            }
        }
    }

    @Subscribe
    fun on(op: OP.SendImMsg) {
        // A send answer passed on the bus is handled like a push. The list then scrolls in chat
        // mode 0 if the message is mine, and rounds are recounted.
        LogUtil2.logInfo("Subscribe MsgFromRsp")
        handleSendImMsgPush(op.sendImMsg)
        val msg = ImMsg.fromSendImMsgInfo(op.sendImMsg.imMsg)
        handleSendState(chatMode, msg)
        checkRound()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun on(sendImMsgPush: UuPush.UU_SendImMsgPush) {
        val imMsg = sendImMsgPush.imMsg
        // Pushes that belong to other conversations are ignored.
        if (imMsg.fromUid != targetUid && imMsg.toUid != targetUid) {
            return
        }
        if (!msgTypes.contains(imMsg.msgInfo.msgType) && (imMsg.fromUid == UserController.getInstance().userInfo?.uid)) {
            // own messages of a type outside msgTypes are ignored
            return
        }
        handleSendImMsgPush(sendImMsgPush)
        handleGivenReplyPush(sendImMsgPush)
        LogUtil2.logInfo("sendImMsgPush = ${GsonUtil.getInstance().toJson(sendImMsgPush)}")
        // The follow tip is offered when mode 2 has put the list at the bottom and hasMore is off.
        if (isAtBottom && !hasMore) {
            showFollowTip()
        }
    }

    /**
     * Records the page tab, submits the pushed seq once the 15-hour gap has passed, inserts the
     * message and refreshes the photo icon.
     */
    private fun handleSendImMsgPush(push: UuPush.UU_SendImMsgPush) {
        chatMsgViewModel.updatePageTab(push.pageTab)
        push.imMsg.also {
            trySubmitImMsgLastSeq(it.msgInfo.msgSeq)
            insertNewMsg(it)
        }
        binding?.chatInput?.updatePhotoIcon()
    }

    /**
     * Type 36 content that parses as ImMsgGivenReply sets status 1 on the matching ImMsgDressGiven
     * rows.
     */
    private fun handleGivenReplyPush(push: UuPush.UU_SendImMsgPush) {
        push.imMsg.also {
            if (it.msgInfo.msgType == 36) {
                ImMsg.fromJson(it.msgInfo.msgType, it.msgInfo.msgContent).also { content ->
                    if (content is ImMsgGivenReply) {
                        markDressGivenStatus(content.giveId)
                    }
                }
            }
        }
    }

    /**
     * Every dress-gift message with giveId i gets status 1 and is redrawn; the others are left
     * alone.
     */
    private fun markDressGivenStatus(i: Int) {
        val loop = adapter.getData().filter { it.content is ImMsgDressGiven }
        loop.forEach {
            it.content.also { content ->
                when (content) {
                    is ImMsgDressGiven -> {
                        if (content.giveId == i) {
                            content.status = 1
                            adapter.notifyMessageChanged(it)
                        }
                    }
                }
            }
        }
    }

    /**
     * Converts a server message and raises lastMsgSeq first, so a gap is pulled as early as
     * possible, then adds the row on the main thread. Images go to the ViewModel, dynamic messages
     * get their voices filled and are redrawn, and the message plus any chain-voice info are saved
     * on a worker thread.
     */
    private fun insertNewMsg(info: UuCommon.UU_SendImMsgInfo, sendState: Int = 2) {
        val newMsg = ImMsg.fromSendImMsgInfo(info, sendState)
        updateLastMsgSeq(newMsg.seq)
        onMainThread {
            if (isViewDestroyed()) {
                return@onMainThread
            }
            insertNewMsg(newMsg)
        }
        newMsg.takeIf { it.content is ImMsgImg }?.apply {
            viewModel.handleNewImages(fromUid, seq, mutableListOf(newMsg.content as ImMsgImg))
        }
        newMsg.takeIf { it.content is ImMsgDynamic }?.apply {
            chatMsgViewModel.launchSuspend { chatMsgViewModel.fillVoices(listOf(newMsg)); adapter.notifyMessageChanged(newMsg) }
        }

        onSubThread {
            LogUtil2.logInfo("insertNewMsg= newMsg = ${newMsg.content}")
            val userMsg = IMUserMsg(targetUid, newMsg.content.type(), newMsg)
            newMsg.chainVoiceLiteInfo?.apply {
                AppDatabaseManager.getDatabase().getChainVoiceLiteInfoDao().insert(this)
            }
            AppDatabaseManager.getDatabase().getImUserMsgDao().insert(userMsg)
        }
    }

    private fun trySubmitImMsgLastSeq(msgSeq: Int) {
        UserController.getInstance().userInfo?.also {
            if (msgSeq > 0) {
                // 15 hours
                var current = SystemClock.elapsedRealtime()
                // 60 * 60 * 15 * 1000 is 54,000,000 ms. elapsedRealtime counts from boot, so the
                // stored submit time has to come from the same clock. Nothing is submitted for a
                // seq of 0 or less, or when there is no user.
                if (current - AppHelper.getLastSubmitTime(it.uid) > 60 * 60 * 15 * 1000) {
                    context?.doIOLaunch { submitImMsgLastSeq(msgSeq) }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEnabledPhoto(op: OP.MarkerFortyTwo) {
        // Refreshes the input's photo icon.
        binding?.chatInput?.updatePhotoIcon()
    }

    @Subscribe
    fun onInsertNewMsgFromRsp(op: OP.InsertMsgHolder) {
        // Clears the first-match-back flag, inserts the message, marks any dress gift it replies
        // to, and saves it.
        SharedPreferencesUtils.sharedPreferencesUtils.putBooleanPreference(SpUtils.firstMatchBackKey, false)
        insertNewMsg(op.newMsg)
        op.newMsg.also { handleGivenReplyMsg(it) }

        onSubThread {
            LogUtil2.logInfo("onInsertNewMsgFromRsp= newMsg = ${op.newMsg.content}")
            val userMsg = IMUserMsg(targetUid, op.newMsg.content.type(), op.newMsg)
            AppDatabaseManager.getDatabase().getImUserMsgDao().insert(userMsg)
        }
    }

    private fun handleGivenReplyMsg(msg: ImMsg) {
        msg.takeIf { it.content is ImMsgGivenReply }?.apply {
            markDressGivenStatus((this.content as ImMsgGivenReply).giveId)
        }
    }

    private var scrollRetryCount: Int = 0

    /**
     * Appends a batch with a single time tip ahead of it when its first message is more than 60
     * seconds after the last shown one, or when the list is empty. A batch 30 s later gets no tip,
     * and one 61 s later gets one; later messages in the batch never get tips.
     */
    private fun addMsgList(msgList: ArrayList<ImMsg>) {
        if (msgList.isEmpty()) {
            return
        }
        val lastMsg = adapter.getLastMessage()
        val firstMsg = msgList.first()
        if (firstMsg.isNeedInsertTimeTip()
                && (lastMsg == null || abs(lastMsg.time - firstMsg.time) > 60)) {
            msgList.add(0, firstMsg.generateTimeMsg())
        }
        adapter.appendMessages(msgList)
        scrollToBottom(80)
    }

    /**
     * Appends one message, with a time tip under the same 60-second rule as addMsgList. My own
     * messages scroll to the bottom and reset the unread count; messages from others go to
     * showNewMsgHint.
     */
    private fun insertNewMsg(newMsg: ImMsg) {
        SDLog.d(getPageName(), "insertNewMsg:$newMsg")
        val lastMsg = adapter.getLastMessage()
        val msgList = arrayListOf<ImMsg>()
        if (newMsg.isNeedInsertTimeTip()
                && (lastMsg == null || abs(lastMsg.time - newMsg.time) > 60)) {
            msgList.add(newMsg.generateTimeMsg())
        }
        msgList.add(newMsg)
        adapter.appendMessages(msgList)

        val fromUid = newMsg.fromUid
        //自己发的消息直接滚动
        if (UserController.instance.userInfo?.uid == fromUid) {
            isLastMsgOwn = true
            newMsgCount = 0
            scrollToBottom(80)
            binding?.newMsgLayout?.isGone()
        } else {
            showNewMsgHint()
        }

        //新消息插入后，延迟2秒再展示首次见面的界面
        context?.doLaunch {
            delay(2000)
            showFirstMeetingViews()
        }
    }

    /**
     * After one of my messages the list keeps scrolling. Otherwise the unread counter grows and
     * the banner shows it, with the text capped at 99+ once the count passes 99, so the 100th
     * message shows 99+.
     */
    private fun showNewMsgHint() {
        if (isLastMsgOwn) {
            scrollToBottom(80)
            newMsgCount = 0
            binding?.newMsgLayout?.isGone()
        } else {
            newMsgCount++
            binding?.newMsgLayout?.show()
            if (newMsgCount > 99) {
                binding?.newMsgCount?.text = "99+条新消息"
            } else {
                binding?.newMsgCount?.text = "${newMsgCount}条新消息"
            }
        }
    }

    /**
     * Resets the unread counter and the chat mode, then jumps to the last row after delayMillis.
     * An empty adapter skips the jump, and the position is read when the delay ends, so rows added
     * in the meantime are included.
     */
    internal fun scrollToBottom(delayMillis: Long = 0L) {
        newMsgCount = 0
        onMainThread {
            setChatMode(0)
            binding?.newMsgLayout?.isGone()
        }
        if (adapter.itemCount > 0 && scrollRetryCount == 0) {
            onMainThreadDelay(delayMillis) {
                val last = adapter.getData().size - 1
                if (last > 0) {
                    linearLayoutManager.scrollToPositionWithOffset(last, 0)
                }
            }
        }
    }

    /**
     * Submits lastMsgSeq on an IO coroutine. Nothing is submitted before a positive seq is known.
     */
    private fun trySubmitImMsgLastSeq() {
        if (lastMsgSeq <= 0) {
            return
        }
        context?.doIOLaunch {
            ImController.instance.submitImMsgLastSeq(targetUid, lastMsgSeq)
        }
    }

    @Subscribe
    fun on(push: UuPush.UU_SetUserLikeOprPush) {
        LogUtil2.logInfo("UU_SetUserLikeOprPush")
        // Only like operations about this peer are handled, on the main thread.
        if (push.uid == targetUid) {
            onMainThread(UserLikeOprAction(this, push))
        }
    }

    /**
     * 每个用户只插入一次关注提示消息
     */
    private fun showFollowTip() {
        // Runs once per peer: the flag is set before inserting, and the tip is built from the last
        // message with -2. insertFollowTipMsg can still drop the tip when there is no new-message
        // hint.
        if (isSysUser()) {
            return
        }
        if (SharedPreferencesUtils.sharedPreferencesUtils.isShowFollowMe(targetUid)) {
            return
        }
        isAtBottom = false
        SharedPreferencesUtils.sharedPreferencesUtils.setShowFollowMe(targetUid, true)

        adapter.getLastMessage()?.also {
            insertFollowTipMsg(it.generateFollowTipMsg(-2))
        }

    }

    @Subscribe
    fun on(event: OP.InitEmojiDataFinish) {
        // Emoji data has finished loading, so every row is redrawn.
        onMainThread {
            if (isViewDestroyed()) {
                return@onMainThread
            }
            adapter.notifyDataSetChanged()
        }
    }

    @Subscribe
    fun on(result: ResendMsgDialog.ResendMsgEvent) {
        // A resend runs only while this screen is resumed and the event is for the same peer.
        if (isResumed && result.toUid == targetUid) {
            dispatchMessage(result.position, result.imMsg)
        }
    }

    override fun onResume() {
        super.onResume()
        SDLog.i(getPageName(), "onResume")
        // After returning to the screen, messages after lastMsgSeq are pulled; before any seq is
        // known, nothing is pulled here.
        if (lastMsgSeq > 0) {
            LogUtil2.logInfo("chatMsgViewModel.loadLostMsg $lastMsgSeq")
            chatMsgViewModel.loadLostMsg(targetUid)
        }
        (activity as? BaseActivity)?.startStateTimer(0,3)

    }

    /**
     * 申请或更改绑定关系的回执信息
     */
    @Subscribe
    fun onInsertNewMsgBuildRelation(event: OP.ApplyState) {
        // Adds the bind-relation receipt as a sent message and saves it.
        SharedPreferencesUtils.sharedPreferencesUtils.putBooleanPreference(SpUtils.firstMatchBackKey, false)
        val state = event.state
        val applyOrChange = event.applyOrChange
        val newMsg = buildBindRelationMsg(state, applyOrChange ?: ApplyOrChange.Apply, peerInfo?.nickName?:"")
        insertNewMsg(newMsg)
        onSubThread {
            LogUtil2.logInfo("onInsertNewMsgFromRsp= newMsg = ${newMsg.content}")
            val imUserMsg = IMUserMsg(targetUid, newMsg.content.type(), newMsg)
            AppDatabaseManager.getDatabase().getImUserMsgDao().insert(imUserMsg)
        }
    }

    /**
     * Resends a failed message according to its content type. pos is passed along so that a
     * successful text or emotion resend moves that row.
     */
    private fun dispatchMessage(pos: Int, msg: ImMsg) {
        when (msg.content.type()) {
            // text
            0 -> {
                sendTextMsg((msg.content as ImMsgText).msg, pos)
            }
            // image
            16 -> {
                // An image goes back to waiting. With no url, or a local one, it is uploaded again
                // first; otherwise only the send is repeated.
                msg.state = 0
                adapter.notifyMessageChanged(msg)
                val imgBody = msg.content as ImMsgImg
                if (imgBody.img.isNullOrEmpty() || imgBody.img.isLocalImage()) {
                    uploadImage(msg, imgBody)
                } else {
                    sendImgMsg(arrayListOf(msg))
                }
            }
            // emotion
            2 -> {
                sendExpressionMsg((msg.content as ImMsgEmotion).url, pos)
            }
            // dynamic
            -6 -> {
                if (msg.content is ImMsgDynamic) {
                    (msg.content as ImMsgDynamic).run {
                        when (type) {
                            12, 13, 10032, 10031 -> {
                                checkReSend(msg)
                            }
                        }
                    }
                }
            }
            // chain video
            23 -> {
                if (msg.content is ImMsgChainVideo) {
                    (msg.content as ImMsgChainVideo).run {
                        if (type == 2004) {
                            checkReSend(msg, false, true)
                        }
                    }
                }
            }
            // voice
            10 -> {
                val voice = msg.content as ImMsgVoice
                // A voice with no local path is not resent. With no url the whole file is sent
                // again; with a url the resend call is used.
                voice.path?.let {
                    if (TextUtils.isEmpty(voice.url)) {
                        sendVoiceMsg(it, voice.duration, null, msg)
                    } else {
                        resendVoiceMsg(voice.url!!, msg, voice.duration, voice.md5)
                    }
                }
            }
        }
    }

    /**
     * Uploads the local file, using an empty path when there is none, with the computed sample
     * size. Failure marks the row failed, and success stores the relative url and sends the
     * message.
     */
    private fun uploadImage(msg: ImMsg, imgBody: ImMsgImg) {
        val localPath = imgBody.path ?: ""
        LogUtil2.logInfo("getLocalPath = $localPath")
        val options = ImageUtils.createDecodeOptions()
        val sampleSize = UploadManager.getInstance2().calculateSampleSize(options, localPath)
        UploadManager.getInstance2().uploadImImg(localPath, sampleSize) { url ->
            if (url.isNullOrEmpty()) {
                msg.state = 1
                msg.msg = "图片上传失败"
                adapter.notifyMessageChanged(msg)
            } else {
                val result = url.getRelativeUrl(HcConstants.imChatBigDir)
                imgBody.img = result
                sendImgMsg(arrayListOf(msg))
            }
        }
    }

    @Subscribe
    fun on(event: OP.ScrollChatToBottom) {
        // A forced request always scrolls; other requests scroll only while lastMsgSeq is below
        // 10.
        if (event.isForce() || lastMsgSeq < 10) {
            scrollToBottom()
        }
    }

    @Subscribe
    fun on(event: VoiceAcceptActivity.SendDynamicMsgRspEvent) {
        val msg = event.rsp.imMsg
        LogUtil2.logInfo("Subscribe SendDynamicMsgRspEvent ${msg.msgType} to = $targetUid")
        val seq1 = msg.msgSeq
        LogUtil2.logInfo("Subscribe insertNewMsg == $seq1  lastMsgSeq = $lastMsgSeq")
        // The response carries only the message info: it was sent by me to this chat's peer.
        val myUid = UserController.instance.userInfo?.uid ?: 0
        val newMsg = ImMsg(seq1, myUid, targetUid, msg.msgTime.toInt(), ImMsg.fromJson(msg.msgType, msg.msgContent ?: ""), 2)
        // Only a sequence newer than lastMsgSeq moves lastMsgSeq, but the message is still added
        // to the list every time.
        if (seq1 > lastMsgSeq) {
            updateLastMsgSeq(seq1)
        }
        insertNewMsg(newMsg)
        checkRound()
    }

    @Subscribe
    fun on(event: VoiceAcceptActivity.VoiceAcceptDoneEvent) {
        val myUid = UserController.instance.userInfo?.uid ?: 0
        // Unless hasMore is set, the join tip is tried after 800 ms. The done dialog shows once
        // per voiceId, me and peer, tracked by a SharedPreferences key. When it has already been
        // shown, the method returns early and checkRound is not called.
        if (!hasMore) {
            chatMsgViewModel.postDelayed(800) {
                sendJoinTipOnce(myUid)
            }
        }
        if (SharedPreferencesUtils.sharedPreferencesUtils.getBooleanPreference(
                "IS_VOICE_DONE_PRE_" + "${event.voiceId}_${myUid}_$targetUid")
        ) {
            return
        }
        chatMsgViewModel.postDelayed(100) {
            // The key is written only if the activity still exists when the dialog is shown.
            val activity = activity
            if (activity != null) {
                AcceptVoiceDoneDialog.show(activity, event.title, event.type, targetUid)
                SharedPreferencesUtils.sharedPreferencesUtils.putBooleanPreference(
                    "IS_VOICE_DONE_PRE_" + "${event.voiceId}_${myUid}_${targetUid}",
                    true
                )
            }
        }
        checkRound()
    }

    /**
     * Runs once per me and peer. The key is stored whenever a last message exists, even though
     * insertFollowTipMsg then drops the tip when there is no new-message hint.
     */
    private fun sendJoinTipOnce(uid: Int) {
        val key = "TIPS_JOIN_IS_VOICE_DONE_PRE_" + "${uid}_${targetUid}"
        if (!isSysUser() && !SharedPreferencesUtils.sharedPreferencesUtils.getBooleanPreference(key)) {
            val lastMessage = adapter.getLastMessage()
            if (lastMessage != null) {
                SharedPreferencesUtils.sharedPreferencesUtils.putBooleanPreference(key, true)
                insertFollowTipMsg(lastMessage.generateFollowTipMsg(-1))
            }
        }
    }

    /**
     * Example: with lastMsgSeq 10, a msgSeq of 14 pulls 3 messages (11 to 13) and sets 14; 11
     * pulls nothing and sets 11; 9 changes nothing. A 0 on either side skips the pull.
     */
    private fun updateLastMsgSeq(msgSeq: Int) {
        // pull the messages missing between the last known sequence and this one
        if (msgSeq != 0 && lastMsgSeq != 0 && msgSeq > lastMsgSeq + 1) {
            chatMsgViewModel.syncMsgRoomPullMsg(targetUid, msgSeq, msgSeq - lastMsgSeq - 1)
        }
        if (msgSeq > lastMsgSeq) {
            lastMsgSeq = msgSeq
        }
    }

    @Subscribe
    fun onPauseIMVoice(event: OP.ImAudioPauseEvent) {
        // Playback was paused, so every row redraws its voice state.
        onMainThread {
            adapter.notifyDataSetChanged()
        }
    }

    @Subscribe
    fun onPauseIMVoice(event: OP.PauseVoice) {
        onMainThread {
            adapter.notifyDataSetChanged()
        }
    }

    @Subscribe
    fun onOpenVoiceDoneNext(event: OP.OpenVoiceDoneNext) {
        // Drops the cached views.
        clearViewCache()
    }

    @Subscribe
    fun onFirstMeetingSave(event: OP.FirstMeetingSave) {
        Log.i(getPageName(), "onFirstMeetingSave: 收到接唱/接词的save请求")
        // Stashes the bar for the next chat screen only if it is still visible; a bar the user
        // closed is not restored.
        val list = emotionInfoList
        if (list == null) {
            return
        }

        val emotionList = this.view?.findViewById<RecyclerView>(R.id.firstMeetExpression)
        if (emotionList == null || emotionList.visibility != View.VISIBLE) {
            Log.i(getPageName(), "onFirstMeetingSave: 表情栏已经被叉掉")
        } else {
            ChatFragment.emotionList = list
            lastChatUid = targetUid
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // PatchProxy.proxy is asked first, and when it reports isSupported the body is skipped.
        // The methods below open with the same check.
        if (PatchProxy.proxy(
                arrayOf(requestCode, permissions, grantResults),
                this,
                changeQuickRedirect,
                false,
                16962,
                arrayOf<Class<*>>(
                    Int::class.javaPrimitiveType!!,
                    Array<String>::class.java,
                    IntArray::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Sets the flag that makes the next onFling skip recording.
        isExpressionEnabled = true
        // Forward the result to the generated permission request handling
        onRequestPermissionsResult(requestCode, grantResults)
    }

    @Subscribe
    fun on(mixInfo: OP.ImVideoMixMsg) {
        if (PatchProxy.proxy(
                arrayOf<Any>(mixInfo),
                this,
                changeQuickRedirect,
                false,
                16963,
                arrayOf<Class<*>>(OP.ImVideoMixMsg::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        onMainThread {
            // Appends the mixed video message and scrolls to it.
            adapter.addMessage(mixInfo.msg)
            scrollToBottom()
        }
    }

    @Subscribe
    fun updateDuetsongOrDialogueMsg(op: OP.ImVideoMixEnd) {
        if (PatchProxy.proxy(
                arrayOf(op),
                this,
                changeQuickRedirect,
                false,
                16964,
                arrayOf<Class<*>>(OP.ImVideoMixEnd::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // The pending merged-video message of the current chat, if it is in the list
        val msg = adapter.getData().firstOrNull { message ->
            message.seq == ImController.getInstance().chainMergeVideoSeq &&
                message.content is ImMsgDynamic && isDuetsongOrDialogueMsg(message) &&
                ImController.getInstance().targetUid == ImController.getInstance().chattingUid &&
                ImController.getInstance().chainMergeTimestamp == message.time
        }
        // A null response means the merged send failed: the row gets state 1 and the local video
        // path. In both cases type 10032 becomes 12 and any other type becomes 13; since the
        // lookup passed isDuetsongOrDialogueMsg, that other type is 10031.
        if (op.rsp == null) {
            if (msg != null) {
                msg.state = 1
                msg.videoPath = op.videoPath
                if ((msg.content as ImMsgDynamic).type == 10032) {
                    (msg.content as ImMsgDynamic).type = 12
                } else {
                    (msg.content as ImMsgDynamic).type = 13
                }

                onMainThread {
                    adapter.notifyMessageChanged(msg)
                }
            }
        } else {
            if (msg != null) {
                // On success the row takes the server seq and the video_url parsed from the
                // content, then state 2, and the list scrolls down.
                msg.seq = op.rsp.imMsg.msgSeq
                val videoUrl =
                    GsonUtil.getInstance().fromJson2(
                        op.rsp.imMsg.msgContent,
                        ImMsgDynamic::class.java
                    ).video_url
                (msg.content as ImMsgDynamic).video_url = videoUrl
                if ((msg.content as ImMsgDynamic).type == 10032) {
                    (msg.content as ImMsgDynamic).type = 12
                } else {
                    (msg.content as ImMsgDynamic).type = 13
                }
                msg.state = 2

                onMainThread {
                    adapter.notifyMessageChanged(msg)
                }
            }
            onMainThread {
                scrollToBottom()
            }
        }
    }

    private fun isDuetsongOrDialogueMsg(msg: ImMsg?): Boolean {
        val result = PatchProxy.proxy(
            arrayOf<Any?>(msg),
            this,
            changeQuickRedirect,
            false,
            16965,
            arrayOf<Class<*>>(ImMsg::class.java),
            Boolean::class.javaPrimitiveType
        )
        if (result.isSupported) {
            return result.result as Boolean
        }
        // Casts without checking; the callers here test that the content is an ImMsgDynamic first.
        // It is true for types 10032 and 10031.
        return (msg?.content as ImMsgDynamic).type == 10032 || ((msg.content as ImMsgDynamic).type == 10031)
    }

    private fun isChainVideoMsg(msg: ImMsg?): Boolean {
        val result = PatchProxy.proxy(
            arrayOf<Any?>(msg),
            this,
            changeQuickRedirect,
            false,
            16966,
            arrayOf<Class<*>>(ImMsg::class.java),
            Boolean::class.javaPrimitiveType
        )
        if (result.isSupported) {
            return result.result as Boolean
        }
        // True only for chain video type 2004; the callers check the content type first.
        return (msg?.content as ImMsgChainVideo).type == 2004
    }

    @Subscribe
    fun on(progress: OP.VideoMixProgress) {
        if (PatchProxy.proxy(
                arrayOf<Any>(progress),
                this,
                changeQuickRedirect,
                false,
                16967,
                arrayOf<Class<*>>(OP.VideoMixProgress::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }

        // The progress is also stored on ImController.
        ImController.getInstance().setProgress(progress.progress)

        // The loop does not stop at a match, so every matching row gets the progress and the last
        // match's index wins. Only a visible ImDialogueDuetsongViewHolder at that index is updated
        // directly.
        var pos: Int = -1
        for (index in 0 until adapter.getData().size) {
            val message = adapter.getData()[index]
            if (
                message.seq == ImController.getInstance().chainMergeVideoSeq &&
                message.content is ImMsgDynamic && isDuetsongOrDialogueMsg(message) &&
                ImController.getInstance().targetUid == ImController.getInstance().chattingUid &&
                ImController.getInstance().chainMergeTimestamp == message.time
            ) {
                pos = index
                message.videoMixProgress = progress.progress
            }
        }

        onMainThread {
            if (pos < 0) {
                return@onMainThread
            }
            if (activity == null || activity!!.isFinishing) {
                return@onMainThread
            }
            val holder =
                binding?.chatList?.findViewHolderForAdapterPosition(pos)
            if (holder is ImDialogueDuetsongViewHolder) {
                holder.updateProgress(progress.progress)
            }
        }
    }

    @Subscribe
    fun on(op: OP.VideoMixSendMsg) {
        if (PatchProxy.proxy(
                arrayOf<Any>(op),
                this,
                changeQuickRedirect,
                false,
                16968,
                arrayOf<Class<*>>(OP.VideoMixSendMsg::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // The pending merged chain-video message of the current chat, if it is in the list
        val msg = adapter.getData().firstOrNull { message ->
            message.seq == ImController.getInstance().chainMergeVideoSeq &&
                message.content is ImMsgChainVideo && isChainVideoMsg(message) &&
                ImController.getInstance().targetUid == ImController.getInstance().chattingUid &&
                ImController.getInstance().chainMergeTimestamp == message.time
        }
        // Both branches set type 23, whatever the old type was. A null msgInfo means failure, with
        // state 1 and the local path; otherwise the server seq and chain-voice info are taken and
        // the state is 2.
        if (op.msgInfo == null) {
            if (msg != null) {
                msg.state = 1
                msg.videoPath = op.videoPath
                if ((msg.content as ImMsgChainVideo).type == 2004) {
                    (msg.content as ImMsgChainVideo).type = 23
                } else {
                    (msg.content as ImMsgChainVideo).type = 23
                }

                onMainThread {
                    adapter.notifyMessageChanged(msg)
                }
            }
        } else {
            if (msg != null) {
                msg.seq = op.msgInfo.msgInfo.msgSeq
                msg.chainVoiceLiteInfo =
                    ImMsg.fromSendImMsgInfo(op.msgInfo).chainVoiceLiteInfo
                if ((msg.content as ImMsgChainVideo).type == 2004) {
                    (msg.content as ImMsgChainVideo).type = 23
                } else {
                    (msg.content as ImMsgChainVideo).type = 23
                }
                msg.state = 2

                onMainThread {
                    adapter.notifyMessageChanged(msg)
                }
            }
            onMainThread {
                scrollToBottom()
            }
        }
    }

    /**
     * Shows the invite dialog for this peer, marks the relation bound when it is confirmed, and
     * stops the chat session and IM audio after showing it. Nothing happens without a context or
     * an activity.
     */
    private fun showInviteVoiceDialog() {
        if (PatchProxy.proxy(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                16961,
                arrayOf(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        if (context == null) {
            return
        }
        val uid = targetUid
        val dialog = InvideVoiceDialog()
        dialog.uid = uid
        dialog.attachContext(dialog.context)
        dialog.onConfirm = {
            markBinded()
        }

        if (activity == null) {
            return
        }
        dialog.show(activity!!.supportFragmentManager, "InvideVoiceDialog")
        ImController.getInstance().stopChat()
        ImAudioManager.stop(false)
    }

    private val firstMeetStub = lazy { requireView().findViewById<ViewStub>(R.id.firstMeet_stub) }

    /**
     * Each denial callback closes any open permission dialog and opens the settings prompt with
     * its own message.
     */
    fun onStorageDenied() {
        LogUtil2.logInfo("onStorageDenied")
        dismissPermissionDialog()
        showPermissionDialog(R.string.permission_photo_title)
    }

    fun onStorageNever() {
        dismissPermissionDialog()
        LogUtil2.logInfo("onStorageNever")
        showPermissionDialog(R.string.permission_photo_title)
    }

    fun onCameraNever() {
        dismissPermissionDialog()
        LogUtil2.logInfo("onCameraNever")
        showPermissionDialog(R.string.permission_storage_title)
    }

    fun onCameraDenied() {
        dismissPermissionDialog()
        LogUtil2.logInfo("onCameraDenied")
        showPermissionDialog(R.string.permission_storage_title)
    }

    fun onNever() {
        dismissPermissionDialog()
        LogUtil2.logInfo("onNever")
        showPermissionDialog(R.string.permission_audio_msg)
    }

    fun onDenied() {
        dismissPermissionDialog()
        LogUtil2.logInfo("onDenied")
        showPermissionDialog(R.string.permission_audio_msg)
    }

    @Subscribe
    fun on(op: OP.ChainVoiceTarget) {
        // Re-posts the chain voice target with the first shown seq, or with 2 when the list is
        // empty.
        EventBusHelper.post(
            OP.ChainVoiceInfo(
                op.targetUid,
                op.chainVoiceInfo,
                op.coverUrl,
                op.bgmInfo,
                if (adapter.getData().isEmpty()) 2 else adapter.getData().first().seq
            )
        )
    }

    @Subscribe
    fun on(op: OP.VoiceJoinParams2) {
        EventBusHelper.post(
            OP.VoiceJoinParams(
                op.toUid,
                op.voiceInfo,
                op.parentVoiceId,
                op.doneVoiceInfoList,
                op.joinVoiceIdList,
                op.fromIm,
                if (adapter.getData().isEmpty()) 2 else adapter.getData().first().seq
            )
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun on(op: OP.RemoveFirstMsg) {
        // Removes the top row; this subscriber runs on the main thread.
        adapter.getData().removeAt(0)
        adapter.notifyItemRemoved(0)
    }

    /**
     * The positive option opens this app's page in the system settings.
     */
    @SuppressLint("CheckResult")
    private fun showPermissionDialog(message: Int) {
        val activity = (activity as BaseActivity)
        OneMsgTwoBtnDialog(activity).setMessage(getString(message))
            .setPositiveText(getString(R.string.to_open))
            .setOnOptionSelected {
                when (it) {
                    "OPTION_YES" -> {
                        val intent = Intent()
                        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        intent.data = Uri.fromParts("package", context?.packageName, null)
                        startActivity(intent)
                    }
                }
            }
            .show()

    }

    private fun getChatMsgViewModel() = chatMsgViewModel

    private fun getViewStub() = firstMeetStub.value

    @JvmName("getGestureDetectorFn")
    private fun getGestureDetector() = gestureDetector

    @JvmName("getNewChatViewModelFn")
    private fun getNewChatViewModel() = newChatViewModel

    private fun clearPendingState() {

    }

    /**
     * Looks each view id up once and caches the result in holderCache. Without a root view it
     * returns null and caches nothing, and clearViewCache empties the cache.
     */
    override fun findCachedView(id: Int): View? {
        if (holderCache == null) {
            holderCache = SparseArray<View>()
        }
        var cachedView: View? = holderCache!![id]

        if (cachedView == null) {
            val rootView = view ?: return null
            cachedView = rootView.findViewById<View>(id)
            holderCache!!.put(id, cachedView)
        }
        return cachedView
    }

    override fun clearViewCache() {
        holderCache?.clear()
    }

    // ─── State and entry points shared with the split-out pieces (LoadMsgObserver,
    // UserLikeOprAction, InitRelationTask, UpdateInRoom, ChannelRspObserver, ...) ───

    private var isObserverAdded = false

    /**
     * The latest like status from the server, set by the like answer and by the message list
     * answer.
     */
    private var likeStatus = 0

    /** Set while the peer's like state forbids typing; the gestures then leave the input alone. */
    internal var inputLocked = false

    private val isInputLocked: Boolean
        get() = inputLocked

    internal var msgLoading = false

    /** Chat rounds of the last checkRound, shown by the round-tip dialog. */
    internal var imRound = 0L

    /**
     * Null until onCreateView has set binding, so code that may run earlier can use safe calls.
     */
    internal val binding2: FragmentChatBinding?
        get() = if (this::binding.isInitialized) binding else null

    internal val userInfo4: UuCommon.UU_UserLiteInfo?
        get() = userInfo

    internal val isRelationActive: Boolean
        get() = bindType == BindType.Binded

    /**
     * True once the view is destroyed or the fragment is no longer added.
     */
    internal val isChatDisabled: Boolean
        get() = isViewDestroyed() || !isAdded

    internal fun getUserUid(): Int = targetUid

    /** Whether the list holds a message I sent in this chat (NewChatActivity's match tip). */
    fun hasSentMsg(): Boolean {
        // Only messages with a positive seq count, so local messages still at -1 are ignored.
        if (!this::adapter.isInitialized) return false
        val myUid = UserController.instance.userInfo?.uid ?: return false
        return adapter.getData().any { it.fromUid == myUid && it.seq > 0 }
    }

    /** Every touch of the host activity passes here before dispatch (NewChatActivity). */
    fun dispatchTouchEventMsg(ev: MotionEvent): Boolean = handleTouchEvent(ev)

    internal fun setChatModeFor(mode: Int) = setChatMode(mode)

    /**
     * Locks or unlocks typing: the flag stops the touch gestures, and the text field is enabled or
     * disabled to match.
     */
    internal fun setInputAllowed(allowed: Boolean) {
        inputLocked = !allowed
        binding2?.chatInput?.findViewById<MentionEditText>(R.id.inputEdit)?.isEnabled = allowed
    }

    /** Newer messages are pulled (refreshMsgs) only while the list sits at the bottom. */
    internal fun setLoadLostEnabled(enabled: Boolean) {
        hasPendingLoad = enabled
    }

    internal fun refreshRound() = checkRound()

    internal fun hideInRoomState() = hideRoomAnimation()

    internal fun hideChannelView() = hideRoomAnimation()

    internal fun resetChannelState() = showRoomAnimation()

    internal fun isChannelAvailable(): Boolean = !MetaDataController.instance.getIsHideChannel()

    @JvmName("setRelationTypeInfoFn")
    internal fun setRelationTypeInfo(info: UuRelationStar.UU_RelationTypeInfo) {
        relationTypeInfo = info
    }

    internal fun enableRelationUi() = markBinded()

    internal fun hideRelationUi() = hideRelationViews()

    /** Recording starts once the audio permissions are granted (ChatPermissions). */
    internal fun onVoiceScroll(startY: Float) {
        binding2?.chatInput?.startRecording(startY)
    }

    /** Pages older messages in below the oldest seq shown. */
    private fun loadOldMsg() {
        val seq = adapter.getLastSeq()
        if (seq > 0) {
            chatMsgViewModel.loadMsgList(targetUid, false, seq, true)
        }
    }

    /** A pushed message of my own, in plain chat mode, brings the list to the bottom. */
    private fun handleSendState(mode: Int, msg: ImMsg) {
        if (mode == 0 && msg.fromUid == UserController.instance.userInfo?.uid) {
            scrollToBottom(80)
        }
    }

    /** A resent message went out: it moves from [position] to the end of the list. */
    private fun onSendMsgSuccess(position: Int, rsp: UuIm.UU_SendImMsgRsp) {
        // A position that no longer exists in the list is ignored.
        val msg = adapter.getData().getOrNull(position) ?: return
        LogUtil2.logInfo("resend ok ${rsp.imMsg.msgInfo.msgSeq}")
        adapter.removeMessageAt(position)
        insertNewMsg(msg)
    }

    /**
     * Created on first use with the app's image folder name.
     */
    private val cameraHelperLazy = lazy { BGAPhotoHelper(context, context?.getString(R.string.image_path)) }

    private val cameraHelper get() = cameraHelperLazy.value
}
