package com.welvevia.im.ui

import android.view.GestureDetector
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.adapter.ChatAdapter
import com.welvevia.base.BaseFragment
import com.welvevia.controller.ImController
import com.welvevia.data.ChainVoiceLiteInfo
import com.welvevia.data.ImMsg
import com.welvevia.data.ImMsgChainVideo
import com.welvevia.data.ImMsgDynamic
import com.welvevia.databinding.FragmentChatBinding
import com.welvevia.im.ImAudioManager
import com.welvevia.op.OP
import com.welvevia.utils.GsonUtil
import com.welvevia.viewholder.ImDialogueDuetsongViewHolder
import com.rennonix.happy.hclibrary.base.view.onMainThread
import org.greenrobot.eventbus.Subscribe

class ChatFragment : BaseFragment(), GestureDetector.OnGestureListener,
    cn.dreamtobe.kpswitch.util.KeyboardUtil.OnKeyboardShowingListener {
    companion object {
        /**
         * Exposed as a plain static field so a hot-fix loader can set it. While it is null, every
         * PatchProxy check below falls through to the method body.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // When a loaded patch handles method id 16962, the patched code has already run and this
        // body is skipped. The same check, with its own id, guards each method below.
        if (PatchProxy.proxy(
                arrayOf(requestCode, permissions, grantResults),
                this,
                changeQuickRedirect,
                false,
                16962,
                arrayOf<Class<*>>(
                    Int::class.javaPrimitiveType!!,
                    Array<String>::class.java,
                    IntArray::class.java
                ),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Set after any permission result, whether or not the permission was granted.
        isExpressionEnabled = true
        // Forward the result to the generated permission request handling
        onRequestPermissionsResult(requestCode, grantResults)
    }

    private var binding: FragmentChatBinding? = null
    private lateinit var adapter: ChatAdapter
    private var targetUid: Int = 0
    private var isExpressionEnabled: Boolean = false

    private var hasNewMsgHint: Boolean = false
    private var pendingCount: Int = 0

    @Subscribe
    fun on(mixInfo: OP.VideoMixInfo) {
        if (PatchProxy.proxy(
                arrayOf<Any>(mixInfo),
                this,
                changeQuickRedirect,
                false,
                16963,
                arrayOf<Class<*>>(OP.VideoMixInfo::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        adapter.addMessage(mixInfo.msg)
        scrollToBottom()
    }

    @Subscribe
    fun updateDuetsongOrDialogueMsg(op: OP.DuetsongOrDialogueMsgUpdate) {
        if (PatchProxy.proxy(
                arrayOf(op),
                this,
                changeQuickRedirect,
                false,
                16964,
                arrayOf<Class<*>>(OP.DuetsongOrDialogueMsgUpdate::class.java),
                Void.TYPE
            ).isSupported
        ) {
            // EventBus delivers to a plain @Subscribe on the poster's thread, so adapter
            // notifications and scrolling are posted to the main thread.
            return
        }
        // The pending merged-video message of the current chat, if it is in the list
        val msg = adapter.data.firstOrNull { message ->
            message.seq == ImController.getInstance().chainMergeVideoSeq &&
                message.content is ImMsgDynamic && isDuetsongOrDialogueMsg(message) &&
                ImController.getInstance().targetUid == ImController.getInstance().chattingUid &&
                ImController.getInstance().chainMergeTimestamp == message.time
        }
        // Without a response, the message keeps its local seq and gets state 1 plus the local
        // video path. With one, it gets state 2, the server seq and the parsed video URL.
        if (op.rsp == null) {
            if (msg != null) {
                msg.state = 1
                msg.videoPath = op.videoPath
                // Type 10032 becomes 12. Anything else that passed the filter (10031) becomes 13.
                if ((msg.content as ImMsgDynamic).type == 10032) {
                    (msg.content as ImMsgDynamic).type = 12
                } else {
                    (msg.content as ImMsgDynamic).type = 13
                }

                onMainThread {
                    adapter.notifyMessageChanged(msg)
                }
            }
        } else {
            if (msg != null) {
                // After this, the seq no longer equals chainMergeVideoSeq, so later progress or
                // update events stop matching this message.
                msg.seq = op.rsp.imMsg.msgInfo.msgSeq
                val videoUrl =
                    GsonUtil.getInstance().fromJson2(
                        op.rsp.imMsg.msgInfo.msgContent,
                        ImMsgDynamic::class.java
                    ).video_url
                (msg.content as ImMsgDynamic).video_url = videoUrl
                if ((msg.content as ImMsgDynamic).type == 10032) {
                    (msg.content as ImMsgDynamic).type = 12
                } else {
                    (msg.content as ImMsgDynamic).type = 13
                }
                msg.state = 2

                onMainThread {
                    adapter.notifyMessageChanged(msg)
                }
            }
            // Scrolls even when no matching message was found.
            onMainThread {
                scrollToBottom()
            }
        }
    }

    private fun isDuetsongOrDialogueMsg(msg: ImMsg?): Boolean {
        val result = PatchProxy.proxy(
            arrayOf<Any?>(msg),
            this,
            changeQuickRedirect,
            false,
            16965,
            arrayOf<Class<*>>(ImMsg::class.java),
            Boolean::class.javaPrimitiveType
        )
        if (result.isSupported) {
            return result.result as Boolean
        }
        // Casts without checking, so callers must first confirm the content is ImMsgDynamic, as
        // the && chains above do.
        return (msg?.content as ImMsgDynamic).type == 10032 || ((msg.content as ImMsgDynamic).type == 10031)
    }

    private fun isChainVideoMsg(msg: ImMsg?): Boolean {
        val result = PatchProxy.proxy(
            arrayOf<Any?>(msg),
            this,
            changeQuickRedirect,
            false,
            16966,
            arrayOf<Class<*>>(ImMsg::class.java),
            Boolean::class.javaPrimitiveType
        )
        if (result.isSupported) {
            return result.result as Boolean
        }
        // Callers must first confirm the content is ImMsgChainVideo.
        return (msg?.content as ImMsgChainVideo).type == 2004
    }

    @Subscribe
    fun on(progress: OP.VideoMixProgress) {
        if (PatchProxy.proxy(
                arrayOf<Any>(progress),
                this,
                changeQuickRedirect,
                false,
                16967,
                arrayOf<Class<*>>(OP.VideoMixProgress::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }

        ImController.getInstance().setProgress(progress.progress)

        // Stays -1 when nothing matches. If several messages match, all get the progress, but only
        // the last index is refreshed on screen.
        var pos: Int = -1
        for (index in 0 until adapter.data.size) {
            val message = adapter.data[index]
            if (
                message.seq == ImController.getInstance().chainMergeVideoSeq &&
                message.content is ImMsgDynamic && isDuetsongOrDialogueMsg(message) &&
                ImController.getInstance().targetUid == ImController.getInstance().chattingUid &&
                ImController.getInstance().chainMergeTimestamp == message.time
            ) {
                pos = index
                message.videoMixProgress = progress.progress
            }
        }

        onMainThread {
            if (pos < 0) {
                return@onMainThread
            }
            // Skips the view update when the fragment is detached or its activity is closing.
            if (activity == null || activity!!.isFinishing) {
                return@onMainThread
            }
            // Null when the row is off screen. The progress stored on the message is then all that
            // shows once the row is bound again.
            val holder =
                binding?.chatList?.findViewHolderForAdapterPosition(pos)
            if (holder is ImDialogueDuetsongViewHolder) {
                (holder as ImDialogueDuetsongViewHolder).updateProgress(progress.progress)
            }
        }
    }

    @Subscribe
    fun on(op: OP.ChainVideoMsgUpdate) {
        if (PatchProxy.proxy(
                arrayOf<Any>(op),
                this,
                changeQuickRedirect,
                false,
                16968,
                arrayOf<Class<*>>(OP.ChainVideoMsgUpdate::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // The pending merged chain-video message of the current chat, if it is in the list
        val msg = adapter.data.firstOrNull { message ->
            message.seq == ImController.getInstance().chainMergeVideoSeq &&
                message.content is ImMsgChainVideo && isChainVideoMsg(message) &&
                ImController.getInstance().targetUid == ImController.getInstance().chattingUid &&
                ImController.getInstance().chainMergeTimestamp == message.time
        }
        if (op.msgInfo == null) {
            if (msg != null) {
                msg.state = 1
                msg.videoPath = op.videoPath
                if ((msg.content as ImMsgChainVideo).type == 2004) {
                    (msg.content as ImMsgChainVideo).type = 23
                } else {
                    (msg.content as ImMsgChainVideo).type = 23
                }

                onMainThread {
                    adapter.notifyMessageChanged(msg)
                }
            }
        } else {
            if (msg != null) {
                // As with the duet update, the new seq takes this message out of later matching.
                msg.seq = op.msgInfo.msgInfo.msgSeq
                msg.chainVoiceLiteInfo =
                    ChainVoiceLiteInfo(op.msgInfo.msgInfo.chainMergeVoice)
                if ((msg.content as ImMsgChainVideo).type == 2004) {
                    (msg.content as ImMsgChainVideo).type = 23
                } else {
                    (msg.content as ImMsgChainVideo).type = 23
                }
                msg.state = 2

                onMainThread {
                    adapter.notifyMessageChanged(msg)
                }
            }
            onMainThread {
                scrollToBottom()
            }
        }
    }

    private fun showInviteVoiceDialog() {
        if (PatchProxy.proxy(
                arrayOf<Any>(),
                this,
                changeQuickRedirect,
                false,
                16961,
                arrayOf(),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        if (context == null) {
            return
        }
        val uid = targetUid
        val dialog = InvideVoiceDialog()
        dialog.uid = uid
        dialog.attachContext(dialog.context)
        dialog.onConfirm = {
            markBinded()
        }

        // Checked again right before use, because show needs the activity's fragment manager.
        if (activity == null) {
            return
        }
        dialog.show(activity!!.supportFragmentManager, "InvideVoiceDialog")
        // Chat and audio playback are stopped only after the dialog has been shown. The early
        // returns above skip both.
        stopChat2()
        ImAudioManager.stop(false)
    }
}
