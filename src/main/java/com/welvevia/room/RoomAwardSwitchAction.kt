/*
 * Applies the award switch values to the magic cube and spaceship entries in the bottom bar, run
 * at once on the caller's thread by updateCubeState. keepAliveFlag gates the cube entry and
 * joinedFlag gates the spaceship entry. When a flag is false, the matching ChannelController entry
 * and filter flags are cleared and the cell hides that entry.
 */
package com.welvevia.room

import com.welvevia.R
import com.welvevia.controller.ChannelController
import com.welvevia.view.roomPage.RoomBottomBarCell
import com.rennonix.happy.hclibrary.common.SDLog

/**
 * 根据房间奖励玩法开关更新魔方和飞船入口
 */
private class RoomAwardSwitchAction(
    private val roomView: RoomView,
    private val isNormalCubeOn: Boolean,
    private val isSuperCubeOn: Boolean
) :
    (() -> Unit) {
    override fun invoke() {
        // 小魔方
        if (roomView.keepAliveFlag) {
            // The switch values are used only here, so with keepAliveFlag false the cube is hidden
            // even if isSuperCubeOn is true.
            roomView.setKeepAliveState(isNormalCubeOn, isSuperCubeOn)
        } else {
            ChannelController.getInstance().magicCubeEntry = false
            ChannelController.getInstance().magicCubeEntryFilter = false
            roomView.findViewById<RoomBottomBarCell>(R.id.roomBottomWidgetCell).setShowCubeEntry(
                false
            )
        }
        SDLog.i(roomView.TAG, "hasShowSpaceShipTip " + roomView.joinedFlag)
        // 飞船
        if (roomView.joinedFlag) {
            // The spaceship is enabled whatever the switches say.
            roomView.setGiftFlag(true)
        } else {
            ChannelController.getInstance().spaceshipEntry = false
            ChannelController.getInstance().spaceshipEntryFilter = false
            roomView.findViewById<RoomBottomBarCell>(R.id.roomBottomWidgetCell)
                .setShowSpaceshipEntry(false)
        }
        SDLog.i(roomView.TAG, "hasShowSpaceShipTip " + roomView.joinedFlag)
    }
}

/** Shows or hides the cube and spaceship entries as the award switches say. */
internal fun updateCubeState(roomView: RoomView, isNormalCubeOn: Boolean, isSuperCubeOn: Boolean) {
    RoomAwardSwitchAction(roomView, isNormalCubeOn, isSuperCubeOn).invoke()
}
