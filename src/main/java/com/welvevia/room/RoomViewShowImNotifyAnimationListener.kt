/*
 * Hides the room view's rl_room_im_msg layout once the animation it listens to ends; start and
 * repeat events do nothing.
 */
package com.welvevia.room

import android.view.animation.Animation
import android.widget.RelativeLayout
import com.welvevia.R
import com.rennonix.happy.hclibrary.base.view.hide

internal class RoomViewShowImNotifyAnimationListener(private val roomView: RoomView) : Animation.AnimationListener {
    override fun onAnimationRepeat(p0: Animation?) {

    }

    override fun onAnimationEnd(p0: Animation?) {
        val rlRoomImMsg = roomView.findViewById<RelativeLayout>(R.id.rl_room_im_msg)
        rlRoomImMsg.hide()
    }

    override fun onAnimationStart(p0: Animation?) {

    }

}
