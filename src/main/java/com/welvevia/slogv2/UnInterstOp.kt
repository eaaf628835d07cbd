/*
 * Sends a not-interested unlike request for a post, tagged with the view model's current
 * circleIndex as slogType.
 */
package com.welvevia.slogv2

import com.welvevia.viewmodel.SLogViewModel
import com.rennonix.happy.hcservice.server.UuBbsServer
import com.rennonix.youyou.model.proto.nano.UuCommon

//不感兴趣
suspend fun unInterstOp(info: UuCommon.UU_BbsInfo) {
    UuBbsServer.unlikeBbsReq(info.bbsId, single = false, slogType = SLogViewModel.getInstance().circleIndex)
}
