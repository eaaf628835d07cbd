package com.welvevia.im.ui

import android.util.SparseArray
import android.view.GestureDetector
import androidx.lifecycle.ViewModelProvider
import cn.dreamtobe.kpswitch.util.KeyboardUtil
import com.welvevia.R
import com.welvevia.base.BaseActivity
import com.welvevia.base.BaseFragment
import com.welvevia.controller.AnalyticsReporter
import com.welvevia.controller.ImController
import com.welvevia.controller.UserController
import com.welvevia.dao.data.IMUserMsg
import com.welvevia.data.ImInveteGameTip
import com.welvevia.data.ImMsg
import com.welvevia.database.AppDatabase
import com.welvevia.databinding.FragmentChatBinding
import com.welvevia.utils.NetworkUtil
import com.welvevia.utils.SharedPreferencesUtils
import com.welvevia.utils.ToastUtils
import com.welvevia.view.ExpressionInputView
import com.welvevia.viewmodel.ChatActivityViewModel
import com.rennonix.UU.model.proto.nano.UuIm
import com.rennonix.UU.model.proto.nano.UuRelationStar
import com.rennonix.happy.hclibrary.base.util.LogUtil2
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.onMainThreadDelay
import com.rennonix.happy.hclibrary.base.view.onWorkThread

class ChatFragment : BaseFragment(),
    GestureDetector.OnGestureListener,
    KeyboardUtil.OnKeyboardShowingListener {

    private var binding: FragmentChatBinding? = null
    private var targetUid = 0
    private var isFollowed = false
    private var relationState = 0
    private var isTargetOnline = false
    private var holderCache: SparseArray<Any>? = null
    private var bindType = BindType.Chat

    private var relationTypeInfo: UuRelationStar.UU_RelationTypeInfo? = null

    private fun onSendMsgRsp(rsp: UuIm.UU_SendImMsgRsp, msg: ImMsg, extra: Int?) {
        // Runs before onSendMsgResult, which replaces msg.seq with the server's seq on success, so
        // this receives the local seq.
        onMsgSendFinish(msg.seq)
        onSendMsgResult(rsp, msg)
        onMainThread {
            adapter.notifyDataSetChanged()
        }
        // extra is used only when the send succeeded, and on the main thread.
        extra?.let { value ->
            if (rsp.baseRsp.ret == 0) {
                onMainThread {
                    onSendMsgSuccess(value, rsp)
                }
            }
        }
    }

    fun setExpInputView(expressionInputView: ExpressionInputView) {
        // Skips work when the view is gone or the activity is finishing. A null activity still
        // passes.
        if (view != null && !isDetached && !isRemoving) {
            val fragmentActivity = activity
            if (fragmentActivity == null || !fragmentActivity.isFinishing) {
                onMainThread {
                    // A failed set is only logged, and the keyboard listener is attached anyway.
                    runCatching {
                        binding?.chatInput?.setExpressionInputView(expressionInputView)
                    }.exceptionOrNull()?.let {
                        LogUtil2.logInfo("setExpressionInputView errr : " + it.message)
                    }
                    keyboardLayoutListener = KeyboardUtil.attach(activity, expressionInputView, this@ChatFragment)
                }
            }
        }
    }

    private fun checkNetwork(): Boolean {
        var available = false
        if (NetworkUtil.isNetworkAvailable(context)) {
            available = true
        } else {
            ToastUtils.show(R.string.network_disable_tips)
        }
        return available
    }

    private fun onSendMsgResult(rsp: UuIm.UU_SendImMsgRsp, msg: ImMsg) {
        LogUtil2.logInfo("onSendMsgResult")
        val ret = rsp.baseRsp.ret
        // ret 0 gives state 2 and takes the server seq, 24728 gives 3 and shows the server's
        // rspMsg as the text, and every other code gives 1. 55010 also sets riskType 800.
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
        // The copy only gets 1 or 2, so a 24728 reply leaves msg at 3 but newMsg at 1.
        val newMsg = ImMsg.fromSendImMsgInfo(rsp.imMsg, if (rsp.baseRsp.ret != 0) 1 else 2)
        if (rsp.baseRsp.ret != 0) {
            onMainThreadDelay(1L) {
                onSendMsgFailed(newMsg, rsp.baseRsp.rspMsg, false)
            }
        } else {
            // Only successful sends are stored, and the insert stays off the main thread.
            onWorkThread {
                val userMsg = IMUserMsg(targetUid, newMsg.content.type(), newMsg)
                AppDatabase.getInstance().imUserMsgDao().insert(userMsg)
            }
            onMainThread {
                handleLikeStatus(rsp.likeStatus, newMsg)
            }
            tryInsertInviteGameMsg(newMsg, rsp.likeStatus, rsp.pageTab)
        }
    }

    private fun handleLikeStatus(likeStatus: Int, msg: ImMsg) {
        // Only like states 0 and 2 add to the send count.
        if (likeStatus == 0 || likeStatus == 2) {
            addMsgSendCount(msg)
        }
    }

    private fun addMsgSendCount(msg: ImMsg) {
        LogUtil2.logInfo("addMsgSendCount")
        SharedPreferencesUtils.instance.addMsgSendCount(targetUid)
        if (!isFollowed) {
            val count = SharedPreferencesUtils.instance.getMsgSendCount(targetUid)
            // The follow tip is generated only when the sent count reaches 6
            val tipMsg = if (count != 6) {
                if (relationState == 2) {
                    onMsgCountUpdated()
                }
                null
            } else {
                msg.generateFollowTipMsg(count)
            }
            tipMsg?.let { insertTipMsg(it) }
        }
    }

    private fun tryInsertInviteGameMsg(msg: ImMsg, likeStatus: Int, pageTab: Int, checkOnline: Boolean? = true) {
        if (isTargetOnline) {
            // A null or false checkOnline skips the ViewModel online check.
            if (checkOnline == true && context != null) {
                // The ViewModel is scoped to the host activity, so this reads the activity's
                // online info. The context must be a BaseActivity.
                val owner = context as BaseActivity
                val value = ViewModelProvider(owner).get(ChatActivityViewModel::class.java).onlineInfo.value
                if (value == null || !value.isOnline) {
                    LogUtil2.logInfo("tryInsertInviteGameMsg isOnline = false")
                    return
                }
            }
            if (!ImController.instance.isRelaltionMutual(likeStatus, pageTab)) {
                LogUtil2.logInfo("tryInsertInviteGameMsg isRelaltionMutual = false")
                return
            }
            // If the current user is the recipient, the peer is the sender.
            var toUid = msg.toUid
            val userInfo = UserController.instance.getUserInfo()
            if (userInfo != null && userInfo.uid == toUid) {
                toUid = msg.fromUid
            }
            // The shown flag is set before the tip is built, so each peer gets the invite tip at
            // most once.
            if (toUid > 0 && !SharedPreferencesUtils.instance.isInviteGameTipShown(toUid)) {
                SharedPreferencesUtils.instance.setInviteGameTipShown(toUid)
                // The tip reuses the sent message's seq and uids, with a time one past it.
                val localInviteGameMsg = ImMsg(msg.seq, msg.fromUid, msg.toUid, msg.time + 1, ImInveteGameTip())
                LogUtil2.logInfo("tryInsertInviteGameMsg insertInviteGameMsg $toUid")
                showLocalMsg(localInviteGameMsg)
                onWorkThread {
                    val userMsg = IMUserMsg(targetUid, 10028, localInviteGameMsg)
                    AppDatabase.getInstance().imUserMsgDao().insert(userMsg)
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
        if (!shouldSkipCardTips() && !SharedPreferencesUtils.instance.isCardTipsInserted(targetUid)) {
            // The flag is set before the coroutine starts, so repeated calls cannot insert the
            // card twice.
            SharedPreferencesUtils.instance.setCardTipsInserted(targetUid, true)
            getChatMsgViewModel().launch {
                LogUtil2.logInfo("insertCardTips $targetUid")
                AnalyticsReporter.reportEvent("push_resonance_card")
                insertResonanceCard()
            }
            return
        }
        LogUtil2.logInfo("insertCardTips return")
        getChatMsgViewModel().loadMsgList(targetUid, false, 1, false)
    }

}
