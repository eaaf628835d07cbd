/*
 * Queries privacy authority and updates the enter-room-hide flag from the reply.
 */
package com.welvevia.controller

import com.rennonix.UU.model.proto.nano.UuNoble
import com.rennonix.happy.hcservice.server.UuNobleServer

suspend fun MetaDataController.checkEnterRoomHide() {
    val rsp: UuNoble.UU_GetUserPrivacyAuthorityRsp = UuNobleServer.getUserPrivacyAuthorityReq(intArrayOf(3))
    // A non-zero ret or an empty list leaves the flag untouched; only status 1 sets it true.
    if (rsp.baseRsp.ret == 0) {
        if (rsp.privacyAuthorityList.isNotEmpty()) {
            UserController.getInstance().setEnterRoomHide(rsp.privacyAuthorityList[0].status == 1)
        }
    }
}
