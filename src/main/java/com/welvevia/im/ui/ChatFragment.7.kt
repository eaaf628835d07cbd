package com.welvevia.im.ui

import android.util.SparseArray
import android.view.GestureDetector
import com.welvevia.adapter.ChatAdapter
import com.welvevia.base.BaseFragment
import com.welvevia.controller.ImController
import com.welvevia.controller.UserController
import com.welvevia.data.ImMsg
import com.welvevia.data.ImMsgBindRelation
import com.welvevia.data.ImMsgEmotion
import com.welvevia.data.ImMsgImg
import com.welvevia.data.ImMsgText
import com.welvevia.data.ImMsgVoice
import com.welvevia.databinding.FragmentChatBinding
import com.rennonix.UU.model.proto.nano.UuIm
import com.rennonix.happy.hclibrary.base.view.onMainThreadDelay
import com.rennonix.happy.hclibrary.base.util.LogUtil2

class ChatFragment : BaseFragment(), GestureDetector.OnGestureListener,
        cn.dreamtobe.kpswitch.util.KeyboardUtil.OnKeyboardShowingListener {
    companion object

    private lateinit var binding: FragmentChatBinding
    private lateinit var adapter: ChatAdapter

    private var targetUid: Int = 0
    private var chatType: Int = 0

    private var holderCache: SparseArray<Any>? = null
    private var bindType: BindType? = null

    enum class ApplyOrChange {
        Apply,
        Change
    }

    private fun markImageUploadFailed(msg: ImMsg, reason: String) {
        // state 1: sending failed
        msg.state = 1
        msg.msg = "图片上传失败"
        adapter.refreshMsg(msg)
    }

    private fun sendImgMsg(msgList: ArrayList<ImMsg>) {
        if (checkNetworkAvailable()) {
            chatMsgViewModel.launch {
                // Messages are sent one after another in a single coroutine, each waiting for its
                // response, so they go out in list order.
                for (msg in msgList) {
                    // state 0: still waiting to be sent
                    if (msg.state == 0) {
                        LogUtil2.d("UploadManager sendImgMsg start ${msg.content}")
                        val rsp = ImController.getInstance().sendMsgSync(targetUid, msg.content, chatType)
                        handleSendImMsgResult(rsp, msg)
                        LogUtil2.d("UploadManager sendImgMsg end ${msg.content}")
                    }
                }
            }
        } else {
            // With no network nothing is sent, and only messages still pending (state 0) are
            // marked failed.
            for (msg in msgList) {
                if (msg.state == 0) {
                    val content = "发送失败，无法连接到网络"
                    markImageUploadFailed(msg, content)
                }
            }
        }
    }

    private fun handleSendImMsgResult(result: UuIm.UU_SendImMsgRsp, msg: ImMsg) {
        // The last seq is updated before the result is handled and the adapter redraws the
        // message.
        updateLastMsgSeq(msg.seq)
        onSendMsgResult(result, msg)
        adapter.notifyMessageStateChanged(msg)
    }

    private fun sendTextMsg(text: String, level: Int? = null) {
        val msg = buildTextMsg(text)
        ImController.getInstance().sendMsg(targetUid, msg.content, chatType, createSendCallback(msg, level))
        // The send count is added 300 ms later on the main thread, while clearPendingState runs
        // right away.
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

    private fun sendVoiceMsg(path: String, time: Int, level: Int? = null, msgToResend: ImMsg? = null) {
        val voiceMsg: ImMsg
        // Only a new voice message adds to the send count. A resend reuses the message, resets it
        // to pending and redraws the list.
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

    private fun resendVoiceMsg(text: String, message: ImMsg, voiceTime: Int, voicePath: String?, level: Int? = null) {
        // Resetting to state 0 shows the message as pending again before it is sent.
        message.state = 0
        adapter.notifyDataSetChanged()

        clearPendingState()
        ImController.getInstance().sendVoiceMsg(targetUid, text, voiceTime, voicePath, chatType, createSendCallback(message, level))
    }

    /**创建聊天信息*/
    private fun buildTextMsg(text: String): ImMsg {
        val userInfo = UserController.getInstance().getUserInfo()
        // With no user info the sender uid falls back to 0.
        val uid = if (userInfo != null) userInfo.uid else 0
        val msgContent = ImMsgText(text)
        // Time is whole seconds from System.currentTimeMillis(), e.g. 12_345_678 ms becomes
        // 12_345. Seq -1 marks a message the server has not numbered yet.
        return ImMsg(-1, uid, targetUid, (System.currentTimeMillis() / 1000).toInt(), msgContent, 0)
    }

    private fun buildImageMsg(url: String, w: Int, h: Int, timestamp: Int): ImMsg {
        val userInfo = UserController.getInstance().getUserInfo()
        val uid = if (userInfo != null) userInfo.uid else 0
        // Image messages take the seq of the adapter's last message, or -1 when the list is empty.
        val seq = adapter.lastMessage?.seq ?: -1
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
        msgContent.setPath(localPath)
        return ImMsg(-1, uid, targetUid, (System.currentTimeMillis() / 1000).toInt(), msgContent, 0)
    }

    private fun buildBindRelationMsg(type: Int, applyOrChange: ApplyOrChange, text: String): ImMsg {
        val msgContent = ImMsgBindRelation(1, 1, "", "", "", 11)
        val userInfo = UserController.getInstance().getUserInfo()
        val uid = if (userInfo != null) userInfo.uid else 0
        return ImMsg(-1, uid, targetUid, (System.currentTimeMillis() / 1000).toInt(), msgContent, 2)
    }

    /**
     * The callback holds this msg and level, so each response updates the message it was sent for.
     */
    private fun createSendCallback(msg: ImMsg, level: Int?): (UuIm.UU_SendImMsgRsp) -> Unit {
        return { rsp ->
            handleSendMsgRsp(rsp, msg, level)
        }
    }
}
