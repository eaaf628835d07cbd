/*
 * Fetches circle info for the view model's circle id, stores the first result there, then calls
 * callBindCircleName inside withIO.
 */
package com.welvevia.view.slog

import com.rennonix.happy.hcservice.server.UuBbsServer
import com.rennonix.happy.hclibrary.base.view.withIO

suspend fun VideoDialog.loadCircleInfo() {
    val circleIds = IntArray(1)
    circleIds[0] = slogViewModel!!.bbsInfo.circleId
    val rsq = UuBbsServer.batchGetCircleInfoReq(circleIds)
    // With a null or empty response, nothing is stored and the name is not bound.
    if (rsq.infoList.isNullOrEmpty()) {
        return
    }
    val infoList = rsq.infoList[0]
    slogViewModel?.circleInfo = infoList
    withIO {
        callBindCircleName()
    }

}
