/*
 * Shows a tappable banner for a new IM message. It fills the banner with the sender's avatar,
 * nickname and message text, fades it in, and schedules a task that hides it again. The hide task
 * runs on a fresh Timer held by the room view.
 */
package com.welvevia.room

import android.view.animation.AlphaAnimation
import android.widget.RelativeLayout
import android.widget.TextView
import com.dorratro.base.extensions.show
import com.welvevia.R
import com.welvevia.controller.ImController
import com.welvevia.utils.ImageLoaderUtils
import com.welvevia.utils.addHost
import com.rennonix.happy.hclibrary.view.RoundedImageView
import com.rennonix.youyou.model.proto.nano.UuCommon
import java.util.Timer

class ImNotifyUserLambda(private val info: UuCommon.UU_UserLiteInfo,
                         private val handler: ShowImNotifyHandler
) : () -> Unit {
    override fun invoke() {
        handler.roomView.findCachedView<RelativeLayout>(R.id.rl_room_im_msg).show()
        // A pending hide task from an earlier banner must not hide this one early. A cancelled
        // Timer cannot accept new tasks, which is why a new instance replaces it.
        handler.roomView.imNotifyTimer?.cancel()
        handler.roomView.imNotifyTimer = Timer()
        // Stopping any running animation makes a repeated message restart its fade from fully
        // transparent.
        handler.roomView.findCachedView<RelativeLayout>(R.id.rl_room_im_msg).clearAnimation()
        val alphaAnimation = AlphaAnimation(0f, 1f)
        alphaAnimation.duration = 300L
        handler.roomView.findCachedView<RelativeLayout>(R.id.rl_room_im_msg).removeCallbacks(NoOpRunnable)
        ImageLoaderUtils.loadImage(handler.roomView.findCachedView<RoundedImageView>(R.id.room_im_image), info.urlImg.addHost())
        handler.roomView.findCachedView<TextView>(R.id.tv_room_new_im_nick).text = info.nickName
        handler.roomView.findCachedView<TextView>(R.id.tv_room_new_im_msg).text = ImController.getInstance()
                .getImMsgContent(handler.sendImMsgPush.imMsg)
        // The listener is built from this push and this sender, so a tap acts on the message now
        // shown.
        handler.roomView.findCachedView<RelativeLayout>(R.id.rl_room_im_msg).setOnClickListener(RoomViewShowImNotifyClickListener(handler.roomView, handler.sendImMsgPush, info))
        handler.roomView.findCachedView<RelativeLayout>(R.id.rl_room_im_msg).startAnimation(alphaAnimation)
        // hide the notification again after the fade-in and display time
        handler.roomView.imNotifyTimer?.schedule(ImNotifyHideTask(handler.roomView), 2300L)
    }
}
