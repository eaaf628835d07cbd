package com.welvevia.im.ui

import android.util.SparseArray
import android.view.GestureDetector
import android.view.ViewStub
import android.view.ViewTreeObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cn.dreamtobe.kpswitch.util.KeyboardUtil
import com.welvevia.R
import com.welvevia.adapter.ChatAdapter
import com.welvevia.base.BaseActivity
import com.welvevia.base.BaseFragment
import com.welvevia.controller.ImController
import com.welvevia.dao.data.IMUserMsg
import com.welvevia.data.ImMsg
import com.welvevia.databinding.FragmentChatBinding
import com.welvevia.utils.ChatHelper
import com.welvevia.utils.PhotoHelper
import com.welvevia.view.anim.FrameAnimation
import com.welvevia.viewmodel.ChatMsgViewModel
import com.welvevia.viewmodel.NewChatViewModel
import com.rennonix.UU.model.proto.nano.UuMic
import com.rennonix.UU.model.proto.nano.UuRelationStar
import com.rennonix.happy.hclibrary.base.ext.runOnIoThread
import com.rennonix.happy.hclibrary.base.util.LogUtil
import com.rennonix.youyou.model.proto.nano.UuCommon
import com.rennonix.network.CheckNetwork

class ChatFragment : BaseFragment(), GestureDetector.OnGestureListener,
    KeyboardUtil.OnKeyboardShowingListener {

    /** 绑定状态 */
    enum class BindType {
        UnActive,

        Active,

        Binded
    }

    private var binding: FragmentChatBinding? = null
    private var emotionInfoList: List<UuMic.UU_EmotionInfo>? = null
    private lateinit var adapter: ChatAdapter
    private var uid = 0
    private var scrollState = 0
    private lateinit var linearLayoutManager: LinearLayoutManager
    private var isFirstLoad = false
    private var chatMode = 0
    private var isKeyboardShowing = false
    private var isPanelShowing = false
    private var isInRoom = false
    private var hasSentJoinTip = false
    private var unreadCount = 0
    private var frameAnimation: FrameAnimation? = null
    private var checkNetwork: CheckNetwork? = null

    @Volatile
    private var lastMsgSeq = 0
    private var chatHelper: ChatHelper? = null
    private var hasRelation = false
    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    private var userInfo: UuCommon.UU_UserLiteInfo? = null
    private var holderCache: SparseArray<*>? = null

    private var pendingCount = 0
    private var newMsgCount = 0

    private val firstMeetBinding by lazy {
        binding?.rootLayout?.findViewById<ViewStub>(R.id.firstMeet_stub)
    }

    private val chatMsgViewModel by lazy {
        // The view models are scoped to the host activity, so the host must be a BaseActivity or
        // the cast throws.
        ViewModelProvider(context as BaseActivity).get(ChatMsgViewModel::class.java)
    }

    private val mNewChatViewModel by lazy {
        ViewModelProvider(context as BaseActivity).get(NewChatViewModel::class.java)
    }

    private var isMicOn = true

    private val gestureDetector by lazy { GestureDetector(context, this) }

    private val mPhotoHelper by lazy { PhotoHelper() }

    private var nickName = ""
    private var avatar = ""

    @Volatile
    private var isLastMsgOwn = true

    private var bindType = BindType.UnActive

    private var relationTypeInfo = UuRelationStar.UU_RelationTypeInfo()

    private var playingPosition = -1

    private val loadMsgObserver = Observer<List<ImMsg>> { list ->
    }

    private val msgListObserver = Observer<List<ImMsg>> { list ->
        if (!list.isNullOrEmpty()) {
            adapter.insertMsgs(0, list)
            // Older messages go on top. The list only scrolls when it already sits at the top and
            // scrollState is 0.
            if (linearLayoutManager.findFirstVisibleItemPosition() == 0 && scrollState == 0) {
                binding?.recyclerView?.smoothScrollToPosition(list.size - 1)
            }
        }
    }

    private val loadLostObserver = Observer<ArrayList<ImMsg>> { list ->
        if (!list.isNullOrEmpty()) {
            val first = list.first()
            // 首条为时间提示且与已有消息时间相近时去掉
            if (first.content.type() == -2 && !adapter.isEmptyData()
                && Math.abs(adapter.getMsg(adapter.itemCount - 2).time - first.time) < 60
            ) {
                list.removeAt(0)
            }
            var lastMsg = adapter.getLastMsg()
            // Taken before appending, so the gap check below compares against what is already
            // shown; an empty adapter keeps the previous value.
            lastMsgSeq = lastMsg?.seq ?: lastMsgSeq
            LogUtil.d("loadLostObserver lastMsgSeq = $lastMsgSeq")
            val newMsgs = ArrayList<ImMsg>()
            val userMsgs = ArrayList<IMUserMsg>()
            val seqList = adapter.getSeqList()
            for (item in list) {
                val type = item.content.type()
                val userMsg = IMUserMsg(uid, item.content.type(), item)
                // 跳过自己发出的 100 类型消息
                if (item.fromUid == uid && type == 100) {
                    continue
                }
                // Added before the seq check, so messages already shown are still saved.
                userMsgs.add(userMsg)
                if (!seqList.contains(item.seq)) {
                    // A time tip goes in when there is no previous message or the gap to it
                    // exceeds 60.
                    if (item.isNeedInsertTimeTip
                        && (lastMsg == null || Math.abs(item.time - lastMsg.time) > 60)
                    ) {
                        newMsgs.add(item.generateTimeMsg())
                    }
                    newMsgs.add(item)
                    // Later tips are measured from this message, not from the adapter's old tail.
                    lastMsg = item
                }
            }
            if (newMsgs.isNotEmpty()) {
                val firstSeq = newMsgs.first().seq
                // 序号不连续时补拉中间缺失的消息
                if (lastMsgSeq != 0 && firstSeq - lastMsgSeq > 1) {
                    LogUtil.d("loadLostObserver firstSeq $firstSeq lastMsgSeq= $lastMsgSeq")
                    chatMsgViewModel.loadLostMsg(uid, firstSeq, firstSeq - lastMsgSeq - 1)
                }
                adapter.appendMsgs(newMsgs)
                lastMsgSeq = adapter.getLastMsg()?.seq ?: lastMsgSeq
                if (isLastMsgOwn) {
                    scrollToBottom()
                }
                LogUtil.d("loadLostObserver addAll ${newMsgs.size} lastMsgSeq= $lastMsgSeq")
                onMsgsAdded()
            }
            // Runs off the main thread; system uids are never persisted.
            if (userMsgs.isNotEmpty() && !ImController.instance.isSysUid(uid)) {
                runOnIoThread {
                    ImController.instance.saveUserMsgs(userMsgs)
                }
            }
        }
    }

    private val msgTypes = intArrayOf(17, 15, 30, 31, 32, 35)

    companion object {
        // Companion fields are shared by every ChatFragment and outlive each instance.
        private var emotionInfoCache: List<UuMic.UU_EmotionInfo>? = null

        private var lastChatUid = -1
    }
}
