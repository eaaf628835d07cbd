package com.welvevia.im.ui

import android.os.SystemClock
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.lifecycle.ViewModelProviders
import com.welvevia.R
import com.welvevia.adapter.ChatAdapter
import com.welvevia.base.BaseFragment
import com.welvevia.base.doIOLaunch
import com.welvevia.controller.UserController
import com.welvevia.dao.data.IMUserMsg
import com.welvevia.data.ImMsg
import com.welvevia.data.ImMsgDressGiven
import com.welvevia.data.ImMsgGivenReply
import com.welvevia.data.ImMsgImg
import com.welvevia.databinding.FragmentChatBinding
import com.welvevia.database.AppDatabaseManager
import com.welvevia.op.OP
import com.welvevia.utils.GsonUtil
import com.welvevia.utils.ImageLoaderUtils
import com.welvevia.utils.SharedPreferencesUtils
import com.welvevia.utils.SpanTextBuilder
import com.welvevia.viewmodel.NewChatViewModel
import com.rennonix.UU.model.proto.nano.UuIm
import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.happy.hclibrary.base.util.LogUtil2
import com.rennonix.happy.hclibrary.base.util.SpUtils
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.onSubThread
import com.rennonix.happy.hclibrary.common.L
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.youyou.model.proto.nano.UuCommon
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ChatFragment : BaseFragment(), GestureDetector.OnGestureListener,
    cn.dreamtobe.kpswitch.util.KeyboardUtil.OnKeyboardShowingListener {

    private var binding: FragmentChatBinding? = null
    private lateinit var adapter: ChatAdapter
    private var targetUid: Int = 0
    private var hasMore: Boolean = false
    private var chatMode: Int = 0
    private var isAtBottom: Boolean = false
    private val viewModel: NewChatViewModel by lazy { ViewModelProviders.of(this).get(NewChatViewModel::class.java) }
    private var chatHelper: SpanTextBuilder? = null
    private var peerInfo: UuCommon.UU_UserLiteInfo? = null

    private val gestureDetector by lazy { GestureDetector(context, this) }
    private var bindType: BindType? = null

    private fun updateUserInfo() {
        SDLog.d(pageName, "updateUserInfo")
        peerInfo?.urlImg?.let { url ->
            binding?.imgUser?.let { ImageLoaderUtils.loadImageWithSize(it, url, R.drawable.default_all_user) }
        }
    }

    fun handleTouchEvent(ev: MotionEvent): Boolean {
        // While input is locked, gestures never reach the detector, so the input is left as it is.
        if (!isInputLocked) {
            gestureDetector.onTouchEvent(ev)
        }
        // Returning false leaves the event unconsumed for the views below.
        return false
    }

    override fun onShowPress(e: MotionEvent?) {
    }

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

    override fun onFling(e1: MotionEvent?, e2: MotionEvent?, velocityX: Float, velocityY: Float): Boolean {
        return false
    }

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent?, distanceX: Float, distanceY: Float): Boolean {
        return false
    }

    override fun onLongPress(e: MotionEvent?) {
        if (!isInputLocked) {
            hideInputOnTouchAbove(e)
        }
    }


    private fun hideInputOnTouchAbove(event: MotionEvent?) {
        val location = IntArray(2)
        binding?.chatInput?.getLocationInWindow(location)
        if (event != null) {
            // location[1] is the top of the chat input in the window, so only touches above it
            // reach showKeyboardInput. If binding is null the location stays zero and non-negative
            // y never passes.
            if (event.y < location[1]) {
                binding?.chatInput?.showKeyboardInput()
            }
        }
    }

    @Subscribe
    fun on(userLiteInfo: UuCommon.UU_UserLiteInfo) {
        if (userLiteInfo.uid == targetUid) {
            // This runs later on the main thread, so the view may already be destroyed.
            onMainThread {
                if (isViewDestroyed) {
                    return@onMainThread
                }
                startChat2()
            }
        }
    }

    @Subscribe
    fun on(imMsgListRsp: UuIm.UU_GetImMsgListRsp) {
        onMainThread {
            if (isViewDestroyed) {
                return@onMainThread
            }
            // likeStatus changes only when the response reports ret == 0.
            if (imMsgListRsp.baseRsp.ret == 0) {
                likeStatus = imMsgListRsp.likeStatus
            }
        }
    }

    @Subscribe
    fun on(op: OP.SendImMsg) {
        LogUtil2.logInfo("Subscribe MsgFromRsp")
        handleSendImMsgPush(op.sendImMsgPush)
        val msg = ImMsg.fromSendImMsgInfo(op.sendImMsgPush.imMsg)
        // The message is inserted first, then its send state is applied, then checkRound runs.
        handleSendState(chatMode, msg)
        checkRound()
    }

    private val msgTypes = intArrayOf(
        ImMsgType.TEXT, ImMsgType.SPEEX, ImMsgType.LIVE_NOTICE,
        ImMsgType.LINK, ImMsgType.VOICE_LINK_APPLY,
        ImMsgType.DRESS_INVITE, ImMsgType.DRESS_REFUSE, ImMsgType.GIVEN_REPLY
    )

    @Subscribe
    fun on(sendImMsgPush: UuPush.UU_SendImMsgPush) {
        val imMsg = sendImMsgPush.imMsg
        // Pushes are dropped unless this conversation's peer is the sender or the receiver.
        if (imMsg.fromUid != targetUid && imMsg.toUid != targetUid) {
            return
        }
        if (!msgTypes.contains(imMsg.msgInfo.msgType) && (imMsg.fromUid == UserController.getInstance().userInfo?.uid)) {
            // own messages of a type outside msgTypes are ignored
            return
        }
        onSubThread(attachVoiceTask(imMsg.msgInfo.attachVoice))
        handleSendImMsgPush(sendImMsgPush)
        handleGivenReplyPush(sendImMsgPush)
        LogUtil2.logInfo("sendImMsgPush = ${GsonUtil.getInstance().toJson(sendImMsgPush)}")
        // The follow tip is shown only when the list is at the bottom and no more history is
        // pending.
        if (isAtBottom && !hasMore) {
            showFollowTip()
        }
    }

    private fun handleSendImMsgPush(push: UuPush.UU_SendImMsgPush) {
        chatMsgViewModel.updatePageTab(push.pageTab)
        push.imMsg.also {
            trySubmitImMsgLastSeq(it.msgInfo.msgSeq)
            insertNewMsg(it)
        }
        binding?.chatInput?.updatePhotoIcon()
    }

    private fun handleGivenReplyPush(push: UuPush.UU_SendImMsgPush) {
        push.imMsg.also {
            // Only msgType 36 is parsed, and the content must still be an ImMsgGivenReply before
            // any gift is marked.
            if (it.msgInfo.msgType == 36) {
                ImMsg.fromJson(it.msgInfo.msgType, it.msgInfo.msgContent).also { content ->
                    if (content is ImMsgGivenReply) {
                        markDressGivenStatus(content.giveId)
                    }
                }
            }
        }
    }

    private fun markDressGivenStatus(i: Int) {
        // Every dressed-gift message with a matching giveId is set to status 1 and redrawn, so
        // duplicates are all marked.
        val loop = adapter.data.filter { it.content is ImMsgDressGiven }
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
     * The last seq is updated on the calling thread before the list insert is posted. If the view
     * is gone, the list insert is skipped but the database write still runs.
     */
    private fun insertNewMsg(info: UuCommon.UU_SendImMsgInfo, sendState: Int = 2) {
        val newMsg = ImMsg.fromSendImMsgInfo(info, sendState)
        // New messages default to send state 2.
        updateLastMsgSeq(newMsg.seq)
        onMainThread {
            if (isViewDestroyed) {
                return@onMainThread
            }
            insertNewMsg(newMsg)
        }
        newMsg.takeIf { it.content is ImMsgImg }?.apply {
            viewModel.handleNewImages(fromUid, seq, mutableListOf(newMsg.content as ImMsgImg))
        }

        onSubThread {
            LogUtil2.logInfo("insertNewMsg= newMsg = ${newMsg.content}")
            val userMsg = IMUserMsg(userUid, newMsg.content.type(), newMsg)
            // The chain voice info is written before the message row that carries it.
            newMsg.chainVoiceLiteInfo?.apply {
                AppDatabaseManager.getInstance().chainVoiceLiteInfoDao().insert(this)
            }
            AppDatabaseManager.getInstance().imUserMsgDao().insert(userMsg)
        }
    }

    private fun trySubmitImMsgLastSeq(msgSeq: Int) {
        UserController.getInstance().userInfo?.also {
            // Nothing is submitted without a logged-in user or for a sequence of zero or below.
            if (msgSeq > 0) {
                // 15 hours
                var current = SystemClock.elapsedRealtime()
                // 60 * 60 * 15 * 1000 = 54,000,000 ms, so the last sequence is submitted at most
                // once per 15 hours per uid, measured with elapsedRealtime.
                if (current - L.getLastSubmitLastMsgSeqTime(it.uid) > 60 * 60 * 15 * 1000) {
                    context?.doIOLaunch(lastSeqLambda(this, msgSeq))
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEnabledPhoto(op: OP.MarkerFortyTwo) {
        binding?.chatInput?.updatePhotoIcon()
    }

    @Subscribe
    fun onInsertNewMsgFromRsp(op: OP.InsertMsgHolder) {
        // The flag is cleared before the message is inserted.
        SharedPreferencesUtils.getInstance().putBooleanPreference(SpUtils.firstMatchBackKey, false)
        insertNewMsg(op.newMsg)
        op.newMsg.also { handleGivenReplyMsg(it) }

        // Only the message row is written here; chain voice info is not stored on this path.
        onSubThread {
            LogUtil2.logInfo("onInsertNewMsgFromRsp= newMsg = ${op.newMsg.content}")
            val userMsg = IMUserMsg(userUid, op.newMsg.content.type(), op.newMsg)
            AppDatabaseManager.getInstance().imUserMsgDao().insert(userMsg)
        }
    }

    private fun handleGivenReplyMsg(msg: ImMsg) {
        msg.takeIf { it.content is ImMsgGivenReply }?.apply {
            markDressGivenStatus((this.content as ImMsgGivenReply).giveId)
        }
    }

}
