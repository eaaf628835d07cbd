/*
 * Fetches one drama by id from the game server, requests its owner's user info, then hands the
 * drama (or null on failure) to the callback on the main thread.
 */
package com.welvevia.controller

import com.rennonix.UU.model.proto.nano.UuPiaGame
import com.rennonix.happy.hcservice.server.UuPiaGameServer
import com.rennonix.happy.hclibrary.base.view.onMainThread
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.getDramaInfoById(
    id: Int,
    result: (UuPiaGame.UU_DramaInfo?) -> Unit
) {
    var rsp = UuPiaGameServer.batchGetDramaInfosReq(intArrayOf(id))
    // Needs ret 0 and at least one drama; only the first entry is used.
    if (rsp.baseRsp.ret == 0 && rsp.dramaList.isNotEmpty()) {
        var dramaInfo = rsp.dramaList[0]
        UserInfoStashController.getInstance().suspendBatchGetUserInfoList(listOf(dramaInfo.uid))

        onMainThread {
            result.invoke(dramaInfo)
        }
    } else {
        onMainThread {
            result.invoke(null)
        }
    }
}
