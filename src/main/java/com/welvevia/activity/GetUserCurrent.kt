/*
 * Asks the server for the user's current scenes and, when scene code 3 is listed, fetches the
 * ongoing sweet date. If the date's uid matches the logged-in user, the Flutter recovery page
 * opens; otherwise the date's channel is joined through the room dispatcher. A response that is
 * not OK at either request ends the function silently.
 */
package com.welvevia.activity

import com.elroro.FlutterPage
import com.welvevia.FlutterBoostHelper
import com.welvevia.controller.UserController
import com.welvevia.floatroom.RoomDispatcher
import com.welvevia.utils.isOk
import com.rennonix.happy.hclibrary.base.view.withIO
import com.rennonix.happy.hcservice.server.UuAccountExtraServer
import com.rennonix.happy.hcservice.server.UuSweetDateServer

/**
 * 获取用户当前是否在甜蜜状态，若是则进入恢复页面或约会房间
 */
suspend fun MainActivity.getUserCurrent() {
    val rsp = UuAccountExtraServer.getUserCurrentSceneReq()
    if (isOk(rsp.baseRsp)){
        rsp.let {
            val list = rsp.currentSceneList
            //判断列表是否包含甜蜜状态
            if (list.contains(3)){
                val sRsp = UuSweetDateServer.getDoingSweetDateReq()
                if (isOk(sRsp.baseRsp)){
                    withIO {
                        val uid = sRsp.sweetDateInfo.uid
                        val userInfo = UserController.getInstance().userInfo
                        // If user info is null, this falls to the else branch, so the room is
                        // joined even when no user is loaded.
                        if (userInfo != null && uid ==  userInfo.uid){
                            FlutterBoostHelper.openPage(this@getUserCurrent, FlutterPage.SweetRecoveryPage, mutableMapOf<String, Any>())
                        }else{
                            RoomDispatcher.startRoom(this@getUserCurrent,sRsp.sweetDateInfo.doingChannelId,false,true,64,null,false,false,sweetDateRoundId = sRsp.sweetDateInfo.roundId)
                        }
                    }
                }
            }

        }

    }

}
