package com.welvevia.im.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.SparseArray
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewStub
import cn.bingoogolapple.photopicker.util.O0000O0o
import cn.dreamtobe.kpswitch.util.KeyboardUtil
import com.welvevia.DorratroAnalyticsConstant
import com.welvevia.R
import com.welvevia.adapter.ChatAdapter
import com.welvevia.base.BaseActivity
import com.welvevia.base.BaseFragment
import com.welvevia.controller.ImController
import com.welvevia.data.ImMsgChainVideo
import com.welvevia.databinding.FragmentChatBinding
import com.welvevia.op.OP
import com.welvevia.view.OneMsgTwoBtnDialog
import com.welvevia.viewholder.ImChainVoiceViewHolder
import com.welvevia.viewmodel.ChatMsgViewModel
import com.welvevia.viewmodel.NewChatViewModel
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.util.LogUtil2
import com.rennonix.happy.hclibrary.common.EventBusHelper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ChatFragment : BaseFragment(),
    GestureDetector.OnGestureListener,
    KeyboardUtil.OnKeyboardShowingListener {

    companion object {
        fun newInstance(
            uid: Int,
            name: String? = null,
            avatar: String? = null,
            from: String = "FROM_MAIN",
            eventSource: Int = DorratroAnalyticsConstant.OpenImPageFrom.UnKnown.ordinal,
            inRoom: Boolean = false
        ): ChatFragment {
            val fragment = ChatFragment()
            val bundle = Bundle()
            bundle.apply {
                putInt("EXTRA_UID", uid)
                // Name and avatar keys are left out when null, so readers see them as absent
                // rather than null.
                if (name != null) {
                    putString("EXTRA_NAME", name)
                }
                if (avatar != null) {
                    putString("EXTRA_AVATAR", avatar)
                }
                putString("EXTRA_FROM", from)
                putInt("EXTRA_EVENT_SOURCE", eventSource)
                putBoolean("EXTRA_INROOM", inRoom)
            }

            fragment.arguments = bundle
            return fragment
        }
    }

    private var binding: FragmentChatBinding? = null
    private lateinit var adapter: ChatAdapter
    private var targetUid = 0
    private var hasMore = true
    private var chatMode = 0
    private var isExpressionEnabled = false
    private var hasNewMsgHint = false
    private var isKeyboardShowing = false
    private var inRoom = false

    /**
     * requireView throws if this is first read before the view exists, and the found stub is kept
     * for good.
     */
    private val firstMeetStub = lazy { requireView().findViewById<ViewStub>(R.id.first_meet) }
    /**
     * The uid is read on first access, so targetUid must be set before getChatMsgViewModel is
     * first called.
     */
    private val chatMsgViewModel = lazy { ChatMsgViewModel(targetUid) }
    @Subscribe
    fun on(progressInfo: OP.VideoMixProgress) {
        // The index is counted over every item so it equals the adapter position; if several items
        // match, the last one wins.
        var mergeVideoIndex = -1
        ImController.getInstance().progress = progressInfo.progress
        var index = 0
        adapter.data.forEach {
            if (it.seq == ImController.getInstance().chainMergeVideoSeq && it.content is ImMsgChainVideo) {

                // The progress is stored on the item only while the merge target is the open chat
                // and the timestamp matches the merge being tracked.
                if (ImController.getInstance().targetUid == ImController.getInstance().chattingUid && isChainVideoMsg(it) && ImController.getInstance().chainMergeTimestamp == it.time) {
                    mergeVideoIndex = index
                    it.videoMixProgress = progressInfo.progress
                }
            }
            index++

        }
        // The row refresh runs on the main thread and is skipped when nothing matched or the
        // activity is gone or finishing.
        onMainThread {
            if (mergeVideoIndex >= 0 && activity?.isFinishing == false) {

                // This returns null for a row that is not laid out, and then no holder is updated
                // here.
                binding?.chatList?.findViewHolderForAdapterPosition(mergeVideoIndex)?.let {
                    if (it is ImChainVoiceViewHolder) {
                        it.updateMixProgress(progressInfo.progress)
                    }
                }


            }


        }
    }

    /**
     * Each handler closes any open permission dialog first, so dialogs do not stack.
     */
    fun onStorageDenied() {
        LogUtil2.logInfo("onStorageDenied")
        dismissPermissionDialog()
        showPermissionDialog(R.string.permission_photo_title)
    }

    fun onStorageNever() {
        dismissPermissionDialog()
        LogUtil2.logInfo("onStorageNever")
        showPermissionDialog(R.string.permission_photo_title)
    }

    fun onCameraNever() {
        dismissPermissionDialog()
        LogUtil2.logInfo("onCameraNever")
        showPermissionDialog(R.string.permission_storage_title)
    }

    fun onCameraDenied() {
        dismissPermissionDialog()
        LogUtil2.logInfo("onCameraDenied")
        showPermissionDialog(R.string.permission_storage_title)
    }

    fun onNever() {
        dismissPermissionDialog()
        LogUtil2.logInfo("onNever")
        showPermissionDialog(R.string.permission_audio_msg)
    }

    fun onDenied() {
        dismissPermissionDialog()
        LogUtil2.logInfo("onDenied")
        showPermissionDialog(R.string.permission_audio_msg)
    }

    @Subscribe
    fun on(op: OP.ChainVoiceTarget) {
        EventBusHelper.UIBus.post(
            OP.ChainVoiceInfo(
                op.targetUid,
                op.chainVoiceInfo,
                op.bgmInfo,
                op.coverUrl,
                if (adapter.data.isEmpty()) 2 else adapter.data.first().seq
            )
        )
    }

    @Subscribe
    fun on(op: OP.VoiceJoinParams2) {
        EventBusHelper.UIBus.post(
            OP.VoiceJoinParams(
                op.toUid,
                op.voiceInfo,
                op.doneVoiceInfoList,
                op.parentVoiceId,
                op.joinVoiceIdList,
                op.isFromIm,
                if (adapter.data.isEmpty()) 2 else adapter.data.first().seq
            )
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun on(op: OP.RemoveFirstMsg) {
        // This expects at least one item, since removeAt(0) throws on an empty list.
        adapter.data.removeAt(0)
        adapter.notifyItemRemoved(0)
    }

    @SuppressLint("CheckResult")
    private fun showPermissionDialog(message: Int) {
        // This cast throws unless the host is a BaseActivity.
        val activity = (activity as BaseActivity)
        OneMsgTwoBtnDialog(activity).setMessage(getString(message))
            .setPositiveText(getString(R.string.to_open))
            .setOnOptionSelected {
                // Only the yes option opens this app's system settings page, and any other choice
                // does nothing here.
                when (it) {
                    "OPTION_YES" -> {
                        val intent = Intent()
                        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        intent.data = Uri.fromParts("package", context?.packageName, null)
                        startActivity(intent)
                    }
                }
            }
            .show()

    }

    private fun getChatMsgViewModel() = chatMsgViewModel.value
    private fun getViewStub() = firstMeetStub.value
    private val gestureDetector = lazy { GestureDetector(this.context, this) }
    private fun getGestureDetector() = gestureDetector.value
    private val newChatViewModel = lazy { NewChatViewModel() }
    private fun getNewChatViewModel() = newChatViewModel.value

    private fun clearPendingState() {

    }

    private var holderCache: SparseArray<View>? = null

    enum class BindType {
        UnActive,
        Active,
        Binded
    }

    enum class ApplyOrChange {
        Apply, Change
    }

    /**
     * Lookups are memoized per id. Before the view exists nothing is cached, and an id not found
     * is stored as null, so it is looked up again next time.
     */
    override fun findCachedView(id: Int): View? {
        if (holderCache == null) {
            holderCache = SparseArray<View>()
        }
        var cachedView: View? = holderCache!![id]

        if (cachedView == null) {
            val rootView = view ?: return null
            cachedView = rootView.findViewById<View>(id)
            holderCache!!.put(id, cachedView)
        }
        return cachedView
    }


    override fun clearViewCache() {
        // This empties the map but keeps it for reuse.
        holderCache?.clear()
    }

    private var fromSource: String? = null
    override fun onShowPress(e: MotionEvent?) {
    }
    override fun onScroll(
        e1: MotionEvent?,
        e2: MotionEvent?,
        distanceX: Float,
        distanceY: Float
    ): Boolean {

        // Returning false leaves the event unconsumed.
        return false

    }

    override fun onFling(
        e1: MotionEvent?,
        e2: MotionEvent?,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        return false
    }

    private val cameraHelperLazy = lazy { O0000O0o(context, context?.getString(R.string.image_path)) }
    private fun getCameraHelper() = cameraHelperLazy.value


}
