/*
 * Runs when a chain voice message view is clicked and plays that message's chain video. It stops
 * early if the message has no chain voice info or its video URL is empty. Otherwise it starts a
 * coroutine that shows loading while the message is checked, treating the chat as a group chat
 * when the top activity is a GroupChatActivity. It then hides loading and passes the check result
 * to the holder's player.
 */
package com.welvevia.viewholder

import android.view.View
import com.welvevia.base.doLaunch
import com.welvevia.im.group.GroupChatActivity
import com.welvevia.utils.hideLoading
import com.welvevia.utils.showLoading
import com.rennonix.happy.hclibrary.base.ActivityLifecycleUtils

class ChainVoiceMergeCheckListener(private val holder: ImChainVoiceViewHolder) : (View) -> Unit {
    override fun invoke(view: View) {
        holder.msg2?.chainVoiceLiteInfo?:return
        val videoUrl = holder.msg2?.chainVoiceLiteInfo?.videoUrl ?: return
        if (videoUrl.isEmpty()) return
        holder.itemView.apply {
            context.doLaunch {
                context.showLoading()
                val isGroupChat = ActivityLifecycleUtils.instance.getTopActivity() is GroupChatActivity
                val msgValid = holder.checkMsgValid(isGroupChat = isGroupChat)
                context.hideLoading()
                holder.playChainVideo(msgValid, isGroupChat)
            }
        }
    }
}
