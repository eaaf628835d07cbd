package com.welvevia.im.ui

import android.view.GestureDetector
import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welvevia.R
import com.welvevia.activity.NewChatActivity
import com.welvevia.adapter.ChatAdapter
import com.welvevia.base.BaseFragment
import com.welvevia.controller.UserInfoStashController
import com.welvevia.data.ImCardTips
import com.welvevia.data.ImMsg
import com.welvevia.databinding.FragmentChatBinding
import com.welvevia.database.AppDatabaseManager
import com.welvevia.dao.data.IMUserMsg
import com.welvevia.op.OP
import com.welvevia.utils.GsonUtil
import com.welvevia.utils.SharedPreferencesUtils
import com.welvevia.utils.SpanTextBuilder
import com.welvevia.utils.ToastUtils
import com.welvevia.widget.WrapContentLinearLayoutManager
import com.rennonix.UU.model.proto.nano.UuAccount
import com.rennonix.happy.hclibrary.base.util.KeyboardUtils
import com.rennonix.happy.hclibrary.base.util.LogUtil2
import com.rennonix.happy.hclibrary.base.view.gone
import com.rennonix.happy.hclibrary.base.view.isActivityFinishing
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.onSubThread
import com.rennonix.happy.hclibrary.base.view.visible
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.youyou.model.proto.nano.UuCommon
import kotlinx.android.synthetic.main.fragment_chat.*
import org.greenrobot.eventbus.Subscribe

class ChatFragment : BaseFragment(), GestureDetector.OnGestureListener,
    cn.dreamtobe.kpswitch.util.KeyboardUtil.OnKeyboardShowingListener {
    private var binding: FragmentChatBinding? = null
    private lateinit var adapter: ChatAdapter
    private var targetUid = 0
    private lateinit var linearLayoutManager: LinearLayoutManager
    private var hasMore: Boolean = false
    private var chatMode: Int = 0
    private var hasPendingLoad: Boolean = false
    private var isAtBottom: Boolean = false
    private var hasNewMsgHint: Boolean = false
    private var chatHelper: SpanTextBuilder? = null

    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    private var chatSessionId: String? = null

    private var bindType: BindType? = null

    private val msgObserver = Observer<List<ImMsg>> { msgs ->
        onMainThread(this@ChatFragment) {
            // isBottom is measured before the new messages are added, so it reflects where the
            // user was. Being at most one item past the last visible row counts as the bottom. For
            // example, 20 items with last visible index 18 gives 20 - 1 - 18 = 1, which counts as
            // the bottom.
            val isBottom =
                (adapter.data.size - 1 - (linearLayoutManager.findLastVisibleItemPosition())) <= 1
            adapter.addMessages(msgs)
            if (isBottom) {
                scrollToBottom(3300)
            } else if (!hasNewMsgHint) {
                if (SharedPreferencesUtils.instance.isShowChatListIM(targetUid)) {
                    insertCardTips()
                }
            }
        }
    }

    private val localMsgObserver = Observer<ArrayList<ImMsg>> { msgs ->
        onSubThread(this@ChatFragment) {
            for (message in msgs) {
                // insertBomb is checked for each message on the background thread. Only messages
                // for which it returns true are added, each with its own main-thread add and
                // scroll.
                val insertBomb =
                    SharedPreferencesUtils.instance.insertBomb(targetUid, message.msgId)
                if (insertBomb) {
                    onMainThread(this@ChatFragment) {
                        adapter.addMessage(message.opUid, message.createBombMsg())
                        scrollToBottom(0)
                    }
                }
            }
        }
    }

    /**
     * 在列表顶部插入本地卡片提示消息，并写入数据库
     */
    private fun buildCardTips() {
        val impCardTips = ImCardTips()
        val impMsg = ImMsg(-1, 0, targetUid, 0, impCardTips)

        onMainThread(this) {
            // Index 0 puts the card tips at the top of the list, not in sorted order.
            adapter.insertMessage(0, impMsg)
        }

        onSubThread(this) {
            // Stored with a fixed type value, unlike the other inserts, which use content.type().
            val imp = IMUserMsg(userUid, 10030, impMsg)
            AppDatabaseManager.getInstance().messageDao().insert(imp)
        }
    }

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
        if (isSysUser()) {
            return
        }
        val cxt = context
        // A null context does not stop the insert; only a finishing activity does.
        if (cxt != null && isActivityFinishing(cxt)) {
            return
        }

        val realTipMsg = tipMsg.generateTipMsg(peerInfo)
        // The adapter is touched on the calling thread here, so callers must already be on the
        // main thread.
        adapter.addMessage(realTipMsg)
        scrollToBottom()

        if (saveDb) {
            onSubThread(this) {
                val imp = IMUserMsg(userUid, realTipMsg.content.type(), realTipMsg)
                LogUtil2.logInfo("insertTipMsg " + GsonUtil.getGson().toJson(imp))
                AppDatabaseManager.getInstance().messageDao().insert(imp)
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
        // The follow tip is added only while hasNewMsgHint is set.
        if (!hasNewMsgHint) {
            return
        }

        onMainThread(this) {
            adapter.addMessage(tipMsg)
            scrollToBottom()
        }

        onSubThread(this) {
            val imp = IMUserMsg(userUid, tipMsg.content.type(), tipMsg)
            AppDatabaseManager.getInstance().messageDao().insert(imp)
        }
    }

    var userInfo: UuCommon.UU_UserLiteInfo? = null

    private fun initUserInfo(){
        // startChat2 runs only when the lookup returns non-null user info.
        UserInfoStashController.instance().getUserInfobyUid(targetUid){
            if(it!=null){
                userInfo = it
                startChat2()
            }
        }
    }

    // 滚动到最后一条消息并显示列表
    private fun scrollToLastAndShow(){
        val cl = binding?.chatList ?:return

        val position = adapter.data.size - 1
        // Scrolling is skipped for 0 or 1 items (size 1 gives position 0), but the list is still
        // made visible.
        if (position > 0) {
            linearLayoutManager.scrollToPositionWithOffset(position, 0)
        }
        cl.visible()
    }

    private fun initChatList() {
        val cxt = context ?:return
        adapter = ChatAdapter()
        val chatList = binding?.chatList
        if (chatList != null) {
            chatList.adapter = adapter

            linearLayoutManager = WrapContentLinearLayoutManager(cxt)
            chatList.layoutManager = linearLayoutManager
            // The list stays hidden until the delayed scrollToLastAndShow call after the first
            // load.
            chatList.gone()
        }

        chatMsgViewModel.msgLiveData.observeForever(msgObserver)
        chatMsgViewModel.loadMsgs(targetUid, false)
        chatMsgViewModel.launchDelayed(600L) {
            scrollToLastAndShow()
        }
        chatMsgViewModel.localMsgLiveData.observeForever(localMsgObserver)
    }

    private fun initListeners() {
        val cxt = context ?:return
        if (isActivityFinishing(cxt)) return

        binding?.chatList ?:return

        binding?.chatList?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                updateLastMsgSeq(newState)
                // This fires on every scroll-state change while the first visible index is 0 to
                // 10. loadOldMsg can therefore be called several times per gesture.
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
                if(keyboardState.isSoftKeyboardPop) {
                    // Scroll to the bottom only when the keyboard is up, the mic is on, and the
                    // list's bottom edge did not move down. Every other case calls
                    // updateFirstMeeting(true).
                    if (isMicOn() && bottom <= oldBottom) {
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

    private fun refreshMsgs() {
        if (!hasPendingLoad) {
            return
        }

        val lastSeq = adapter.lastSeq

        // An incremental load needs a positive lastSeq. Card tips can still be inserted below when
        // the view model holds no messages.
        if (lastSeq > 0) {
            chatMsgViewModel.loadMsgs(targetUid, false, lastSeq, false)
        }
        if (!chatMsgViewModel.hasMessages()) {
            insertCardTips()
        }
    }

    @Subscribe
    fun on(op: OP.HiText) {
        inputEdit.setText(op.hiText)
    }

    @Subscribe
    fun on(rsp: UuAccount.UU_SetUserLikeOprRsp) {
        // A non-zero ret leaves the like status and UI untouched.
        if (rsp.baseRsp.ret != 0) {
            return
        }

        onMainThread(this) {
            setLikeStatus(rsp.likeStatus)
            // Only statuses 1 and 3 give feedback. Status 3 goes through showFollowTip, which
            // skips the toast for system users or a finishing activity.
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

    private fun setChatMode(mode: Int) {
        // The event is posted before chatMode is updated.
        EventBusHelper.postUI(NewChatActivity.UpdateFollowEvent(mode))
        this.chatMode = mode
        // hasMore is true only for modes 1 and 3. Mode 2 sets isAtBottom, and other modes change
        // neither flag.
        hasMore = mode == 3 || mode == 1
        updateInRoomState()
        if (hasMore) {
            SharedPreferencesUtils.instance.setShowFollowMe(targetUid, false)
        } else if (mode == 2) {
            isAtBottom = true
        }
    }
}
