/*
 * Fetches wiki info for one circle and posts the first returned entry to circleWikiInfo; a failed
 * call or an empty list leaves the LiveData unchanged.
 */
package com.welvevia.viewmodel

import com.rennonix.happy.hcservice.server.UuBbsServer

suspend fun CircleViewModel.updateCircleWikiInfo(circleId: Int){
    val resp = UuBbsServer.getBbsCircleWikiInfoReq(0, intArrayOf(circleId))
    val ok = (resp.baseRsp.ret == 0)
    if (!ok) {
        return
    }
    val infoList = resp.infoList
    if (infoList.isEmpty()) {
        return
    }
    val detail = infoList[0]
    this.circleWikiInfo.postValue(detail)
}
