package com.welvevia.im.ui

import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elroro.FlutterPage
import com.tencent.mars.xlog.Log
import com.welvevia.FlutterBoostHelper
import com.welvevia.adapter.ChatAdapter
import com.welvevia.base.BaseActivity
import com.welvevia.base.BaseFragment
import com.welvevia.base.doIOLaunch
import com.welvevia.base.doLaunch
import com.welvevia.controller.ImController
import com.welvevia.controller.MetaDataController
import com.welvevia.controller.UserController
import com.welvevia.dao.data.IMUserMsg
import com.welvevia.database.DatabaseHelper
import com.welvevia.databinding.FragmentChatBinding
import com.welvevia.op.OP
import com.welvevia.utils.SharedPreferencesUtils
import com.welvevia.utils.setDebounceClickListener
import com.welvevia.view.anim.FrameAnimRes
import com.welvevia.view.anim.FrameAnimation
import com.welvevia.viewmodel.ChatFollowViewModel
import com.welvevia.viewmodel.NewChatViewModel
import com.welvevia.widget.WrapContentLinearLayoutManager
import com.rennonix.UU.model.proto.nano.UuMic
import com.rennonix.happy.hclibrary.base.util.LogUtil2
import com.rennonix.happy.hclibrary.base.util.SpUtils
import com.rennonix.happy.hclibrary.base.view.gone
import com.rennonix.happy.hclibrary.base.view.onSubThread
import com.rennonix.happy.hclibrary.base.view.visible
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.network.CheckNetwork
import com.rennonix.team.model.proto.nano.UuChannel
import kotlinx.android.synthetic.main.fragment_chat.*

/**
 * 聊天
 */
class ChatFragment() :

    BaseFragment(),
    GestureDetector.OnGestureListener,
    cn.dreamtobe.kpswitch.util.KeyboardUtil.OnKeyboardShowingListener {

    private var binding: FragmentChatBinding? = null
    private var emotionInfoList: List<UuMic.UU_EmotionInfo>? = null
    private var adapter: ChatAdapter? = null
    private var targetUid = 0
    private var layoutManager: LinearLayoutManager? = null
    private var chatMode = 0
    private var hasNewMsgHint = false
    private var isMicOn = false
    private var chatType = 0
    private var frameAnimation: FrameAnimation? = null
    private var checkNetwork: CheckNetwork? = null
    @Volatile
    private var lastMsgSeq = 0
    private var inRoom = false
    private var keyboardHeight = 0
    private var isKeyboardShowing = false
    private val newChatViewModel: NewChatViewModel by lazy {
        ViewModelProvider(this).get(NewChatViewModel::class.java)
    }

    /**
     * 哈啰语音跳转进来的相关
     */
    private var fromSource = ""
    private var chatSessionId = ""
    private var bindType: BindType? = null
    private var savedBottomMargin = 0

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

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        EventBusHelper.register(this)
        if (targetUid != 0 && targetUid != 2) {
            emoji.setOnClickListener {
                toggleEmojiPanel()
            }
        }
        if (!isSysUser()) {
            onSubThread {
                chatMsgViewModel.cachedMsgList.clear()
                val msgList: List<IMUserMsg>? =
                    DatabaseHelper.getInstance().getAppDatabase().getMsgByType(userUid, 19)
                if (msgList != null) {
                    chatMsgViewModel.cachedMsgList.addAll(msgList)
                }
            }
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
                val params = mutableMapOf<String, Any>()
                params["uid"] = UserController.instance.getUserInfo()?.uid ?: 0
                params["targetUid"] = userUid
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
        EventBusHelper.post(OP.NamedString(this.javaClass.simpleName))
    }

    /** 是否首次见面 */
    private fun isFirstMeeting(): Boolean {
        if (isSysUser()) return false
        val isFirst = SharedPreferencesUtils.instance.getBoolean(SpUtils.firstMeetingPrefixKey + targetUid, true)
        LogUtil2.logInfo("firstMeetingLogic  isFirstMeeting=$isFirst")
        return isFirst
    }

    private fun updateFirstMeeting(isFirst: Boolean) {
        if (viewStub == null) {
            return
        }
        LogUtil2.logInfo("firstMeetingLogic  $isFirst")
        if (isFirst || isFirstMeeting()) {
            // 更新为非第一次沟通
            SharedPreferencesUtils.instance.putBooleanPreference(SpUtils.firstMeetingPrefixKey + targetUid, false)
            // 初始化RecyclerView
            viewStub?.inflate()
            context?.let {
                firstMeetExpression?.layoutManager = WrapContentLinearLayoutManager(it, RecyclerView.HORIZONTAL, false)
            }
            val cachedEmotionList = emotionList
            if (cachedEmotionList != null && lastChatUid == targetUid) {
                val adapter = FirstMeetingBarAdapter(10)
                adapter.setData(cachedEmotionList)
                firstMeetExpression?.adapter = adapter
                emotionInfoList = cachedEmotionList
                showFirstMeetingViews()
                bindFirstMeetingListeners()
                lastChatUid = -1
                emotionList = null
                Log.i(pageName, "")
                return
            }
            context?.doIOLaunch {
                hideFirstMeetingViews()
            }
        }
    }

    private fun bindFirstMeetingListeners() {
        firstMeetExpression?.adapter.let {
            if (it is FirstMeetingBarAdapter) {
                it.setExpressionListener(object : FirstMeetingBarAdapter.ExpressionListener {
                    override fun onExpressionClick(expression: UuMic.UU_EmotionInfo) {
                        if (isExpressionEnabled()) {
                            sendExpressionMsg(expression.imgUrl)
                        }
                        dismissFirstMeeting()
                    }
                })
            }
        }

        firstMeetClose?.setOnClickListener {
            dismissFirstMeeting()
        }
    }

    private fun showFirstMeetingViews() {
        firstMeetExpression?.visible()
        firstMeetClose?.visible()
        val layoutParams = binding?.chatList?.layoutParams
        if (layoutParams is ConstraintLayout.LayoutParams) {
            savedBottomMargin = layoutParams.bottomMargin
            layoutParams.bottomMargin = 0
        }
    }

    private fun hideFirstMeetingViews() {
        viewStub ?: return
        firstMeetExpression?.gone()
        firstMeetClose?.gone()
        val layoutParams = binding?.chatList?.layoutParams
        if (layoutParams is ConstraintLayout.LayoutParams) {
            layoutParams.bottomToTop = binding?.chatInput?.id ?: 0
            layoutParams.bottomMargin = savedBottomMargin
        }
    }

    /** 是否有可进入房间 */
    fun hasActiveRoom(): Boolean {
        return lastMsgSeq > 0
    }

    private fun updateInRoomState() {
        context?.doLaunch {
            if (inRoom) {
                showRoomAnimation()
            } else {
                hideRoomAnimation()
            }
        }
    }

    private fun hideRoomAnimation() {
        binding?.cntRelation?.visibility = View.GONE
        frameAnimation?.stop()
        binding?.inRoom?.setImageDrawable(null)
    }

    private fun showRoomAnimation() {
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

    private fun isSysUser(): Boolean {
        return ImController.instance.isSysUid(targetUid)
    }

    companion object {
        private var emotionList: List<UuMic.UU_EmotionInfo>? = null
        private var lastChatUid: Int = -1
    }

}
