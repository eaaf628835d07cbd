/*
 * Fetches the drama in use for this channel, stores the first entry as dramaInfo and loads its
 * owner's user info before reporting.
 */
package com.welvevia.controller

import com.rennonix.happy.hcservice.server.UuPiaGameServer
import com.rennonix.happy.hclibrary.base.view.onMainThread
import kotlinx.coroutines.CoroutineScope

suspend fun ChannelController.reqRoomDramaInfoUsing(scope: CoroutineScope, result: (Boolean) -> Unit) {
    var res = false
    val rsp = UuPiaGameServer.getDramaInUseReq(channelId)
    if (rsp.baseRsp.ret == 0 && rsp.dramaList.isNotEmpty()) {
        rsp.dramaList[0]?.let {
            dramaInfo = it
            UserInfoStashController.instance.suspendBatchGetUserInfoList(listOf(it.uid))
            res = true
        }
    }
    // Runs on the main thread even on failure. It passes false for an error code, an empty list or
    // a null first entry.
    onMainThread(scope, {
        result(res)
    })
}
