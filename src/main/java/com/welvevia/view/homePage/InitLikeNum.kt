/*
 * Fetches the like count for one uid, stores it on the header cell, then refreshes its displayed
 * count on the main thread.
 */
package com.welvevia.view.homePage

import com.welvevia.controller.UserController
import com.rennonix.happy.hcservice.server.UuBbsServer
import com.rennonix.happy.hclibrary.base.view.onMainThread
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.initLikeNum(
        view: MePageHeadCell,
        req: Int = UserController.getInstance().getUserInfo()?.uid ?: 0
) {
    val rsp = UuBbsServer.getAllBbsLikeNumReq(intArrayOf(req))
    // A missing map or uid entry yields 0.
    view.likeNum = rsp.uidsNum?.get(req) ?: 0
    onMainThread {
        view.updateLikeCount()
    }
}
