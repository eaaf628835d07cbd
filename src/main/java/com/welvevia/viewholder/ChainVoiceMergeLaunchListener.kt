/*
 * Runs when a chain voice message is clicked and opens DynamicEditActivity to publish its merged
 * chain voice. It first checks the message with the holder and shows a toast on failure. Next it
 * fetches the chain's data by its single chain id. From that data it takes the total voice time
 * and up to five other users, then passes these with the message's voice, video and face URLs.
 * Loading is shown before the check and hidden on every path that leaves the coroutine.
 */
package com.welvevia.viewholder

import android.view.View
import com.welvevia.activity.DynamicEditActivity
import com.welvevia.base.doLaunch
import com.welvevia.controller.ImController
import com.welvevia.controller.UserController
import com.welvevia.im.group.GroupChatActivity
import com.welvevia.utils.ToastUtils
import com.welvevia.utils.hideLoading
import com.welvevia.utils.showLoading
import com.rennonix.happy.hclibrary.base.ActivityLifecycleUtils
import com.rennonix.network.SocketConnectionHandler

class ChainVoiceMergeLaunchListener(private val holder: ImChainVoiceViewHolder) : (View) -> Unit {
    override fun invoke(view: View) {
        holder.itemView.apply {
            context.showLoading()
            val isGroupChat = ActivityLifecycleUtils.instance.getTopActivity() is GroupChatActivity
            // Holds exactly one id, the message's fromChainId, because the batch request takes an
            // array.
            val chainIds = LongArray(1).apply {
                this[0] = holder.msg2?.chainVoiceLiteInfo?.fromChainId!!
            }
            doLaunch {
                if (!holder.checkMsgValid(isGroupChat = isGroupChat)) {
                    context.hideLoading()
                    // The "message violates rules" toast appears only while the local socket
                    // reports a connection, so an offline failure closes silently.
                    if (SocketConnectionHandler.get().localIsConnected) {
                        ToastUtils.Instance.show("该消息违规，无法发布或分享")
                    }
                    return@doLaunch
                }
                val resp = ImController.getInstance().batchGetChainVoiceReq(chainIds)
                context.hideLoading()
                // A nonzero ret ends the flow; loading is already hidden here.
                if (resp.baseRsp.ret != 0) return@doLaunch
                if (resp.chainDataList.isNullOrEmpty()) return@doLaunch

                var currentPlayTime = 0L
                // 计算总时间
                val sourcesData = resp.chainDataList[0]
                val list = sourcesData.chainList
                // Sums every entry's voiceTime, so entries of 3, 5 and 2 give 10.
                list.forEach {
                    currentPlayTime += it.voiceTime.toLong()
                }
                val myUid = UserController.getInstance().userInfo?.uid ?: 0
                val atList = resp.chainDataList[0].chainList

                val users = arrayListOf<Int>()
                // Reverses the response's own chain list in place after the sum, so the user scan
                // starts from its last entry.
                atList?.reverse()
                val perList = mutableListOf<Int>()
                atList?.forEach {
                    // Keeps distinct uids other than the current user's, at most five; myUid is 0
                    // without user info. For reversed uids 7, 7, 3, myUid, 9 this keeps 7, 3, 9.
                    if (perList.size < 5 && !perList.contains(it.uid) && it.uid != myUid) {
                        perList.add(it.uid)
                    }
                }
                perList.take(5).forEach {
                    users.add(it)
                }
                val voiceUrl = holder.msg2?.chainVoiceLiteInfo?.voiceUrl
                val videoUrl = holder.msg2?.chainVoiceLiteInfo?.videoUrl
                val faceUrl = holder.msg2?.chainVoiceLiteInfo?.faceUrl
                // Reads the top activity again after the network call, shadowing the earlier flag.
                val isGroupChat = ActivityLifecycleUtils.instance.getTopActivity() is GroupChatActivity
                DynamicEditActivity.startWithGroupVoice(
                    context,
                    voiceUrl!!,
                    videoUrl!!,
                    faceUrl!!,
                    users,
                    currentPlayTime,
                    isGroup = isGroupChat
                )
            }
        }
    }

}
