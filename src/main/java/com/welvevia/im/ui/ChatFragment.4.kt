package com.welvevia.im.ui

import android.view.GestureDetector
import android.view.ViewTreeObserver
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.dreamtobe.kpswitch.util.KeyboardUtil
import com.tencent.mars.xlog.Log
import com.welvevia.R
import com.welvevia.adapter.ChatAdapter
import com.welvevia.base.BaseFragment
import com.welvevia.controller.ImController
import com.welvevia.controller.UserController
import com.welvevia.data.ImMsg
import com.welvevia.data.ImMsgText
import com.welvevia.database.AppDatabaseManager
import com.welvevia.databinding.FragmentChatBinding
import com.welvevia.floatroom.RoomDispatcher
import com.welvevia.utils.CustomUrlHandle
import com.welvevia.utils.SpanTextBuilder
import com.welvevia.utils.setDebounceClickListener
import com.welvevia.utils.setPreventClickListener
import com.welvevia.view.anim.FrameAnimation
import com.welvevia.widget.MentionEditText
import com.rennonix.UU.model.proto.nano.UuMic
import com.rennonix.UU.model.proto.nano.UuPush
import com.rennonix.UU.model.proto.nano.UuRelationStar
import com.rennonix.happy.hclibrary.FeatureFlags
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.view.onSubThread
import com.rennonix.happy.hclibrary.base.view.visible
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hclibrary.common.event.UIBus
import com.rennonix.network.CheckNetwork
import org.greenrobot.eventbus.Subscribe

class ChatFragment : BaseFragment(), GestureDetector.OnGestureListener, KeyboardUtil.OnKeyboardShowingListener {


    companion object{
        /**
         * Kept in the companion so it outlives this fragment. initView restores the emotion bar
         * only when the reopened chat has the same target uid.
         */
        private var lastChatUid: Int = -1
        private var emotionList: List<UuMic.UU_EmotionInfo>? = null
    }
    /***************生命周期start*****************/
    override fun onStart() {

        super.onStart()
        SDLog.i(getPageName(), "onStart")
        startChat2()
    }
    override fun onPause() {
        super.onPause()
        SDLog.i(getPageName(), "onPause")
        handleOnPause()
        if (RoomDispatcher.isTopActivityRoom()) {
            SDLog.i(getPageName(), "ImAudioManager stop")
        }
    }

    private fun handleOnPause() {
        trySubmitImMsgLastSeq()
        runWithLastSeq { }
    }
    override fun onStop() {
        super.onStop()
        SDLog.i(getPageName(), "onStop")
    }

    /**
     * Runs on every onStart, so the chat restarts each time the fragment becomes visible again.
     */
    private fun startChat2() {
        ImController.getInstance().startChat(targetUid,chatSessionId)
    }
    private fun handleOnStop() {
        trySubmitImMsgLastSeq()
        ImController.getInstance().stopChat()
        runWithLastSeq { }
    }

    /**
     * Observers and the keyboard listener are detached before super.onDestroyView, while the
     * binding and view model are still reachable.
     */
    override fun onDestroyView() {
        UIBus.unregister(this)
        getChatMsgViewModel().msgLiveData.removeObserver(msgObserver)
        getChatMsgViewModel().msgListLiveData.removeObserver(msgListObserver)
        getChatMsgViewModel().localMsgLiveData.removeObserver(localMsgObserver)
        if (globalLayoutListener != null) {
            KeyboardUtil.detach(activity, globalLayoutListener)
        }
        disableInputEdit()
        KeyboardUtil.hideKeyboard(binding?.inputView?.findViewById<MentionEditText>(R.id.inputEdit))
        super.onDestroyView()
        checkNetwork?.unregister()
        checkNetwork = null
        releaseViewResources()
        // 未保存的消息写入数据库
        onSubThread {
            if (getChatMsgViewModel().pendingSaveMsgs.isNotEmpty()) {
                AppDatabaseManager.getDatabase().imMsgDao().insertAll(getChatMsgViewModel().pendingSaveMsgs)
            }
        }
        binding?.newFriendAnimView?.release()
    }
    /***************生命周期end*****************/

    /***************属性start*****************/
    private val gestureDetector: GestureDetector by lazy { GestureDetector(context, this) }
    private lateinit var msgObserver: Observer<List<ImMsg>>
    private lateinit var msgListObserver: Observer<List<ImMsg>>
    private lateinit var localMsgObserver: Observer<ArrayList<ImMsg>>

    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    private var inRoom = false
    private var targetUid: Int = 0
    private var binding: FragmentChatBinding? = null
    private var adapter: ChatAdapter? = null
    private var isExpressionEnabled = false
    private var chatType = 0
    private var hasMore: Boolean = false
    private var chatMode = 0
    private var isAtBottom = false
    private var pendingCount = 0
    private var frameAnimation: FrameAnimation?= null
    private var fromSource: String? = null
    private var chatSessionId:String? = null
    private var bindType = BindType.UnActive
    private lateinit var relationTypeInfo: UuRelationStar.UU_RelationTypeInfo //关系
    private var checkNetwork: CheckNetwork? = null
    private var chatHelper: SpanTextBuilder? = null
    /***************属性end*****************/


    /***************View相关start*****************/
    fun disableInputEdit() {
        // Posted to the main thread, so this can be called from any thread.
        onMainThread {
            if (!shouldKeepInputEnabled()) {
                binding?.inputView?.findViewById<MentionEditText>(R.id.inputEdit)?.isEnabled = false
            }
        }
    }

    override fun onKeyboardShowing(isShowing: Boolean) {
        if (isShowing) {
            updateNewFriendAnim()
        }
    }

    private fun initView(){
        initChatList()
        initUserInfo()
        setupInputView()
        initRelation()
        if (emotionList != null && lastChatUid == targetUid) {
            updateFirstMeeting(true)
            Log.i(getPageName()," 进入接词or接唱 IM表情栏复原")
        }

        // Tapping the new-message bar has the same effect as scrolling to the bottom.
        binding?.newMsgLayout?.setPreventClickListener {
            updateNewFriendAnim()
            setLoadLostEnabled(true)
            setChatMode(0)
            binding?.newMsgLayout?.isGone()
        }

        // Tracks whether the user is at the bottom: reaching the last item re-enables loading and
        // mode 0 and hides the new-message bar; stopping anywhere else disables loading.
        binding?.chatList?.setOnScrollListener(object :RecyclerView.OnScrollListener(){

            private var lastVisibleItem = 0
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if(newState == RecyclerView.SCROLL_STATE_IDLE){
                    // For example, with 20 items the last position is 19, so 19 + 1 == 20. If
                    // there is no adapter, itemCount is null, so the check fails and the else
                    // branch runs.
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
                // This cast throws if the list uses anything other than a LinearLayoutManager.
                lastVisibleItem = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
            }
        })

        // The test jump button is shown only in debug builds.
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
        SDLog.d(getPageName(), "UuPush UU_RelationStarChangeLvPush")
        val myTargetUid = msg.targetUid
        // A level change applies only to the open chat and only once the relation is bound.
        if (targetUid == myTargetUid && bindType == BindType.Binded) {
            onMainThread {
                setIntimacyValue(msg.intimacyValue)
                relationTypeInfo.intimacyValueSum = msg.intimacyValue
            }
        }
    }

    @Subscribe
    fun on(msg: UuPush.UU_RelationStarRemovePush){
        SDLog.d(getPageName(), "UuPush UU_RelationStarRemovePush")
        onMainThread {
            clearRelationState()
            refreshRelationViews()
            SDLog.d(getPageName(), "lastMsgSeq:" + getLastMsgSeq())
            // Shadows the field: this is the push target, not the chat partner.
            val targetUid = msg.targetUid
            // If the push targets the current user, the other side ended the relation, so the
            // wording differs.
            if (UserController.getInstance().getUserInfo()?.uid == targetUid) {
                // The timestamp is in whole seconds, e.g. 1_700_000_000_500 ms becomes
                // 1_700_000_000.
                insertTipMsg(ImMsg(getLastMsgSeq(), 0, 0, (System.currentTimeMillis() / 1000).toInt(), ImMsgText(""), 0), "对方经过再三考虑，已经跟你解除关系")
            } else {
                insertTipMsg(ImMsg(getLastMsgSeq(), 0, 0, (System.currentTimeMillis() / 1000).toInt(), ImMsgText(""), 0), "你们已经解除关系")
            }
        }
    }

    enum class BindType{
        UnActive,
        Active,
        Binded
    }
    /***************业务相关end*****************/
}
