/*
 * Shows one group's chat as a RecyclerView timeline, sends text, emoji and image messages through
 * UuGroupServer, and merges incoming messages from LiveData streams and EventBus pushes. initView
 * attaches observers with observeForever to the activity-scoped GroupChatMsgViewModel: msgs for
 * the first page, timelineMsgs for older pages (attached after a 600 ms delay), and dbMsgs for
 * stored or gap-filling messages; onDestroyView removes every one of them. The fields lastMsgSeq
 * and readSeq are shared by the send path, the push handlers and the dbMsgs observer. lastMsgSeq
 * is the highest server seq held, and any jump past it triggers loadLostMsg for the missing range.
 * readSeq is the read position that onStop submits to the server.
 */
package com.welvevia.im.group

import com.welvevia.utils.getRelativeUrl
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.provider.Settings
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity
import cn.bingoogolapple.photopicker.util.BGAPhotoHelper
import cn.bingoogolapple.photopicker.util.BGAPhotoPickerUtil
import cn.dreamtobe.kpswitch.util.KeyboardUtil
import java.io.File
import com.elroro.FlutterPage
import com.dorratro.base.extensions.isNotNullOrEmpty
import com.welvevia.FlutterBoostHelper
import com.welvevia.R
import com.welvevia.activity.fix.BGAPhotoPickerActivityFix
import com.welvevia.adapter.ChatAdapter
import com.welvevia.base.BaseActivity
import com.welvevia.base.BaseFragment
import com.welvevia.controller.ImController
import com.welvevia.controller.MediaController
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.UserController
import com.welvevia.dao.data.IMGroupMsg
import com.welvevia.data.GroupOPTips
import com.welvevia.data.ImMsg
import com.welvevia.data.ImMsgChainVideo
import com.welvevia.data.ImMsgEmotion
import com.welvevia.data.ImMsgImg
import com.welvevia.data.ImMsgText
import com.welvevia.data.ImMsgTip
import com.welvevia.im.ui.ImChatInputView
import com.welvevia.log.UploadManager
import com.welvevia.op.OP
import com.welvevia.utils.SharedPreferencesUtils
import com.welvevia.utils.ImgCompressUtil
import com.welvevia.utils.GsonUtil
import com.welvevia.utils.NetworkUtil
import com.welvevia.utils.ToastUtils
import com.welvevia.utils.isLocalImage
import com.welvevia.utils.setPreventClickListener
import com.welvevia.utils.addHost
import com.welvevia.view.ExpressionInputView
import com.welvevia.view.OneMsgTwoBtnDialog
import com.welvevia.view.ResendMsgDialog
import com.welvevia.viewholder.ImChainVoiceViewHolder
import com.welvevia.viewmodel.CircleViewModel
import com.welvevia.viewmodel.GroupChatMsgViewModel
import com.welvevia.viewmodel.ImIndexPageViewModel
import com.welvevia.widget.MentionEditText
import com.rennonix.UU.model.proto.nano.UuGroup
import com.rennonix.UU.model.proto.nano.UuMic
import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.happy.hclibrary.HcConstants
import com.rennonix.happy.hclibrary.base.view.ImageUtils
import com.rennonix.happy.hclibrary.base.view.isActivityFinishing
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.isVisible
import com.rennonix.happy.hclibrary.base.view.onSubThread
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.onMainThreadDelay
import com.rennonix.happy.hclibrary.base.view.launchMain
import com.rennonix.happy.hclibrary.base.util.DateUtils
import com.rennonix.happy.hclibrary.base.util.KeyboardUtils
import com.rennonix.happy.hclibrary.base.util.LogUtil2
import com.rennonix.happy.hclibrary.base.util.ResourceHelper
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hcservice.server.UuGroupServer
import com.rennonix.youyou.model.proto.nano.UuCommon
import kotlinx.android.synthetic.main.fragment_group_chat.*
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.Subscribe
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.PermissionUtils
import permissions.dispatcher.RuntimePermissions

@RuntimePermissions
class GroupChatFragment : BaseFragment(), GestureDetector.OnGestureListener,
    KeyboardUtil.OnKeyboardShowingListener {

    /**
     * Read from the arguments in onCreate and defaults to 0; every server request, stored
     * preference and push filter in this class is keyed by it.
     */
    internal var groupUid = 0
    internal lateinit var adapter: ChatAdapter
    internal lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Stays false until loadMsgObserver receives a non-empty first page, so scroll-triggered
     * paging in loadOldMsg cannot start before the initial messages exist.
     */
    private var canLoadOldMsg = false
    /**
     * Holds the last state reported by the paging scroll listener. scrollToPosition only jumps
     * while this is SCROLL_STATE_IDLE (0), and msgListObserver only smooth-scrolls in that state.
     */
    private var scrollState = 0
    /**
     * Set true by loadOldMsg just before it requests a page and afterwards mirrored from
     * viewModel.loading by stateObserver, so a second page request cannot start while one is
     * running.
     */
    private var isLoadingOld = false
    /**
     * Set true each time a permission result is delivered to onRequestPermissionsResult.
     */
    private var permissionRequested = false

    /**
     * Highest seq counted as read. initView seeds it from the cached member info; received
     * messages, pushes and successful sends raise or set it. onStop submits it, falling back to
     * joinMsgSeq when it is still 0. It is marked volatile so writes made from coroutine and event
     * callbacks are visible to other threads.
     */
    @Volatile
    private var readSeq = 0

    /**
     * Returned by KeyboardUtil.attach in setExpInputView and detached in onDestroyView; it stays
     * null when setExpInputView returned early or never ran.
     */
    private var keyboardListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    internal var isGroupDismiss = false

    /**
     * Highest server seq known to be in the adapter. A value of 0 means no baseline: gap detection
     * in trySetLastSeq and loadLostObserver is skipped, and onResume only redraws instead of
     * calling loadLostMsg.
     */
    @Volatile
    internal var lastMsgSeq = 0

    private var unreadCount = 0
    /**
     * Number of messages from others that arrived while the list was scrolled up. The badge shows
     * it as "99+" above 99, and it is reset to 0 by scrollToPosition, by reaching the bottom, or
     * by tapping the badge.
     */
    private var newMsgCount = 0
    internal var circleId: Int = 0
    /**
     * Set from outside through setMemberCount; with a count of 1 or less, onAtButtonClick refuses
     * to open the member picker.
     */
    private var memberCount = 0
    /**
     * True only while the ChatLongClickUser handler inserts its "@" and mention; onAtButtonClick
     * does not open the picker while it is set.
     */
    private var selectDisabled = false
    private var groupName = ""
    /**
     * Starts true and is overwritten from the arguments in initView. sendEditText and
     * sendExpression refuse to send when it is false, and it is passed to every load request.
     */
    internal var isInGroup = true
    /**
     * One-shot latch for the layout-change listener. While the keyboard is visible, the first
     * shrink of the list scrolls to the bottom and clears the latch, so the layout caused by that
     * scroll does not scroll again. The next pass re-arms it.
     */
    private var shouldAutoScroll = true

    /**
     * True when the last item was visible at the last idle scroll state or after a jump to the
     * bottom. It decides whether an incoming message scrolls the list or increments newMsgCount.
     */
    @Volatile
    internal var isAtBottom = true

    /**
     * Holds the argument keys used by newInstance, onCreate and initView, and the request codes
     * that onActivityResult dispatches on.
     */
    companion object {
        private const val EXTRA_GROUP_UID = "EXTRA_GROUP_UID"
        private const val EXTRA_GROUP_NAME = "EXTRA_GROUP_NAME"
        private const val EXTRA_GROUP_IS_CREATE = "EXTRA_GROUP_IS_CREATE"
        private const val EXTRA_IS_IN_GROUP = "EXTRA_IS_IN_GROUP"
        private const val EXTRA_CIRCLE_ID = "EXTRA_CIRCLE_ID"
        private const val EXTRA_UN_READ_COUNT = "EXTRA_UN_READ_COUNT"
        private const val EXTRA_IS_GROUP_DISMISS = "EXTRA_IS_GROUP_DISMISS"

        private const val REQUEST_CODE_CROP = 97
        private const val REQUEST_CODE_CAMERA = 98
        private const val REQUEST_CODE_CHOOSE_PHOTO = 99

        /**
         * Puts every parameter into the arguments Bundle so the values survive fragment
         * re-creation. onCreate and initView read them back with non-null assertions, so the
         * fragment must be created with these arguments.
         */
        fun newInstance(
            groupUid: Int, groupName: String,
            isCreate: Boolean, isInGroup: Boolean,
            circleId: Int,
            unreadCount: Int,
            isGroupDismiss: Boolean
        ): GroupChatFragment {
            val fragment = GroupChatFragment()
            fragment.arguments = Bundle().apply {
                putInt(EXTRA_GROUP_UID, groupUid)
                putString(EXTRA_GROUP_NAME, groupName)
                putBoolean(EXTRA_GROUP_IS_CREATE, isCreate)
                putBoolean(EXTRA_IS_IN_GROUP, isInGroup)
                putInt(EXTRA_CIRCLE_ID, circleId)
                putInt(EXTRA_UN_READ_COUNT, unreadCount)
                putBoolean(EXTRA_IS_GROUP_DISMISS, isGroupDismiss)
            }
            return fragment
        }
    }

    /**
     * The view model is scoped to the hosting activity through a cast of context to BaseActivity,
     * so the host must be a BaseActivity and the model outlives this fragment's view. For that
     * reason the observers are added with observeForever and removed one by one in onDestroyView.
     */
    internal val chatMsgViewModel by lazy {
        ViewModelProvider(context as BaseActivity).get(GroupChatMsgViewModel::class.java)
    }

    private val circleViewModel by lazy {
        ViewModelProvider(context as BaseActivity).get(CircleViewModel::class.java)
    }

    /**
     * Created on first use with this fragment as its listener; onTouch feeds events to it.
     */
    private val gestureDetector by lazy {
        GestureDetector(context, this)
    }

    /**
     * Keeps the camera output path between openCamera and onActivityResult, with the file placed
     * in MediaController.getCameraFileDir().
     */
    private val photoHelper by lazy {
        BGAPhotoHelper(File(MediaController.getCameraFileDir()))
    }

    /**
     * Receives the first page requested in initView. It appends the page, enables paging of older
     * messages and jumps to the last item. A null or empty page is ignored, which leaves paging
     * disabled.
     */
    private val loadMsgObserver = Observer<List<ImMsg>> { msgList ->
        if (msgList.isNullOrEmpty()) {
            return@Observer
        }
        adapter.appendMessages(msgList)
        canLoadOldMsg = true
        scrollToBottom()
    }

    private val stateObserver = Observer<Boolean> { state ->
        isLoadingOld = state
    }

    /**
     * Receives older pages and inserts them at index 0. If the user is resting at the very top
     * (first visible index 0 and idle), it smooth-scrolls to the last inserted item, for example
     * to index 19 after inserting 20 messages.
     */
    private val msgListObserver =
        Observer<List<ImMsg>> { items ->
            if (!items.isNullOrEmpty()) {
                adapter.insertMessages(0, items)
                if (linearLayoutManager.findFirstVisibleItemPosition() == 0 && scrollState == 0) {
                    chatListView?.smoothScrollToPosition(items.size - 1)
                }
            }
        }

    /**
     * Shows the unread tip while the view model reports a positive time for the first unread
     * message, and hides it for null or 0.
     */
    private val lastUnReadMsgTimeObserver = Observer<Int> { time ->
        if (time != null && time > 0) {
            tv_unread_tip?.isVisible()
        } else {
            tv_unread_tip?.isGone()
        }
    }

    /**
     * Treats the emitted value as a message time and looks it up with findIndexByTime. When found,
     * that item is pinned to the top of the list with offset 0; a negative index leaves the list
     * where it is.
     */
    private val atMeMsgTimeObserver = Observer<Int> { time ->
        if (time != null && time > 0) {
            val position = adapter.findIndexByTime(time)
            if (position >= 0) {
                linearLayoutManager.scrollToPositionWithOffset(position, 0)
            }
        }
    }

    /**
     * Merges messages loaded from storage or by loadLostMsg into the timeline. Each message is
     * queued for local saving (subject to the type 20001 filter), and only seqs not already in the
     * adapter are displayed, each preceded by a time tip when needed. A jump from lastMsgSeq to
     * the first new item requests the missing range. The new items are then inserted in sorted
     * order, lastMsgSeq is refreshed from the adapter, and the list follows the bottom only when
     * isAtBottom is set.
     */
    private val loadLostObserver = Observer<ArrayList<ImMsg>> { msgList ->
        if (msgList.isNullOrEmpty()) {
            return@Observer
        }
        // Starts as the adapter's highest-seq message and then becomes each accepted message, so
        // time gaps are measured against the previously accepted item.
        var lastMsg = adapter.getLastSeqMessage()
        lastMsgSeq = lastMsg?.seq ?: lastMsgSeq
        LogUtil2.logInfo("loadLostObserver lastMsgSeq = $lastMsgSeq")

        val newMsgs = ArrayList<ImMsg>()
        val instructions = ArrayList<IMGroupMsg>()
        // Snapshot taken before the loop. A message whose seq is already shown is skipped for
        // display but may still be saved through the instructions list.
        val seqList = adapter.getSeqList()
        for (imMsg in msgList) {
            val type = imMsg.content.type()
            val imGroupMsg = IMGroupMsg(type, imMsg)
            // Only content of type 20001 is cast to GroupOPTips and checked; content of any other
            // type is always queued for saving.
            val allow: Boolean = if (type == 20001) { //过滤OPC_MIC_EXCHANGE=20002
                val opTips = imMsg.content as GroupOPTips
                opTips.opType != 20002
            } else {
                true
            }
            if (allow) {
                instructions.add(imGroupMsg)
            }
            // The check against seqList keeps re-delivered messages from showing twice.
            if (!seqList.contains(imMsg.seq)) {
                //添加时间显示
                if (imMsg.isNeedInsertTimeTip()
                    && (lastMsg == null || Math.abs(imMsg.time - lastMsg!!.time) > 60)
                ) {
                    // The tip is suppressed when either the new message or the previous one has
                    // isNoNeedInsertTimeTip set.
                    if (!imMsg.isNoNeedInsertTimeTip && lastMsg?.isNoNeedInsertTimeTip != true) {
                        newMsgs.add(imMsg.generateTimeMsg())
                    }
                }
                LogUtil2.logInfo("loadLostObserver item $imMsg")
                newMsgs.add(imMsg)
                if (readSeq < imMsg.seq) {
                    readSeq = imMsg.seq
                }
                lastMsg = imMsg
            }
        }
        if (newMsgs.isNotEmpty()) {
            val firstSeq = newMsgs.first().seq
            // Example: with lastMsgSeq 100 and first new seq 105, it requests 105 - 100 - 1 = 4
            // messages, i.e. seqs 101–104. With lastMsgSeq 0 there is no baseline, so nothing is
            // requested.
            if (lastMsgSeq != 0 && firstSeq - lastMsgSeq > 1) {
                LogUtil2.logInfo(
                    "loadLostObserver firstSeq $firstSeq lastMsgSeq= $lastMsgSeq"
                )
                chatMsgViewModel.loadLostMsg(
                    groupUid,
                    firstSeq,
                    firstSeq - lastMsgSeq - 1,
                    isInGroup
                )
            }
            // lastMsgSeq is re-read from the adapter after the sorted insert, so it reflects the
            // highest seq in the whole list and not only in this batch.
            adapter.addMessagesSorted(newMsgs)
            lastMsg = adapter.getLastSeqMessage()
            lastMsgSeq = lastMsg?.seq ?: lastMsgSeq
            if (isAtBottom) {
                scrollToPosition()
            }
            LogUtil2.logInfo("loadLostObserver addAll ${newMsgs.size} lastMsgSeq= $lastMsgSeq")
        }
        // Saving to the local store runs on a background thread through onSubThread, after the
        // adapter has been updated on the current thread.
        if (instructions.isNotEmpty()) {
            onSubThread {
                ImController.getInstance().saveGroupMsgs(instructions)
            }
        }
    }

    /**
     * Reads the arguments before any view exists and hands circleId to the shared view model. The
     * non-null assertions throw if the fragment was created without arguments.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        groupUid = arguments!!.getInt(EXTRA_GROUP_UID, 0)
        groupName = arguments!!.getString(EXTRA_GROUP_NAME, "")
        circleId = arguments!!.getInt(EXTRA_CIRCLE_ID, 0)
        unreadCount = arguments!!.getInt(EXTRA_UN_READ_COUNT, 0)
        isGroupDismiss = arguments!!.getBoolean(EXTRA_IS_GROUP_DISMISS, false)
        chatMsgViewModel.circleId = circleId
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_group_chat, null)
    }

    /**
     * Order matters here. initView creates the lateinit adapter and layout manager, and
     * bindInputListeners needs the inflated input layout. The EventBus is registered last because
     * its handlers touch the adapter, which would throw if used before initialization.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        bindInputListeners()
        EventBusHelper.register(this)
    }

    /**
     * Submits the read position to the server each time the fragment stops.
     */
    override fun onStop() {
        super.onStop()
        SDLog.i(getPageName(), "onStop")
        trySubmitImMsgLastSeq()
    }

    private fun initView() {
        val selfGroupMemberInfo = ImIndexPageViewModel.getSelfGroupMemberInfo(groupUid)
        // Falls back to 0 when no cached member info exists for the group; trySubmitImMsgLastSeq
        // then uses joinMsgSeq instead.
        readSeq = selfGroupMemberInfo?.readSeq ?: 0
        iv_close_tip.setOnClickListener {
            tv_unread_tip.isGone()
        }

        adapter = ChatAdapter()
        chatListView.adapter = adapter
        linearLayoutManager = LinearLayoutManager(context)
        chatListView.layoutManager = linearLayoutManager
        // isInGroup is read here, and not in onCreate, so it must be assigned before the
        // coroutines below capture it for their load requests.
        isInGroup = arguments!!.getBoolean(EXTRA_IS_IN_GROUP, true)
        // observeForever is not bound to the view lifecycle, so each of these observers must be
        // removed in onDestroyView.
        chatMsgViewModel.msgs.observeForever(loadMsgObserver)
        chatMsgViewModel.loading.observeForever(stateObserver)
        // First loads circle topics when circleId is positive. It then fetches the group's newest
        // message with fixed arguments to size the first page: if none is returned, loadMsg is
        // called with limit 0; otherwise the unread count from the membership list is used.
        chatMsgViewModel.launch {
            if (circleId > 0) {
                circleViewModel.loadCircleTopicList(circleId)
            }
            //查询未读消息
            val groupMsgRsp = UuGroupServer.batchGetGroupMsgReq(groupUid, Int.MAX_VALUE, 1, 1)

            if (groupMsgRsp.msgList.isNullOrEmpty()) {
                chatMsgViewModel.loadMsg(groupUid, limit = 0, isInGroup = isInGroup)
                return@launch
            }
            val userInfo = UserController.getInstance().userInfo
            val memberInfo = UuGroupServer.getUserGroupMemberInfoByUidReq(userInfo?.uid ?: 0)
            val groupMemberInfoList = memberInfo.groupMemberInfoList
            // Becomes true only when the user's membership list contains this group; otherwise
            // loadMsg is called with its default limit.
            var flag = false
            for (info in groupMemberInfoList) {
                if (info.groupId == groupUid) {
                    // The read baseline is the larger of readSeq and joinMsgSeq, so messages from
                    // before joining are not counted. Example: readSeq 40, joinMsgSeq 55 and
                    // newest seq 70 give 70 - 55 = 15, so 15 messages are loaded and "15条新消息" is
                    // shown.
                    val readSeq = if (info.readSeq > info.joinMsgSeq) info.readSeq else info.joinMsgSeq
                    val firstSeq = groupMsgRsp.msgList.first().msgInfo.msgSeq
                    val unreadNum = firstSeq - readSeq
                    tv_unread_num.text = "${unreadNum}条新消息"
                    chatMsgViewModel.loadMsg(groupUid, limit = unreadNum, isInGroup = isInGroup)
                    flag = true
                }
            }
            if (!flag) {
                chatMsgViewModel.loadMsg(groupUid, isInGroup = isInGroup)
            }
        }
        // For the first 600 ms, neither older pages nor scroll-triggered paging is attached. If
        // the view was destroyed during that delay, neither is attached at all.
        chatMsgViewModel.launch {
            delay(600)
            if (!isViewDestroyed()) {
                chatMsgViewModel.timelineMsgs.observeForever(msgListObserver)
                addScrollListeners()
            }
        }
        chatMsgViewModel.dbMsgs.observeForever(loadLostObserver)
        chatMsgViewModel.lastMsgTimeLiveData.observeForever(lastUnReadMsgTimeObserver)
        chatMsgViewModel.lastSeqLiveData.observeForever(atMeMsgTimeObserver)
        // For a group that was just created, appends an empty text message from the current user
        // through addLocalCreateMsg.
        if (arguments!!.getBoolean(EXTRA_GROUP_IS_CREATE, false)) {
            addLocalCreateMsg()
        }
        // Jumps to the newest message, marks the list as at the bottom and clears both the
        // new-message badge and the unread tip.
        rl_new_msg.setPreventClickListener {
            scrollToPosition()
            isAtBottom = true
            this.newMsgCount = 0
            rl_new_msg.isGone()
            tv_unread_tip.isGone()
        }
        // setOnScrollListener keeps a single listener separate from those added through
        // addOnScrollListener, so this listener and the paging listener from addScrollListeners
        // both receive events.
        chatListView.setOnScrollListener(object : RecyclerView.OnScrollListener() {

            // Updated on every onScrolled call and stays 0 until the list first scrolls.
            private var lastVisiableItem: Int = 0

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Example: with 30 items, the list counts as at the bottom only when index 29
                    // is the last visible item.
                    if (lastVisiableItem + 1 == chatListView.adapter?.itemCount) {
                        isAtBottom = true
                        newMsgCount = 0
                        rl_new_msg.isGone()
                    } else {
                        isAtBottom = false
                    }
                    // Hides the unread tip once the first unread message's index is after the
                    // first fully visible position. For example, with the unread message at index
                    // 5 and the first fully visible item at 3, 5 > 3, so the tip is hidden.
                    if (tv_unread_tip.visibility == View.VISIBLE) {
                        val unreadTime = chatMsgViewModel.lastMsgTimeLiveData.value
                        if (unreadTime != null && unreadTime > 0 &&
                            adapter.findIndexByTime(unreadTime) > linearLayoutManager.findFirstCompletelyVisibleItemPosition()
                        ) {
                            tv_unread_tip.isGone()
                        }
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                lastVisiableItem = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
            }
        })

        if (circleId > 0) {
            //获取上次数据缓存
            chatMsgViewModel.launch {
                chatMsgViewModel.insterCash(groupUid, circleId)
            }
        }
    }

    /**
     * Pages older messages using the adapter's latest seq as the anchor. Nothing is requested
     * while paging is disabled, while a request is running, or when that seq is 0 or less. The
     * fromUser argument is forwarded as loadMsg's isInGroup.
     */
    private fun loadOldMsg(fromUser: Boolean) {
        if (canLoadOldMsg && !isLoadingOld) {
            val msgLatestSeq = adapter.getLatestSeq()
            if (msgLatestSeq > 0) {
                isLoadingOld = true
                chatMsgViewModel.loadMsg(groupUid, msgLatestSeq, false, isInGroup = fromUser)
            }
        }
    }

    /**
     * Jumps immediately, without the idle check or delay that scrollToPosition uses, and then
     * makes the list visible. With a single item (index 0) no jump is issued.
     */
    private fun scrollToBottom() {
        val recyclerView = chatListView
        if (recyclerView != null) {
            val positionToMove = adapter.getData().size - 1
            if (positionToMove > 0) {
                linearLayoutManager.scrollToPositionWithOffset(positionToMove, 0)
            }
            recyclerView.isVisible()
        }
    }

    /**
     * Returns without attaching anything when the fragment is detached, the activity is finishing
     * or the list view is gone.
     */
    private fun addScrollListeners() {
        if (context == null) {
            return
        }
        val ctx = context!!
        val recyclerView = chatListView
        if (ctx.isActivityFinishing()) {
            return
        } else if (recyclerView == null) {
            return
        }
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                scrollState = newState
                // Any scroll-state change that leaves the first visible item within the top 10
                // positions asks for an older page; isLoadingOld and canLoadOldMsg in loadOldMsg
                // keep repeated triggers from stacking.
                if (linearLayoutManager.findFirstVisibleItemPosition() <= 10) {
                    LogUtil2.logInfo("onScrollStateChanged loadOldMsg")
                    loadOldMsg(isInGroup)
                }
            }
        })
        // While the keyboard is visible and the list's bottom edge did not move down (bottom <=
        // oldBottom), the list scrolls to the newest item once. Example: bottom going from 1800 to
        // 1100 scrolls and clears shouldAutoScroll, and the next layout pass sets it back to true.
        recyclerView.addOnLayoutChangeListener { _, _, _, _, bottom, _, _, _, oldBottom ->
            val keyboardState = KeyboardUtils.getKeyboardState(context, false)
            if (keyboardState.visible) {
                if (shouldAutoScroll && bottom <= oldBottom) {
                    shouldAutoScroll = false
                    scrollToPosition()
                } else {
                    shouldAutoScroll = true
                }
            } else {
                shouldAutoScroll = true
            }
        }
    }

    /************************ 群聊相关 **********************/

    fun onAtButtonClick() {
        // With one member or fewer, it shows a toast and removes the "@" before the cursor 200 ms
        // later. Otherwise, unless selectDisabled is set, it opens the member-selection page with
        // the group id and hides the input panel; the AtSelectUser and AtCancelSelectUser handlers
        // later insert or remove the mention.
        if (memberCount <= 1) {
            chatInputLayout.postDelayed(
                {
                    chatInputLayout.findViewById<MentionEditText>(R.id.inputEdit).removeAtSymbol()
                }, 200
            )
            ToastUtils.showToast("没有可选的用户")
        } else if (!selectDisabled) {
            context?.let { context ->
                FlutterBoostHelper.openPage(
                    context,
                    FlutterPage.GroupChatSelectUserPage,
                    mapOf("groupId" to groupUid)
                )
            }
            chatInputLayout.hideInputPanel()
        }
    }

    fun setMemberCount(count: Int) {
        memberCount = count
    }

    /**
     * Sets up the emoji panel and mention input once the host supplies them, returning early if
     * the input layout is gone or the activity is finishing. When uid is positive and nickName is
     * not empty, the input is prefilled with a greeting that mentions that user.
     */
    fun setExpInputView(expressionInputView: ExpressionInputView, uid: Int, nickName: String) {
        if (chatInputLayout == null) {
            return
        }
        val activity = activity
        if (activity != null && activity.isFinishing) {
            return
        }
        chatInputLayout.setExpressionInputView(expressionInputView)
        // The listener is kept so onDestroyView can detach it; if this method returned early,
        // onDestroyView skips the detach.
        keyboardListener = KeyboardUtil.attach(getActivity(), expressionInputView, this)
        chatInputLayout.lockInput()
        val inputEdit = chatInputLayout.findViewById<MentionEditText>(R.id.inputEdit)
        // Int.MAX_VALUE is passed so the number of mentions in one message is effectively
        // unlimited.
        inputEdit.setMaxAt(Int.MAX_VALUE)
        inputEdit.setDefaultTextColor(resources.getColor(R.color.white))
        if (uid > 0 && nickName.isNotEmpty()) {
            inputEdit.insertText("欢迎新人")
            inputEdit.insertAtSymbol()
            inputEdit.insertMention(uid, nickName)
            inputEdit.insertText("加入我们群")
        }
        chatInputLayout.findViewById<ImageView>(R.id.btnImgAt).setPreventClickListener {
            chatInputLayout.findViewById<MentionEditText>(R.id.inputEdit).insertAtSymbol()
        }
        inputEdit.setOnMentionInputListener(object : MentionEditText.MentionInputListener {
            override fun onAtRequested() {
                onAtButtonClick()
            }
        })
    }

    private fun bindInputListeners() {
        chatInputLayout.setOnExpressionVisibilityChangeListener(object :
            ImChatInputView.OnExpressionVisibilityChangeListener {
            override fun onVisibilityChanged(visible: Boolean) {
                if (visible) {
                    scrollToPosition()
                }
            }
        })
        chatInputLayout.setOnSendListener(object : ImChatInputView.OnSendListener {
            // When a permission is missing, the settings dialog is shown first, and the
            // permission-checked camera or photo call follows in either case.
            override fun onSendImageClick(isCamera: Boolean) {
                LogUtil2.logInfo("onSendImageClick $isCamera")
                if (isCamera) {
                    if (!PermissionUtils.hasSelfPermissions(
                            context,
                            Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                    ) {
                        showPermissionDialog(
                            "授权后，可以通过" + ResourceHelper.getString(R.string.app_name) + "拍摄照片和录制视频。"
                        )
                    }
                    onCameraClickWithPermissionCheck()
                } else {
                    if (!PermissionUtils.hasSelfPermissions(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        showPermissionDialog(
                            "授权后，可以通过" + ResourceHelper.getString(R.string.app_name) + "拍摄照片和录制视频。"
                        )
                    }
                    onPhotoClickWithPermissionCheck()
                }
            }

            // Offline, nothing is sent and isNetworkConnected shows its toast. The mention list is
            // joined with commas, for example [12, 0] becomes "12,0", and a null list becomes an
            // empty string.
            override fun onSendText(charSequence: CharSequence, showText: CharSequence?, atUidList: List<Int>?) {
                if (isNetworkConnected()) {
                    // uid 0 stands for "@all"
                    if (atUidList != null && atUidList.contains(0)) {
                        recordAtAllCount()
                    }
                    sendEditText(
                        charSequence.toString(),
                        showText?.toString() ?: "",
                        atUidList?.joinToString(",") ?: ""
                    )
                }
            }

            override fun onSendExpression(expression: UuMic.UU_EmotionInfo) {
                if (isNetworkConnected()) {
                    sendExpression(expression.imgUrl)
                }
            }

            override fun onRecordVolume(volume: Float) {
            }

            override fun onSendVoice(path: String, duration: Int) {
            }
        })
        // Hands the dismissed flag to the input layout; when the layout reports a ban, the
        // dismissed-group message is shown.
        chatInputLayout.isGroupDismiss = isGroupDismiss
        chatInputLayout.setOnBanStatusListener(object : ImChatInputView.OnBanStatusListener {
            override fun onBanned() {
                ToastUtils.showToast(resources.getString(R.string.im_group_dismiss))
            }
        })
    }

    /**
     * Opens the picker with up to 9 photos and no preselection. The result comes back through
     * REQUEST_CODE_CHOOSE_PHOTO.
     */
    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun openImagePicker() {
        KeyboardUtil.hideKeyboard(chatInputLayout.findViewById<MentionEditText>(R.id.inputEdit))
        startActivityForResult(
            BGAPhotoPickerActivity.IntentBuilder(context)
                .maxChooseCount(9)
                .selectedPhotos(null)
                .pauseOnScroll(true)
                .cameraFileDir(File(MediaController.getCameraFileDir()))
                .build(),
            REQUEST_CODE_CHOOSE_PHOTO
        )
    }

    /**
     * Any exception from starting the camera intent, such as having no camera activity, becomes
     * the "not support take photo" toast instead of a crash.
     */
    @NeedsPermission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun openCamera() {
        KeyboardUtil.hideKeyboard(chatInputLayout.findViewById<MentionEditText>(R.id.inputEdit))
        try {
            startActivityForResult(photoHelper.takePhotoIntent, REQUEST_CODE_CAMERA)
        } catch (e: Exception) {
            BGAPhotoPickerUtil.show(R.string.bga_pp_not_support_take_photo)
        }
    }

    /**
     * Only RESULT_OK results are processed. A cancelled or failed camera result deletes the camera
     * file that photoHelper prepared, and the crop code is only logged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) when (requestCode) {
            REQUEST_CODE_CROP -> LogUtil2.logInfo("REQUEST_CODE_CROP")
            REQUEST_CODE_CAMERA -> {
                val path = photoHelper.cameraFilePath
                if (path.isNotNullOrEmpty()) {
                    sendPickedImages(listOf(path))
                }
            }
            REQUEST_CODE_CHOOSE_PHOTO -> {
                val selectedPhotos = BGAPhotoPickerActivity.getSelectedPhotos(data)
                sendPickedImages(selectedPhotos)
            }
            else -> {
            }
        } else if (requestCode == REQUEST_CODE_CAMERA) {
            photoHelper.deleteCameraFile()
        }
    }

    /**
     * Returns without sending when the fragment is detached. The compression callback receives
     * this fragment and the original paths.
     */
    private fun sendPickedImages(paths: List<String>) {
        val context = context ?: return
        val appContext = context.applicationContext
        // The callback uploads each image and then sends the batch with the uploaded addresses.
        ImgCompressUtil.compress(appContext, paths, ImageCompressCallback(this, paths))
    }

    /**
     * Sets state 1 with the given reason, the same state onSendMsgRsp assigns on a generic
     * failure, and redraws that item.
     */
    internal fun markImgUploadFailed(msg: ImMsg, message: String) {
        msg.state = 1
        msg.msg = message
        adapter.notifyMessageStateChanged(msg)
    }

    /**
     * Only messages still in state 0 are handled. Offline, each of them is marked failed. Online,
     * they are sent one after another inside a single coroutine.
     */
    internal fun sendImageMsgs(sentPaths: ArrayList<ImMsg>) {
        if (!isNetworkConnected()) { //没有网络标记所有消息失败
            for (msg in sentPaths) {
                if (msg.state == 0) {
                    markImgUploadFailed(msg, "发送失败，无法连接到网络")
                }
            }
        } else {
            chatMsgViewModel.launch {
                for (msg in sentPaths) {
                    if (msg.state == 0) {
                        LogUtil2.logInfo("UploadManager sendImgMsg start ${msg.content}")
                        sendGroupMsg(msg)
                    }
                }
            }
        }
    }

    private fun recordAtAllCount() {
        val lastTime = SharedPreferencesUtils.sharedPreferencesUtils.getLastAtAllUserTimeGroupId(groupUid)
        val count = SharedPreferencesUtils.sharedPreferencesUtils.getLastAtAllUserNumGroupId(groupUid)
        val serverTime = MetaDataController.getInstance().serverTime()
        if (!DateUtils.isSameDay(serverTime * 1000, lastTime * 1000)) {
            SharedPreferencesUtils.sharedPreferencesUtils.setLastAtAllUserTimeGroupId(groupUid, MetaDataController.getInstance().serverTime())
            SharedPreferencesUtils.sharedPreferencesUtils.setLastAtAllUserNumGroupId(groupUid, 1)
        } else {
            SharedPreferencesUtils.sharedPreferencesUtils.setLastAtAllUserNumGroupId(groupUid, count + 1)
        }
    }

    /**
     * Refuses to send in a dismissed group or without membership. The message is appended locally
     * 300 ms after sending starts. onSendMsgRsp mutates this same ImMsg and calls
     * notifyDataSetChanged, so the appended item shows the final state.
     */
    private fun sendEditText(editableText: String, showText: String, atUids: String) {
        if (isGroupDismiss) {
            ToastUtils.showToast(resources.getString(R.string.im_group_dismiss))
            return
        }
        if (!isInGroup) {
            ToastUtils.showToast("你还没加入该群")
            return
        }
        val msg = createTextMsg(editableText, showText, atUids)
        sendGroupMsg(msg)
        onMainThreadDelay(300L) { addNewMsg(msg) }
    }

    /**
     * deletePosition is given only on a resend; after a successful send, onSendMsgRsp removes the
     * old failed item at that index.
     */
    private fun sendExpression(gifUrl: String, deletePosition: Int? = null) {
        if (isGroupDismiss) {
            ToastUtils.showToast(resources.getString(R.string.im_group_dismiss))
            return
        }
        if (!isInGroup) {
            ToastUtils.showToast("你还没加入该群")
            return
        }
        val msg = createEmotionMsg(gifUrl)
        sendGroupMsg(msg, deletePosition)
        onMainThreadDelay(300L) { addNewMsg(msg) }
    }

    /**
     * Serializes the content with Gson and stamps it with the content type and the current time in
     * seconds. The response is handled in the view model's coroutine by onSendMsgRsp.
     */
    private fun sendGroupMsg(msg: ImMsg, deletePosition: Int? = null) {
        val localMsgContent = GsonUtil.getInstance().toJson(msg.content)
        val msgInfo = UuCommon.UU_ImMsgInfo().apply {
            this.msgContent = localMsgContent
            this.msgType = msg.content.type()
            this.msgTime = System.currentTimeMillis() / 1000
        }
        val sendGroupMsgInfo = UuCommon.UU_SendGroupMsgInfo().apply {
            this.groupId = groupUid
            this.msgInfo = msgInfo
        }
        chatMsgViewModel.launch {
            val rsp = UuGroupServer.sendGroupMsgReq(sendGroupMsgInfo)
            if (rsp.baseRsp.ret != 0) { //发送失败将数据带回
                rsp.groupMsg = sendGroupMsgInfo
            }
            onSendMsgRsp(rsp, msg, deletePosition)
        }
    }

    private fun onSendMsgRsp(rsp: UuGroup.UU_SendGroupMsgRsp, msg: ImMsg, deletePosition: Int?) {
        // State mapping: ret 0 gives state 2 and the server seq, error 24728 keeps state 3 and
        // only copies the server message, and any other error gives state 1. Example: ret 0 with
        // seq 120 sets state 2, raises lastMsgSeq to 120 and sets readSeq to 120.
        var seqState = 3
        when (rsp.baseRsp.ret) {
            0 -> {
                msg.seq = rsp.groupMsg.msgInfo.msgSeq
                seqState = 2
            }
            // this error keeps the server's message on the item
            24728 -> {
                msg.msg = rsp.baseRsp.rspMsg
            }
            else -> {
                seqState = 1
            }
        }
        msg.state = seqState
        // On failure the seq is still the local value, for example -1 for a text message. It is
        // not greater than lastMsgSeq + 1, so no gap request is made and lastMsgSeq is not raised.
        trySetLastSeq(msg.seq)
        if (rsp.baseRsp.ret == 0) {
            readSeq = msg.seq
        }
        onMainThread {
            adapter.notifyDataSetChanged()
        }
        // onSendMsgResult runs after the state change on every response, success or failure.
        onSendMsgResult(rsp)
        deletePosition?.let { position ->
            if (rsp.baseRsp.ret == 0) {
                onMainThread {
                    adapter.getData().removeAt(position)
                    adapter.notifyItemRemoved(position)
                }
            }
        }
    }

    /**
     * Falls back to joinMsgSeq, or 0, when nothing has been read. It then updates the local read
     * position, copies the stored notice id into the cached member info, and submits seq, notice
     * id and apply id to the server in a main-dispatched coroutine.
     */
    private fun trySubmitImMsgLastSeq() {
        var maxSeq = readSeq
        SDLog.i(getPageName(), "trySubmitImMsgLastSeq $maxSeq")
        val memberInfo = ImIndexPageViewModel.getSelfGroupMemberInfo(groupUid)
        if (maxSeq == 0) {
            maxSeq = memberInfo?.joinMsgSeq ?: 0
        }
        if (maxSeq >= 0) {
            launchMain {
                ImIndexPageViewModel.getInstance().updateReadSeq(groupUid, maxSeq)
                val readNoticeId = SharedPreferencesUtils.sharedPreferencesUtils.getGroupNoticeHasReadedId(groupUid)
                val readApplyId = getReadApplyId()
                memberInfo?.readNoticeId = readNoticeId
                UuGroupServer.setGroupHavedReadSeqReq(groupUid, maxSeq, readNoticeId, readApplyId)
            }
        }
    }

    /**
     * Returns the larger of the stored apply id and the cached member's readApplyId, and persists
     * the larger one. Example: stored 3 and member 7 stores and returns 7.
     */
    internal fun getReadApplyId(): Int {
        var readApplyId = SharedPreferencesUtils.sharedPreferencesUtils.getGroupApplyHasReadedId(groupUid)
        val memberInfo = ImIndexPageViewModel.getSelfGroupMemberInfo(groupUid)
        if (memberInfo != null && readApplyId < memberInfo.readApplyId) {
            readApplyId = memberInfo.readApplyId
            SharedPreferencesUtils.sharedPreferencesUtils.setGroupApplyHasReadedId(groupUid, readApplyId)
        }
        return readApplyId
    }

    /**
     * Example: with lastMsgSeq 50 and seq 54, it calls loadLostMsg(groupUid, 54, 3) for seqs 51–53
     * and then raises lastMsgSeq to 54. Seq 0 skips the gap check, and a seq not above lastMsgSeq
     * leaves it unchanged.
     */
    private fun trySetLastSeq(seq: Int) {
        if (seq != 0) {
            if (lastMsgSeq != 0 && seq > lastMsgSeq + 1) {
                chatMsgViewModel.loadLostMsg(
                    groupUid, seq, seq - lastMsgSeq - 1, isInGroup
                )
            }
        }
        if (seq > lastMsgSeq) {
            lastMsgSeq = seq
        }
    }

    /**
     * Builds a message from rsp.groupMsg, which is the server's copy on success and the original
     * request on failure, with state 2 or 1. Image content is registered with addImgBean. A
     * failure adds a tip after 1 ms; a success updates the conversation summary and saves the
     * message off the main thread.
     */
    private fun onSendMsgResult(rsp: UuGroup.UU_SendGroupMsgRsp) {
        LogUtil2.logInfo("onSendMsgResult")
        val msg = ImMsg.fromGroupMsgInfo(
            rsp.groupMsg,
            if (rsp.baseRsp.ret == 0) 2 else 1
        )
        if (msg.content is ImMsgImg) {
            val imageBean = msg.content as ImMsgImg
            chatMsgViewModel.addImgBean(msg.fromUid, msg.seq, arrayListOf(imageBean), false, groupUid)
        }
        if (rsp.baseRsp.ret != 0) {
            onMainThreadDelay(1L) {
                insertTipMsg(msg, rsp.baseRsp.rspMsg, false)
            }
        } else {
            ImIndexPageViewModel.getInstance().updateGroupContent(rsp.groupMsg.groupId, msg)
            onSubThread {
                ImController.getInstance().saveGroupMsgs(listOf(IMGroupMsg(msg.content.type(), msg)))
            }
        }
    }

    /**
     * Only the first item of the batch can get a time tip, measured against the adapter's last
     * message with the same 60-second rule as addNewMsg.
     */
    private fun appendMsgList(list: ArrayList<ImMsg>) {
        if (list.isEmpty()) {
            return
        }
        val lastMessage = adapter.getLastMessage()
        val firstMsg = list.first()
        if (firstMsg.isNeedInsertTimeTip() &&
            (lastMessage == null || Math.abs(lastMessage.time - firstMsg.time) > 60)
        ) {
            list.add(0, firstMsg.generateTimeMsg())
        }
        adapter.appendMessages(list)
        scrollToPosition()
    }

    /**
     * Prepends a time tip when the message is more than 60 seconds from the last one, or when the
     * list is empty. The sender's own message always scrolls to the bottom. Any other message,
     * including all messages when no user info is loaded, goes through showNewMsgTip.
     */
    internal fun addNewMsg(msg: ImMsg) {
        val lastMessage = adapter.getLastMessage() //尝试插入时间提示消息
        val newMsgs = ArrayList<ImMsg>()
        if (msg.isNeedInsertTimeTip() &&
            (lastMessage == null || Math.abs(lastMessage.time - msg.time) > 60)
        ) {
            newMsgs.add(msg.generateTimeMsg())
        }
        newMsgs.add(msg)
        adapter.appendMessages(newMsgs)
        val sentFromUid = msg.fromUid
        val userInfo = UserController.getInstance().userInfo
        if (userInfo != null && sentFromUid == userInfo.uid) {
            isAtBottom = true
            scrollToPosition()
        } else { //收到消息
            showNewMsgTip()
        }
    }

    /**
     * At the bottom it scrolls and clears the badge; otherwise it increments the count, and 100
     * shows as "99+".
     */
    private fun showNewMsgTip() {
        if (isAtBottom) {
            scrollToPosition()
            newMsgCount = 0
            rl_new_msg.isGone()
        } else {
            newMsgCount += 1
            rl_new_msg.isVisible()
            tv_new_msg_count.text = if (newMsgCount > 99) "99+" else newMsgCount.toString()
        }
    }

    /**
     * Does nothing while the activity is finishing. Without a source message, the tip gets seq 0,
     * uid 0, group 0 and the current time in seconds. Only markFailed tips are saved to the local
     * store.
     */
    private fun insertTipMsg(msg: ImMsg?, tip: String, markFailed: Boolean) {
        val context = context
        if (context != null && context.isActivityFinishing()) {
            return
        }
        val tipMsg: ImMsg = msg?.generateTipMsg(tip)
            ?: ImMsg(0, 0, 0, (System.currentTimeMillis() / 1000L).toInt(), ImMsgTip(tip))
        adapter.addMessage(tipMsg)
        scrollToPosition()
        if (markFailed) {
            onSubThread {
                ImController.getInstance().saveGroupMsgs(listOf(IMGroupMsg(tipMsg.content.type(), tipMsg)))
            }
        }
    }

    /************************ 事件相关 **********************/

    override fun onDestroyView() {
        super.onDestroyView()
        // Each observer must be removed here because it was added with observeForever on the
        // activity-scoped model; otherwise it would keep receiving updates after this view is
        // gone.
        chatMsgViewModel.msgs.removeObserver(loadMsgObserver)
        chatMsgViewModel.timelineMsgs.removeObserver(msgListObserver)
        chatMsgViewModel.dbMsgs.removeObserver(loadLostObserver)
        chatMsgViewModel.loading.removeObserver(stateObserver)
        chatMsgViewModel.lastMsgTimeLiveData.removeObserver(lastUnReadMsgTimeObserver)
        chatMsgViewModel.lastSeqLiveData.removeObserver(atMeMsgTimeObserver)
        if (keyboardListener != null) {
            KeyboardUtil.detach(activity, keyboardListener)
        }
        disableInputEdit()
        KeyboardUtil.hideKeyboard(chatInputLayout.findViewById<MentionEditText>(R.id.inputEdit))
        EventBusHelper.unregister(this)
    }

    /**
     * Posts to the main thread and re-checks that the view still exists before disabling the input
     * field.
     */
    fun disableInputEdit() {
        onMainThread {
            if (!isViewDestroyed()) {
                chatInputLayout?.findViewById<MentionEditText>(R.id.inputEdit)?.isEnabled = false
            }
        }
    }

    /**
     * Closes the input panel only when the tap's y coordinate is above the top of the input
     * layout, as measured by getLocationInWindow.
     */
    private fun onTapOutside(event: MotionEvent?) {
        val inputLayout = chatInputLayout ?: return
        val location = IntArray(2)
        inputLayout.getLocationInWindow(location)
        if (event != null && event.y < location[1]) {
            inputLayout.hideInputPanel()
        }
    }

    /**
     * Always returns false, so the touch event still reaches the views' own handlers after the
     * gesture detector sees it.
     */
    fun onTouch(event: MotionEvent): Boolean {
        if (!isViewDestroyed()) {
            gestureDetector.onTouchEvent(event)
        }
        return false
    }

    override fun onSingleTapUp(e: MotionEvent?): Boolean {
        if (!isViewDestroyed()) {
            onTapOutside(e)
        }
        return false
    }

    override fun onDown(e: MotionEvent?): Boolean {
        isViewDestroyed()
        return false
    }

    override fun onShowPress(e: MotionEvent?) {
    }

    override fun onLongPress(e: MotionEvent?) {
        isViewDestroyed()
    }

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent?, distanceX: Float, distanceY: Float): Boolean {
        return false
    }

    override fun onFling(e1: MotionEvent?, e2: MotionEvent?, velocityX: Float, velocityY: Float): Boolean {
        return false
    }

    override fun onKeyboardShowing(isShowing: Boolean) {
        if (isShowing) {
            scrollToPosition()
        }
    }

    /**
     * Clears the new-message badge on the main thread. If the list has items and is idle, it jumps
     * to the last item after `delayed` ms (80 by default); the size is read when the delay ends,
     * so items appended meanwhile are included. During a scroll no jump is scheduled.
     */
    internal fun scrollToPosition(delayed: Long = 80L) {
        onMainThread {
            newMsgCount = 0
            rl_new_msg?.isGone()
        }
        if (adapter.itemCount > 0 && scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            onMainThreadDelay(delayed) {
                val positionToMove = adapter.getData().size - 1
                if (positionToMove > 0) {
                    linearLayoutManager.scrollToPositionWithOffset(positionToMove, 0)
                }
            }
        }
    }

    /**
     * Records that a result arrived, then hands it to the PermissionsDispatcher-generated
     * dispatcher, which calls the matching granted, denied or never-ask method.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        permissionRequested = true
        onRequestPermissionsResult(requestCode, grantResults)
    }

    /**
     * Hides the keyboard before showing the dialog that leads to the app's settings page.
     */
    @OnPermissionDenied(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun onStorageDenied() {
        LogUtil2.logInfo("onStorageDenied")
        KeyboardUtil.hideKeyboard(chatInputLayout.findViewById<MentionEditText>(R.id.inputEdit))
        showPermissionDialog(R.string.permission_photo_title)
    }

    @OnNeverAskAgain(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun onStorageNever() {
        KeyboardUtil.hideKeyboard(chatInputLayout.findViewById<MentionEditText>(R.id.inputEdit))
        LogUtil2.logInfo("onStorageNever")
        showPermissionDialog(R.string.permission_photo_title)
    }

    /**
     * With a known lastMsgSeq, asks the view model for messages missed while the fragment was
     * paused, which arrive through loadLostObserver. Without one, it only redraws the list. The
     * state timer is started only when the host is a BaseActivity.
     */
    override fun onResume() {
        super.onResume()
        if (lastMsgSeq > 0) {
            LogUtil2.logInfo("groupChatMsgViewModel.loadLostMsg $lastMsgSeq")
            chatMsgViewModel.loadLostMsg(groupUid, isInGroup = isInGroup)
        } else {
            adapter.notifyDataSetChanged()
        }

        if (activity != null && activity is BaseActivity) {
            (activity as BaseActivity).startStateTimer(circleId, 3)
        }
    }

    @Subscribe
    fun on(result: ResendMsgDialog.ResendMsgEvent) {
        // Acts only while resumed and only for events addressed to this group.
        if (isResumed && result.toUid == groupUid) {
            resendMsg(result.position, result.imMsg)
        }
    }

    /**
     * Resends by content type. Text (0) is sent again as a new message and leaves the failed item
     * in place. Emoji (2) passes its position so the failed item is removed on success. Image (16)
     * resets the state to 0 and is uploaded first only when its path is empty or local. Chain
     * video (23) of type 2004 gets a saved tip. Any other type is ignored.
     */
    private fun resendMsg(position: Int, msg: ImMsg) {
        when (msg.content.type()) {
            0 -> {
                val imMsgText = msg.content as ImMsgText
                sendEditText(imMsgText.msg, imMsgText.new_msg, imMsgText.at_uid_list)
            }
            2 -> {
                val imMsgEmotion = msg.content as ImMsgEmotion
                sendExpression(imMsgEmotion.url, position)
            }
            16 -> {
                msg.state = 0
                adapter.notifyMessageStateChanged(msg)
                val imageMsg = msg.content as ImMsgImg
                val filePath = imageMsg.img
                if (!filePath.isNullOrEmpty() && !isLocalImage(filePath)) {
                    sendImageMsgs(arrayListOf(msg))
                } else {
                    uploadImage(msg, imageMsg)
                }
            }
            23 -> {
                if (msg.content is ImMsgChainVideo) {
                    val chainVideo = msg.content as ImMsgChainVideo
                    if (chainVideo.type == 2004) {
                        insertTipMsg(msg, "", true)
                    }
                }
            }
        }
    }

    /**
     * Uploads from the local path stored in imageMsg.path, using an empty string when it is null,
     * with a computed sample size. On success the image field becomes the relative URL under
     * HcConstants.imChatBigDir and the message is sent. On an empty result the message is marked
     * failed with state 1.
     */
    private fun uploadImage(msg: ImMsg, imageMsg: ImMsgImg) {
        val randomUUID = imageMsg.path ?: ""
        LogUtil2.logInfo("getLocalPath = $randomUUID")
        val options = ImageUtils.createDecodeOptions()
        val inSampleSize = UploadManager.getInstance2().calculateSampleSize(options, randomUUID)
        UploadManager.getInstance2().uploadImImg(randomUUID, inSampleSize) { result ->
            if (result.isNullOrEmpty()) {
                msg.state = 1
                msg.msg = "图片上传失败"
                adapter.notifyMessageStateChanged(msg)
            } else {
                imageMsg.img = result.getRelativeUrl(HcConstants.imChatBigDir)
                sendImageMsgs(arrayListOf(msg))
            }
        }
    }

    /**
     * Shows the offline toast as a side effect whenever it returns false.
     */
    internal fun isNetworkConnected(): Boolean {
        val ret = NetworkUtil.isNetworkAvailable(context)
        if (!ret) {
            ToastUtils.showToast(R.string.network_disable_tips)
        }
        return ret
    }

    /**
     * Requires the host to be a BaseActivity. Choosing "OPTION_YES" opens the system details page
     * for this app's package.
     */
    private fun showPermissionDialog(content: Int) {
        OneMsgTwoBtnDialog(activity as BaseActivity)
            .setMessage(getString(content))
            .setPositiveText(getString(R.string.to_open))
            .setOnOptionSelected { option ->
                if (option == "OPTION_YES") {
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    intent.data = Uri.fromParts("package", context?.packageName, null)
                    startActivity(intent)
                }
            }
            .show()
    }

    /**
     * Handles a pushed message. lastMsgSeq is updated first, which may request a gap. The message
     * is appended on the main thread unless the view is destroyed, or the fragment is paused and
     * the message carries chain-voice info. It is saved locally even when not appended.
     */
    private fun insertNewMsg(msgInfo: UuCommon.UU_SendGroupMsgInfo, seqState: Int = 2) {
        val newMsg = ImMsg.fromGroupMsgInfo(msgInfo, seqState)
        trySetLastSeq(newMsg.seq)
        onMainThread {
            if (isViewDestroyed()) {
                return@onMainThread
            }
            if (!isResumed && newMsg.chainVoiceLiteInfo != null) {
                return@onMainThread
            }
            addNewMsg(newMsg)
        }

        if (newMsg.content is ImMsgImg) {
            val imageBean = newMsg.content as ImMsgImg
            chatMsgViewModel.addImgBean(newMsg.fromUid, newMsg.seq, arrayListOf(imageBean), false, groupUid)
        }
        onSubThread {
            ImController.getInstance().saveGroupMsgs(listOf(IMGroupMsg(newMsg.content.type(), newMsg)))
        }
    }

    /**
     * Submits the read seq only when more than 15 × 60 × 60 × 1000 = 54,000,000 ms (15 hours) of
     * elapsedRealtime have passed since the stored submit time, and only with a logged-in user and
     * a positive seq.
     */
    private fun trySubmitImMsgLastSeqFor(msgSeq: Int) {
        val userInfo = UserController.getInstance().userInfo
        if (userInfo != null && msgSeq > 0) {
            val current = SystemClock.elapsedRealtime() //系统开机到现在的毫秒数
            val lastSubmitTime = AppHelper.getLastSubmitGroupTime(userInfo.uid)
            if (current - lastSubmitTime > 15 * 60 * 60 * 1000) {
                chatMsgViewModel.launch {
                    UuGroupServer.setGroupHavedReadSeqReq(
                        groupUid,
                        msgSeq,
                        SharedPreferencesUtils.sharedPreferencesUtils.getGroupNoticeHasReadedId(groupUid),
                        getReadApplyId()
                    )
                }
            }
        }
    }

    private fun onSendGroupMsgPush(push: UuPush.UU_SendGroupMsgPush) {
        val msgInfo = push.msgInfo
        trySubmitImMsgLastSeqFor(msgInfo.msgInfo.msgSeq)
        insertNewMsg(msgInfo)
    }

    private fun addLocalCreateMsg() {
        onMainThread {
            val message = createTextMsg("", "", "")
            adapter.addMessage(message)
        }
    }

    @Subscribe
    fun on(inviteRsp: UuGroup.UU_InviteGroupMemberRsp) {
        onMainThread {
            LogUtil2.logInfo("inviteGroupMember rsp")
        }
    }

    /**
     * Messages from others in this group are shown immediately and move readSeq. For any group,
     * only types 21 and 23 go further: their chain-voice info is updated in the store, and the
     * user's own messages of those types in this group are shown. Own messages of other types are
     * not added here, because sendEditText and sendExpression already append them locally.
     */
    @Subscribe
    fun on(sendImMsgPush: UuPush.UU_SendGroupMsgPush) {
        val imMsg = sendImMsgPush.msgInfo
        if (imMsg.groupId == groupUid) {
            val userInfo = UserController.getInstance().userInfo
            if (userInfo == null || imMsg.fromUid != userInfo.uid) {
                readSeq = sendImMsgPush.msgInfo.msgInfo.msgSeq
                onSendGroupMsgPush(sendImMsgPush)
                return
            }
        }
        val msgType = imMsg.msgInfo?.msgType
        if (msgType != 21 && msgType != 23) {
            return
        }
        val chainVoiceLiteInfo = ImMsg.fromGroupMsgInfo(imMsg, 2).chainVoiceLiteInfo
        if (chainVoiceLiteInfo != null) {
            onSubThread {
                ImController.getInstance().updateChainVoice(chainVoiceLiteInfo)
            }
        }
        if (imMsg.groupId == groupUid) {
            val userInfo = UserController.getInstance().userInfo
            if (userInfo != null && imMsg.fromUid == userInfo.uid) {
                readSeq = sendImMsgPush.msgInfo.msgInfo.msgSeq
                onSendGroupMsgPush(sendImMsgPush)
            }
        }
    }

    @Subscribe
    fun on(sendImMsgPush: UuPush.UU_SendGroupSystemMsgPush) {
        // Only system pushes for this group with a type from 2 to 11 inclusive become tip
        // messages, and these are not saved.
        if (sendImMsgPush.groupId == groupUid) {
            SDLog.d(getPageName(), "群系统消息 type：${sendImMsgPush.type} content: ${sendImMsgPush.msgContent}")
            if (sendImMsgPush.type >= 2 && sendImMsgPush.type <= 11) {
                onMainThread {
                    insertTipMsg(null, sendImMsgPush.msgContent, false)
                }
            }
        }
    }

    /**
     * The cast requires ImMsgChainVideo content; both callers check the content type before
     * calling.
     */
    private fun isHandGiftVideo(msg: ImMsg?): Boolean {
        return (msg?.content as ImMsgChainVideo).type == 2004
    }

    @Subscribe
    fun on(mixInfo: OP.ImVideoMixMsg) {
        onMainThread {
            adapter.addMessage(mixInfo.msg)
            scrollToPosition()
        }
    }

    /**
     * Finds the item matching the controller's merge seq and timestamp, keeping the last match.
     * With no msgInfo, that item is marked state 1. Otherwise it is removed from the list on the
     * main thread.
     */
    @Subscribe
    fun on(op: OP.VideoMixSendMsg) {
        var removeIndex = -1
        adapter.getData().forEachIndexed { index, msg ->
            if (msg.seq == ImController.getInstance().chainMergeVideoSeq
                && msg.content is ImMsgChainVideo && isHandGiftVideo(msg)
                && ImController.getInstance().targetUid == ImController.getInstance().groupUid
                && ImController.getInstance().chainMergeTimestamp == msg.time
            ) {
                removeIndex = index
            }
        }
        if (op.msgInfo == null) {
            if (removeIndex >= 0) {
                adapter.getData()[removeIndex]?.let { data ->
                    data.state = 1
                    onMainThread {
                        adapter.notifyMessageStateChanged(data)
                    }
                }
            }
            return
        }
        if (removeIndex >= 0) {
            onMainThread {
                adapter.getData().removeAt(removeIndex)
                adapter.notifyItemRemoved(removeIndex)
            }
        }
    }

    /**
     * Stores the progress on the controller and on the matching item. The visible view holder is
     * updated directly without a rebind; an off-screen item picks up videoMixProgress when it is
     * bound.
     */
    @Subscribe
    fun on(progressInfo: OP.VideoMixProgress) {
        ImController.getInstance().progress = progressInfo.progress
        val list = adapter.getData()
        var indexV = -1
        list.forEachIndexed { index, msg ->
            if (msg.seq == ImController.getInstance().chainMergeVideoSeq
                && msg.content is ImMsgChainVideo
                && ImController.getInstance().targetUid == ImController.getInstance().groupUid
                && isHandGiftVideo(msg)
                && ImController.getInstance().chainMergeTimestamp == msg.time
            ) {
                indexV = index
                msg.videoMixProgress = progressInfo.progress
            }
        }
        onMainThread {
            if (indexV >= 0) {
                val activity = activity
                if (activity != null && !activity.isFinishing) {
                    val holder = chatListView?.findViewHolderForAdapterPosition(indexV)
                    if (holder != null && holder is ImChainVoiceViewHolder) {
                        holder.updateMixProgress(progressInfo.progress)
                    }
                }
            }
        }
    }

    @Subscribe
    fun on(op: OP.ChainMergeStart) {
        // Reposts the start event with the seq of the last item, or 2 when the list is empty.
        val seq = if (adapter.getData().isEmpty()) {
            2
        } else {
            adapter.getData().last().seq
        }
        EventBusHelper.post(OP.ChainMergeStartWithSeq(op.targetUid, op.groupId, op.videoSeq, op.timestamp, seq))
    }

    @Subscribe
    fun on(op: OP.ChatLongClickUser) {
        // selectDisabled is set only around these two insertions, so onAtButtonClick does not open
        // the picker for a mention that is already chosen.
        onMainThread {
            selectDisabled = true
            chatInputLayout.findViewById<MentionEditText>(R.id.inputEdit).insertAtSymbol()
            chatInputLayout.findViewById<MentionEditText>(R.id.inputEdit).insertMention(op.uid, op.nickName)
            selectDisabled = false
        }
    }

    @Subscribe
    fun on(op: OP.AtSelectUser) {
        onMainThread {
            // uid 0 is "@all", limited to three times a day
            if (op.uid == 0 && SharedPreferencesUtils.sharedPreferencesUtils.getLastAtAllUserNumGroupId(groupUid) >= 3) {
                chatInputLayout.findViewById<MentionEditText>(R.id.inputEdit).removeAtSymbol()
                ToastUtils.showToast("一天只可以@所有人3次")
                return@onMainThread
            }
            chatInputLayout.findViewById<MentionEditText>(R.id.inputEdit).insertMention(op.uid, op.nickName)
            // The keyboard is shown again 300 ms after a pick or a cancel.
            chatInputLayout.postDelayed({
                chatInputLayout.showKeyboardInput()
            }, 300L)
        }
    }

    @Subscribe
    fun on(op: OP.AtCancelSelectUser) {
        onMainThread {
            chatInputLayout.findViewById<MentionEditText>(R.id.inputEdit).removeAtSymbol()
            chatInputLayout.postDelayed({
                chatInputLayout.showKeyboardInput()
            }, 300L)
        }
    }

    /************************ 数据转化 **********************/

    private fun createTextMsg(editableText: String, showText: String, atUids: String): ImMsg {
        // Builds an unsent text message with seq -1 and state 0, from the current user (uid 0 when
        // none is loaded), with the time in seconds.
        val localUserInfo = UserController.getInstance().userInfo
        val uid = localUserInfo?.uid ?: 0
        return ImMsg(
            -1,
            uid,
            groupUid,
            (System.currentTimeMillis() / 1000).toInt(),
            ImMsgText(editableText, atUids, showText),
            0, null, null, "IM_MSG_TYPE_GROUP_CHAT"
        )
    }

    internal fun createImageMsg(filePath: String, width: Int, height: Int): ImMsg {
        val localUserInfo = UserController.getInstance().userInfo
        val uid = localUserInfo?.uid ?: 0
        val lastMessage = adapter.getLastMessage()
        // Unlike the text and emoji builders, it takes the last message's seq as a provisional
        // seq, or -1 when the list is empty.
        return ImMsg(
            lastMessage?.seq ?: -1, uid, groupUid, (System.currentTimeMillis() / 1000).toInt(),
            ImMsgImg(filePath, width, height),
            0, null, null, "IM_MSG_TYPE_GROUP_CHAT"
        )
    }

    private fun createEmotionMsg(gifUrl: String): ImMsg {
        val localUserInfo = UserController.getInstance().userInfo
        val uid = localUserInfo?.uid ?: 0
        // Builds an unsent emoji message with seq -1 and state 0, using the same uid and time
        // rules as createTextMsg.
        return ImMsg(
            -1, uid, groupUid, (System.currentTimeMillis() / 1000).toInt(),
            ImMsgEmotion(gifUrl),
            0, null, null, "IM_MSG_TYPE_GROUP_CHAT"
        )
    }
}

/** Removes the "@" just before the cursor (typed to open the member picker). */
private fun MentionEditText.removeAtSymbol() {
    val editable = text ?: return
    val cursor = selectionStart
    // Example: for "hi @" with the cursor at 4, index 3 is deleted. With a cursor of 0, or -1 when
    // there is no selection, the text is left unchanged.
    if (cursor > 0 && editable[cursor - 1] == '@') {
        editable.delete(cursor - 1, cursor)
    }
}
