/*
 * On click, shows the PK result dialog filled with a battle result built locally for the current
 * user. It launches a coroutine tied to the room view, fetches the current user's lite info and
 * indexes it by uid. It then fills a UU_BattleStatusChangeInf with fixed numbers, using the
 * current uid on both sides and the current channel id. Finally it opens PKResultDialog on the
 * room activity with that message, the user map and an optional channel info.
 */
package com.welvevia.room

import android.view.View
import com.welvevia.base.doLaunch
import com.welvevia.controller.ChannelController
import com.welvevia.controller.UserController
import com.welvevia.view.roomPK.PKResultDialog
import com.rennonix.UU.model.proto.nano.UuPush.UU_BattleChannelInfo
import com.rennonix.UU.model.proto.nano.UuPush.UU_BattleStatusChangeInf
import com.rennonix.happy.hcservice.server.UuAccountServer
import com.rennonix.happy.hcservice.server.UuChannelServer
import com.rennonix.youyou.model.proto.nano.UuCommon.UU_ChannelInfo
import com.rennonix.youyou.model.proto.nano.UuCommon.UU_UserLiteInfoV2

/**
 * 展示结果界面
 */
class PkResultClickListener(private val roomView: RoomView) : View.OnClickListener {

    override fun onClick(v: View?) {

        roomView.doLaunch {
            // With no logged-in user info the uid falls back to 0; a non-zero ret ends the
            // coroutine and shows no dialog.
            val rsp = UuAccountServer.batchGetUserInfoByUidV2Req(intArrayOf(UserController.current.userInfo?.uid?:0),true, 0)
            if(rsp.baseRsp.ret != 0){
                return@doLaunch
            }

            // LinkedHashMap keeps the server's order, and a repeated uid keeps its last entry.
            val friendUserInfoMap = LinkedHashMap<Int, UU_UserLiteInfoV2>()
            rsp.userLiteInfoList.forEach {
                friendUserInfoMap[it.uid] = it
            }

            val inf = UU_BattleStatusChangeInf()
            inf.winStarNum = 17
            inf.battleType = 1
            inf.battleChannelInfo = UU_BattleChannelInfo()
            inf.toBattleChannelInfo = UU_BattleChannelInfo()

            inf.battleChannelInfo.topUidList = intArrayOf(UserController.current.userInfo?.uid?:0)
            // With 100 against 99 below, the local side leads by one.
            inf.battleChannelInfo.value = 100
            inf.toBattleChannelInfo.uid = UserController.current.userInfo?.uid?:0
            inf.battleChannelInfo.channelId = ChannelController.current.channelId
            inf.battleChannelInfo.uid = UserController.current.userInfo?.uid?:0
            inf.toBattleChannelInfo.topUidList = intArrayOf(UserController.current.userInfo?.uid?:0)
            inf.toBattleChannelInfo.value = 99

            var channelInfo: UU_ChannelInfo? = null
            //battleType为2时拉取频道信息
            if(inf.battleType == 2){
                val channelInfoRsp = UuChannelServer.getChannelInfoReq(ChannelController.current.channelId,true)
                channelInfo = channelInfoRsp.channelInfo
            }

            PKResultDialog(roomView.roomActivity).showResult(inf,friendUserInfoMap,channelInfo)
        }
    }

}
