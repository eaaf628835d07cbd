/*
 * Click handler for a chain-voice message in ImChainVoiceViewHolder that validates the message
 * and, if it passes, opens a share dialog for its video. The work runs inside doLaunch on the
 * item's context, with a loading indicator shown around checkMsgValid and hidden on both outcomes.
 * Whether the share counts as a group share depends on whether the top activity is a
 * GroupChatActivity. Because it implements Function1<View, Unit>, an instance can be passed
 * wherever a (View) -> Unit lambda is expected.
 */
package com.welvevia.viewholder

import android.view.View
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.base.BaseActivity
import com.welvevia.base.doLaunch
import com.welvevia.data.SlogShareVo
import com.welvevia.im.group.GroupChatActivity
import com.welvevia.utils.ToastUtils
import com.welvevia.utils.addHost
import com.welvevia.utils.hideLoading
import com.welvevia.utils.showLoading
import com.welvevia.view.ShareVideoDialog
import com.rennonix.happy.hclibrary.base.ActivityLifecycleUtils
import com.rennonix.network.SocketConnectionHandler

class MergeChainVoiceClickListener(private val holder: ImChainVoiceViewHolder) : Function1<View, Unit> {
    override fun invoke(view: View) {
        // The body runs only when PatchProxy does not report the call as supported.
        if (!PatchProxy.proxy(arrayOf<Any>(view), this, changeQuickRedirect, false, 37031, arrayOf(View::class.java), Void.TYPE).isSupported) {
            // Inside apply, itemView, msg and checkMsgValid resolve on the holder.
            holder.apply {
                val context = itemView.context
                doLaunch(context) {
                    showLoading(context)
                    val isGroup = ActivityLifecycleUtils.instance.getTopActivity() is GroupChatActivity
                    val isValid: Boolean = checkMsgValid(isGroup)
                    if (!isValid) {
                        hideLoading(context)
                        // The violation toast appears only while the socket reports a connection,
                        // so a failed check while offline shows nothing.
                        if (SocketConnectionHandler.get().localIsConnected) {
                            ToastUtils.Instance.showToast("该消息违规，无法发布或分享")
                        }
                        return@doLaunch
                    }
                    // Loading is hidden on this path too, before the dialog opens, because the
                    // early return above hides it only on failure.
                    hideLoading(context)
                    val coverUrl = msg?.chainVoiceLiteInfo?.faceUrl
                    val slogShareVo = SlogShareVo().apply {
                        this.title = msg?.chainVoiceLiteInfo?.title ?: ""
                        // Missing chain-voice info yields an empty title and a chain id of 0.
                        this.mergeChainId = msg?.chainVoiceLiteInfo?.chainId?: 0
                        this.isGroupShare = ActivityLifecycleUtils.instance.getTopActivity() is GroupChatActivity
                        this.cover = coverUrl ?: ""
                    }
                    // The item's context must be a BaseActivity, and chainVoiceLiteInfo.videoUrl
                    // must be non-null, or this line throws; the URL goes through addHost before
                    // reaching the dialog.
                    ShareVideoDialog(itemView.context as BaseActivity, msg?.chainVoiceLiteInfo?.videoUrl!!.addHost(), slogShareVo, 23, coverUrl ?: "", true).show()
                }
            }
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
