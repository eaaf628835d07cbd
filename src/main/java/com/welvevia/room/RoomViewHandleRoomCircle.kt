/*
 * Looks up the circle bound to the current channel and shows its entry icon in the room. It maps
 * the channel id to a circle id, stores that id on the room and in ChannelController, and fetches
 * the circle's details. It then shows circleImg or partyCircleImg by channel type, or hides the
 * icon when the details fail. The first time, a CircleTipRunnable shows a tip bubble; afterwards a
 * plain click handler passes the circle id to onHandleUp.
 */
package com.welvevia.room

import com.dorratro.base.extensions.hide
import com.welvevia.controller.BbsController
import com.welvevia.controller.ChannelController
import com.welvevia.controller.CircleController
import com.welvevia.op.OP
import com.welvevia.utils.setPreventClickListener
import com.rennonix.happy.hclibrary.base.util.SpUtils
import com.rennonix.happy.hclibrary.base.view.visible

suspend fun RoomView.handleRoomCircle() {
    // Without a positive channel id nothing is requested and roomCircleId is left as it was.
    if (ChannelController.getInstance().channelId <= 0) {
        return
    }

    // Leaving this block early still joins the circle below
    run circle@{
        val channelCircleIds = CircleController.getInstance()
                .reqGetChannelCircleIds(intArrayOf(ChannelController.getInstance().channelId))
        if (channelCircleIds.baseRsp.ret != 0
                || channelCircleIds.channelCircleIds == null
                || channelCircleIds.channelCircleIds.isEmpty()) {
            return@circle
        }

        val roomCircleId = channelCircleIds.channelCircleIds[ChannelController.getInstance().channelId]
                ?: return@circle
        circleId = roomCircleId
        ChannelController.getInstance().roomCircleId = circleId

        val circleInfos = BbsController.getInstance().reqCircleById(listOf(circleId.toLong()), 1021)
        if (circleInfos.baseRsp.ret != 0
                || circleInfos.infoList == null
                || circleInfos.infoList.isEmpty()) {
            val view = if (ChannelController.getInstance().isJoyChannelType) {
                circleImg
            } else {
                partyCircleImg
            }
            view.hide()
            return@circle
        }
        val circleInfo = circleInfos.infoList[0]
        // The flag is read before it is written below, so the first run sees false, stores true at
        // once and shows the tip only that one time.
        val tipSeen = SpUtils.getDefault().getBoolean("RoomCircleTip", false)

        val view = if (ChannelController.getInstance().isJoyChannelType) {
            circleImg
        } else {
            partyCircleImg
        }
        view.visible()

        if (!ChannelController.getInstance().isJoyChannelType) {
            partyCircleName.text = circleInfo.circleName
            showStayMessage(circleInfo.circleName)
        }

        if (!tipSeen) {
            SpUtils.getDefault().putBoolean2("RoomCircleTip", true)
            view.post(CircleTipRunnable(view, tipSeen, circleInfo, this@handleRoomCircle))
        } else {
            view.setPreventClickListener {
                onHandleUp(OP.CircleIdParam(circleInfo.circleId))
            }
        }
    }

    // On an early exit this writes whatever circleId already held, so a failed lookup keeps the
    // previous circle id.
    ChannelController.getInstance().roomCircleId = circleId
}
