package com.welvevia.im.ui

import android.view.GestureDetector
import android.view.ViewTreeObserver
import com.welvevia.adapter.ChatAdapter
import com.welvevia.base.BaseActivity
import com.welvevia.base.BaseFragment
import com.welvevia.base.doIOLaunch
import com.welvevia.base.doLaunch
import com.welvevia.controller.ImController
import com.welvevia.controller.UserController
import com.welvevia.dao.data.IMUserMsg
import com.welvevia.data.ImMsg
import com.welvevia.databinding.FragmentChatBinding
import com.welvevia.database.AppDatabaseManager
import com.welvevia.op.OP
import com.welvevia.utils.SharedPreferencesUtils
import com.welvevia.view.ResendMsgDialog
import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.happy.hclibrary.base.util.LogUtil2
import com.rennonix.happy.hclibrary.base.util.SpUtils
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.onMainThreadDelay
import com.rennonix.happy.hclibrary.base.view.onSubThread
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.youyou.model.proto.nano.UuCommon
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.Subscribe
import kotlin.math.abs

class ChatFragment : BaseFragment(), cn.dreamtobe.kpswitch.util.KeyboardUtil.OnKeyboardShowingListener, GestureDetector.OnGestureListener {

    private var peerInfo: UuCommon.UU_UserLiteInfo? = null
    private var targetUid: Int = 0
    private var bindType: BindType? = null
    private lateinit var adapter: ChatAdapter


    private var isAtBottom: Boolean = false
    private var scrollRetryCount: Int = 0
    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    private var hasNewMsgHint: Boolean = false
    private var chatType: Int = 0
    private var binding: FragmentChatBinding? = null
    /**
     * Volatile so a write on one thread is seen by onResume and trySubmitImMsgLastSeq on another.
     */
    @Volatile
    private var lastMsgSeq = 0
    @Volatile
    private var isLastMsgOwn = false

    private var newMsgCount = 0


    private fun addMsgList(msgList: ArrayList<ImMsg>) {
        // Returning early also keeps first() from throwing on an empty list.
        if (msgList.isEmpty()) {
            return
        }
        val lastMsg = adapter.lastMessage
        val firstMsg = msgList.first()
        // The time tip goes in front of the batch only when the gap to the current last message is
        // over 60. For example, 1000 against 1061 gives 61, so a tip is added; 1060 would not add
        // one.
        if (firstMsg.isNeedInsertTimeTip()
                && (lastMsg == null || abs(lastMsg.time - firstMsg.time) > 60)) {
            msgList.add(0, firstMsg.generateTimeMsg())
        }
        adapter.appendMessages(msgList)
        scrollToBottom(80)
    }

    private fun insertNewMsg(newMsg: ImMsg) {
        SDLog.d(pageName, "insertNewMsg:$newMsg")
        val lastMsg = adapter.lastMessage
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
            // While this stays true, showNewMsgHint scrolls to the bottom instead of counting
            // incoming messages.
            isLastMsgOwn = true
            newMsgCount = 0
            scrollToBottom(80)
            binding?.newMsgLayout?.isGone()
        } else {
            showNewMsgHint()
        }

        //新消息插入后，延迟2秒再展示首次见面的界面
        context?.doLaunch {
            // Each inserted message starts its own delayed call, so several quick messages call
            // showFirstMeetingViews several times.
            delay(2000)
            showFirstMeetingViews()
        }
    }

    private fun showNewMsgHint() {
        if (isLastMsgOwn) {
            scrollToBottom(80)
            newMsgCount = 0
            binding?.newMsgLayout?.isGone()
        } else {
            newMsgCount++
            binding?.newMsgLayout?.show()
            // Past 99 the hint stays at "99+" while the counter keeps growing.
            if (newMsgCount > 99) {
                binding?.newMsgCount?.text = "99+条新消息"
            } else {
                binding?.newMsgCount?.text = "${newMsgCount}条新消息"
            }
        }
    }


    private fun scrollToBottom(delayMillis: Long) {
        newMsgCount = 0
        onMainThread {
            setChatMode(0)
            binding?.newMsgLayout?.isGone()
        }
        // The scroll is skipped while scrollRetryCount is non-zero or the list is empty, but the
        // counter and hint are still reset above.
        if (adapter.itemCount > 0 && scrollRetryCount == 0) {
            onMainThreadDelay(delayMillis) {
                val last = adapter.data.size - 1
                if (last > 0) {
                    layoutManager.scrollToPositionWithOffset(last, 0)
                }
            }
        }
    }


    private fun trySubmitImMsgLastSeq() {
        // No sequence has been recorded yet, so there is nothing to submit.
        if (lastMsgSeq <= 0) {
            return
        }
        context?.doIOLaunch {
            ImController.instance.submitImMsgLastSeq(targetUid, chatType)
        }
    }

    @Subscribe
    fun on(push: UuPush.UU_SetUserLikeOprPush) {
        LogUtil2.logInfo("UU_SetUserLikeOprPush")
        if (push.uid == targetUid) {
            onMainThread(userLikeOprPushAction(this, push))
        }
    }

    /**
     * 每个用户只插入一次关注提示消息
     */
    private fun showFollowTip() {
        if (isSysUser()) {
            return
        }
        if (SharedPreferencesUtils.instance.isShowFollowMe(targetUid)) {
            return
        }
        isAtBottom = false
        SharedPreferencesUtils.instance.setShowFollowMe(targetUid, true)

        // The flag is saved before this point, so if there is no last message, no tip is inserted
        // for this user and it will not be tried again.
        adapter.lastMessage?.also {
            insertFollowTipMsg(it.generateFollowTipMsg(-2))
        }

    }

    @Subscribe
    fun on(event: OP.InitEmojiDataFinish) {
        onMainThread {
            // The view may be gone by the time the event arrives, so the adapter is not refreshed
            // then.
            if (isViewDestroyed()) {
                return@onMainThread
            }
            adapter.notifyDataSetChanged()
        }
    }

    @Subscribe
    fun on(result: ResendMsgDialog.ResendMsgEvent) {
        // Every subscribed chat screen gets this event, so only the resumed one for this peer
        // resends.
        if (isResumed && result.toUid2 == targetUid) {
            resendMsg(result.content, result.msgType)
        }
    }

    override fun onResume() {
        super.onResume()
        SDLog.i(pageName, "onResume")
        if (lastMsgSeq > 0) {
            LogUtil2.logInfo("chatMsgViewModel.loadLostMsg $lastMsgSeq")
            chatMsgViewModel.loadLostMsg(targetUid)
        }
        (activity as? BaseActivity)?.startStateTimer(0,3)

    }

    enum class ApplyOrChange {
        Apply, Change
    }

    /**
     * 申请或更改绑定关系的回执信息
     */
    @Subscribe
    fun onInsertNewMsgBuildRelation(event: OP.ApplyState) {
        SharedPreferencesUtils.commonInstance.putBooleanPreference(SpUtils.firstMatchBackKey, false)
        val state = event.state
        val applyOrChange = event.applyOrChange
        val newMsg = buildBindRelationMsg(state, applyOrChange, peerInfo?.nickName?:"")
        insertNewMsg(newMsg)
        // The message is shown at once, and the database write runs off the main thread.
        onSubThread {
            LogUtil2.logInfo("onInsertNewMsgFromRsp= newMsg = ${newMsg.content}")
            val imUserMsg = IMUserMsg(targetUid, newMsg.content.type(), newMsg)
            AppDatabaseManager.getInstance().appDatabase.insert(imUserMsg)
        }
    }
}
