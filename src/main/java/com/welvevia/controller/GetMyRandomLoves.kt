/*
 * Fetches the user's random lover list with an empty id array, then hands the response to
 * MyRandomLovesLambda on the main thread.
 */
package com.welvevia.controller

import com.rennonix.UU.model.proto.nano.UuRandomLover
import com.rennonix.happy.hcservice.server.UuRandomLoverServer
import com.rennonix.happy.hclibrary.base.view.onMainThread
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.getMyRandomLoves() {
    val ids = intArrayOf()
    // A null response ends the call before anything reaches the UI.
    val randomLoverUserListRsp: UuRandomLover.UU_GetRandomLoverUserListRsp = UuRandomLoverServer.getRandomLoverUserListReq(ids) ?: return
    onMainThread(MyRandomLovesLambda(randomLoverUserListRsp))
}
