/*
 * Shows a bubble image under a circle icon and wires the icon's click. When run, it adds a
 * 96dp-wide bubble to the room container, 58dp from the top and centred under the view's screen
 * position. The bubble is removed after two seconds. A click on the view removes the bubble early
 * while tipSeen is false and passes the circle id to roomView.onHandleUp.
 */
package com.welvevia.room

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import com.welvevia.R
import com.welvevia.op.OP
import com.welvevia.utils.setPreventClickListener
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.youyou.model.proto.nano.UuCommon

class CircleTipRunnable(
        private val view: View,
        private val tipSeen: Boolean,
        private val circleInfo: UuCommon.UU_CircleInfo,
        private val roomView: RoomView
) : Runnable {
    override fun run() {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        //在下面显示一个自己UI的View
        val newImg = ImageView(roomView.roomActivity as Context)
        newImg.setBackgroundResource(R.drawable.room_backtocircle_bubble)
        val r = RelativeLayout.LayoutParams(dpToPxInt(96), ViewGroup.LayoutParams.WRAP_CONTENT)

        r.topMargin = dpToPxInt(58)
        // With density 1, x 200 and width 100, the margin is 200 - 48 + 50 = 202, which centres
        // the 96px bubble at 250.
        r.marginStart = location[0] - dpToPxInt(48) + view.width / 2

        roomView.container.addView(newImg, r)

        roomView.container.postDelayed({
            roomView.container.removeView(newImg)
        }, 2000)

        view.setPreventClickListener {
            if (!tipSeen) {
                roomView.container.removeView(newImg)
            }
            roomView.onHandleUp(OP.CircleIdParam(circleInfo.circleId))
        }
    }
}
