package com.welvevia.im.ui

import android.text.TextUtils
import android.view.GestureDetector
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tencent.mars.xlog.Log
import com.welvevia.R
import com.welvevia.activity.VoiceAcceptActivity
import com.welvevia.adapter.ChatAdapter
import com.welvevia.base.BaseFragment
import com.welvevia.controller.UserController
import com.welvevia.data.ImMsg
import com.welvevia.data.ImMsgChainVideo
import com.welvevia.data.ImMsgDynamic
import com.welvevia.data.ImMsgEmotion
import com.welvevia.data.ImMsgImg
import com.welvevia.data.ImMsgText
import com.welvevia.data.ImMsgVoice
import com.welvevia.databinding.FragmentChatBinding
import com.welvevia.log.UploadManager
import com.welvevia.op.OP
import com.welvevia.utils.SharedPreferencesUtils
import com.welvevia.utils.getRelativeUrl
import com.welvevia.utils.isLocalImage
import com.rennonix.UU.model.proto.nano.UuMic
import com.rennonix.happy.hclibrary.ConstantBase
import com.rennonix.happy.hclibrary.base.util.LogUtil2
import com.rennonix.happy.hclibrary.base.view.ImageUtils
import com.rennonix.happy.hclibrary.base.view.onMainThread
import org.greenrobot.eventbus.Subscribe

class ChatFragment : BaseFragment(), GestureDetector.OnGestureListener,
    cn.dreamtobe.kpswitch.util.KeyboardUtil.OnKeyboardShowingListener {

    private lateinit var binding: FragmentChatBinding
    private lateinit var adapter: ChatAdapter
    private var hasMore: Boolean = false
    private var hasNewMsgHint = false
    @Volatile
    private var lastMsgSeq = 0
    private var newMsgCount = 0
    private lateinit var bindType: BindType
    private var emotionInfoList: List<UuMic.UU_EmotionInfo>? = null
    private var targetUid: Int = 0

    private fun dispatchMessage(pos: Int, msg: ImMsg) {
        when (msg.content.type()) {
            // text
            0 -> {
                sendTextMsg((msg.content as ImMsgText).msg, pos)
            }
            // image
            16 -> {
                // The state is reset before resending. A missing or local image must be uploaded
                // first, while a remote one is sent as it is.
                msg.state = 0
                adapter.notifyMessageChanged(msg)
                val imgBody = msg.content as ImMsgImg
                if (imgBody.img.isNullOrEmpty() || imgBody.img.isLocalImage()) {
                    uploadImage(msg, imgBody)
                } else {
                    sendPhotos(listOf(msg))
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
                                checkReSend(msg, videoCall = false)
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
                // A voice message without a local path is not resent. Without a URL it is uploaded
                // again; otherwise the existing URL is reused.
                voice.path?.let {
                    if (TextUtils.isEmpty(voice.url)) {
                        sendVoiceMsg2(it, voice.duration, null, msg)
                    } else {
                        resendVoiceMsg(voice.url!!, msg, voice.duration, voice.md5)
                    }
                }
            }
        }
    }

    private fun uploadImage(msg: ImMsg, imgBody: ImMsgImg) {
        val localPath = imgBody.path
        LogUtil2.logInfo("getLocalPath = $localPath")
        val options = ImageUtils.createDecodeOptions()
        val sampleSize = UploadManager.instance.calculateSampleSize(options, localPath)
        UploadManager.instance.uploadImageFile(localPath, sampleSize) { url ->
            if (url.isNullOrEmpty()) {
                // On upload failure the message is marked with state 1 and shows the error text
                // instead of being sent.
                msg.state = 1
                msg.msg = "图片上传失败"
                adapter.notifyMessageChanged(msg)
            } else {
                // Only the relative URL under the IM image directory is stored before sending.
                val result = url.getRelativeUrl(ConstantBase.imImageDir)
                imgBody.img = result
                sendPhotos(listOf(msg))
            }
        }
    }


    @Subscribe
    fun on(event: OP.ScrollChatToBottom) {
        if (event.isForce() || lastMsgSeq < 10) {
            scrollToBottom()
        }
    }

    @Subscribe
    fun on(event: VoiceAcceptActivity.VoiceSendRspEvent) {
        val msg = event.rsp.imMsg
        LogUtil2.logInfo("Subscribe SendDynamicMsgRspEvent ${msg.toUid} fromUid = ${msg.fromUid}")
        val seq1 = msg.msgInfo.msgSeq
        LogUtil2.logInfo("Subscribe insertNewMsg == $seq1  lastMsgSeq = $lastMsgSeq")
        // Only a sequence newer than lastMsgSeq is inserted as a new message, but the message is
        // still added to the list every time.
        if (seq1 > lastMsgSeq) {
            insertNewMsg(msg)
        }
        addMessage(ImMsg.fromSendImMsgInfo(msg))
        checkRound()
    }

    @Subscribe
    fun on(event: VoiceAcceptActivity.VoiceAcceptDoneEvent) {
        val myUid = UserController.instance.userInfo?.uid ?: 0
        // The join tip is scheduled before the once-only check below, so it still runs when the
        // dialog was already shown for this voice.
        if (!hasMore) {
            chatMsgViewModel.postDelayed(800) {
                sendJoinTipOnce(myUid)
            }
        }
        // The key combines the voice, the current user and the chat partner, so the dialog appears
        // once per voice in each conversation. An early return here also skips checkRound.
        if (SharedPreferencesUtils.instance.getBooleanPreference(
                "IS_VOICE_DONE_PRE_" + "${event.voiceId}_${myUid}_$targetUid", false)
        ) {
            return
        }
        chatMsgViewModel.postDelayed(100) {
            val activity = activity
            if (activity != null) {
                AcceptVoiceDoneDialog.show(activity, event.title, event.type2, targetUid)
                // The flag is stored only after the dialog is shown. If the fragment has no
                // activity by then, the next event tries again.
                SharedPreferencesUtils.instance.putBooleanPreference(
                    "IS_VOICE_DONE_PRE_" + "${event.voiceId}_${myUid}_${targetUid}",
                    true
                )
            }
        }
        checkRound()
    }

    private fun sendJoinTipOnce(uid: Int) {
        val key = "TIPS_JOIN_IS_VOICE_DONE_PRE_" + "${uid}_${targetUid}"
        if (!isSysUser() && !SharedPreferencesUtils.instance.getBooleanPreference(key, false)) {
            val lastMessage = adapter.getLastMessage()
            // The flag is set only when a last message exists, so with an empty list the tip is
            // retried later. It never appears for system users.
            if (lastMessage != null) {
                SharedPreferencesUtils.instance.putBooleanPreference(key, true)
                insertFollowTipMsg(lastMessage.generateFollowTipMsg(-1))
            }
        }
    }

    private fun updateLastMsgSeq(msgSeq: Int) {
        // pull the messages missing between the last known sequence and this one
        if (msgSeq != 0 && lastMsgSeq != 0 && msgSeq > lastMsgSeq + 1) {
            chatMsgViewModel.syncMsgRoomPullMsg(targetUid, msgSeq, msgSeq - lastMsgSeq - 1)
        }
        // lastMsgSeq only moves forward, so a late or repeated sequence never lowers it.
        if (msgSeq > lastMsgSeq) {
            lastMsgSeq = msgSeq
        }
    }

    @Subscribe
    fun onPauseIMVoice(event: OP.PauseIMVoice) {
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
        clearViewCache()
    }

    @Subscribe
    fun onFirstMeetingSave(event: OP.FirstMeetingSave) {
        Log.i(pageName, "onFirstMeetingSave: 收到接唱/接词的save请求")
        val list = emotionInfoList
        if (list == null) {
            return
        }

        val emotionList = this.view?.findViewById<RecyclerView>(R.id.firstMeetExpression)
        // The list is saved into the companion fields only while the expression row is still
        // visible. Those fields outlive this fragment instance.
        if (emotionList == null || emotionList.visibility != View.VISIBLE) {
            Log.i(pageName, "onFirstMeetingSave: 表情栏已经被叉掉")
        } else {
            CHAT_EMOTION_LIST = list
            lastChatUid = targetUid
        }
    }

    companion object {
        private var lastChatUid = -1
        private var CHAT_EMOTION_LIST: List<UuMic.UU_EmotionInfo>? = null
    }
}
