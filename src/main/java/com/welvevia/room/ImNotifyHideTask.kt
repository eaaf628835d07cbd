package com.welvevia.room

import android.view.animation.AlphaAnimation
import android.widget.RelativeLayout
import com.welvevia.R
import com.rennonix.happy.hclibrary.base.view.onMainThread
import java.util.TimerTask

/**
 * Ends the IM notice bar of the room: fades it out over 300 ms (the bar hides when the fade ends)
 * and then lets the drama button come back.
 */
internal class ImNotifyHideTask(private val roomView: RoomView) : TimerTask() {
    override fun run() {
        onMainThread {
            val alphaAnimation = AlphaAnimation(1f, 0f)
            alphaAnimation.duration = 300L
            alphaAnimation.setAnimationListener(RoomViewShowImNotifyAnimationListener(roomView))
            roomView.findCachedView<RelativeLayout>(R.id.rl_room_im_msg).startAnimation(alphaAnimation)
            roomView.imNotifyTimer?.schedule(RoomViewShowImNotifyTimerTask(roomView), 300L)
        }
    }
}
