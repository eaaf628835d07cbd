/*
 * When isBattle is set, fetches the battle in progress for the old channel and hangs it up if the
 * current user is its sender or target.
 */
package com.welvevia.controller

import com.rennonix.happy.hcservice.server.UuBattleServer

suspend fun releaseFloatRoomPK(isBattle: Boolean, oldChannelId: Int) {
    if (!isBattle) {
        return
    }
    // Stays 0 without user info.
    var uid = 0
    UserController.get().getUserInfo()?.let {
        uid = it.uid
    }
    val rsp = UuBattleServer.getDoingBattleInfoReq(oldChannelId, false)
    // Needs a successful reply, a positive round id and status 4.
    if (rsp.baseRsp.ret == 0 && rsp.roundId > 0 && rsp.battleStatus == 4) {
        // 挂起约战
        if (uid == rsp.targetBattle?.uid || uid == rsp.sendBattle?.uid) {
            UuBattleServer.hangUpBattleingReq(rsp.roundId)
        }
    }
}
