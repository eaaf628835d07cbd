/*
 * Sends a circle moderation operation for one post to the server and, only when the call succeeds,
 * reacts locally. It may notify the poster or show a toast, then tells Flutter and posts an event
 * bus message carrying the type and model.
 */
package com.welvevia.viewmodel

import com.welvevia.controller.UserController
import com.welvevia.FlutterBoostHelper
import com.welvevia.op.OP
import com.welvevia.utils.ToastUtils
import com.rennonix.happy.hcservice.server.UuBbsServer
import com.rennonix.happy.hcservice.server.UuImServer
import com.rennonix.happy.hclibrary.common.EventBusHelper

suspend fun operateCircleSlog(circleId: Int,slogId: Long,operateType: Int,model: SLogViewModel.BbsItem){
    val resp =  UuBbsServer.operateCircleBbsReq(circleId,slogId, intArrayOf(operateType))
    val isOK = resp.baseRsp.ret == 0
    if (!isOK) {
        return
    }
    when(operateType){
        // Types 1 and 2 message the poster through the secretary channel unless the current user
        // is the poster; type 3 only shows a toast.
        1,2 -> {
            val slogUid = model.bbsInfo.pubUid
            val currentUID = UserController.instance.getUserInfo()?.uid
            // When no current user info is available, the message is still sent.
            if (currentUID == null || slogUid != currentUID) {
                UuImServer.sendSecretaryMsgReq(
                    model.bbsInfo.pubUid, "【滴滴滴！你发布的内容被管理员推荐/置顶了！】",
                    "快去圈子看看吧！", "youyou://circle_detail?circleId=$circleId&wherefrom=100"
                )
            }
        }

        3 -> {
            ToastUtils.Instance.show("该动态已被屏蔽")
        }
    }
    // Any other operate type skips the when and still reaches these notifications.
    FlutterBoostHelper.sendEventToFlutter(
        "UpdateOperateSlogType", hashMapOf(
            "bbsId" to "$slogId",
            "type" to operateType
        )
    )
    EventBusHelper.post(OP.SlogModeWithIndex(operateType,model))

}
