/*
 * Reads server switches and sets the room's award-game flags from them. Scene 4 of the account
 * switch list sets joinedFlag, and the two magic-gift switch requests decide keepAliveFlag. A
 * failed or missing response counts as off for the gift switches and leaves joinedFlag unchanged.
 * When either flag is on, the award-game state is refreshed, and the cube state is then pushed to
 * the UI.
 */
package com.welvevia.room

import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hcservice.server.UuAccountExtraServer
import com.rennonix.happy.hcservice.server.UuMagicGiftServer
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.handleRoomAwardGameSwitch(roomView: RoomView) {
    val req = UuAccountExtraServer.getSwitchListReq(intArrayOf(4))

    if (req != null && req.baseRsp.ret == 0) {
        val switchDetailList = req.switchDetailList
        if (switchDetailList == null || switchDetailList.isEmpty()) {
            SDLog.i(
                roomView.TAG, "Get switchDetail failed")
        } else {
            for (switch in switchDetailList) {
                SDLog.i(
                    roomView.TAG, "switchScene:" + switch.switchUsageScene + " status:" + switch.switchAndroid)
                when(switch.switchUsageScene){
                    4 -> {
                        // Only values 1 and 2 change joinedFlag; any other value keeps its
                        // previous setting.
                        when(switch.switchAndroid){
                            1 -> roomView.joinedFlag = true
                            2 -> roomView.joinedFlag = false
                        }
                        SDLog.i(
                            roomView.TAG, "isSpaceShipOn ${switch.switchAndroid}")
                    }
                    1 -> {

                    }
                    2 -> {

                    }
                }
            }
        }
    } else {
        SDLog.i(
            roomView.TAG, "Get switchDetail failed")
    }

    // Argument 0 is read as the normal cube and 1 below as the super cube; either one being on
    // makes keepAliveFlag true.
    val reqNormalCube = UuMagicGiftServer.getMagicGiftSwitchReq(0)
    val isNormalCubeOn = reqNormalCube != null && reqNormalCube.baseRsp.ret == 0 && reqNormalCube.androidOn
    SDLog.i(
        roomView.TAG, "isNormalCubeOn $isNormalCubeOn")

    val reqSuperCube = UuMagicGiftServer.getMagicGiftSwitchReq(1)
    val isSuperCubeOn = reqSuperCube != null && reqSuperCube.baseRsp.ret == 0 && reqSuperCube.androidOn
    SDLog.i(
        roomView.TAG, "isSuperCubeOn $isSuperCubeOn")

    roomView.keepAliveFlag = isNormalCubeOn || isSuperCubeOn
    if (roomView.keepAliveFlag || roomView.joinedFlag) {
        roomView.refreshAwardGameState()
    }
    // updateCubeState runs on the main thread through onMainThread with this scope, after both
    // flags have been set.
    onMainThread(this) {
        roomView.apply {
            updateCubeState(roomView, isNormalCubeOn, isSuperCubeOn)
        }
    }
}
