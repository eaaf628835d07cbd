/*
 * Asks the server for the like count of the cell's user and passes it to the cell's initLikeState
 * on the main thread. If the cell has no user info, it returns without sending any request.
 */
package com.welvevia.view.slog

import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hcservice.server.UuBbsServer
import kotlinx.coroutines.CoroutineScope

class GetAllBbsLikeNumReqCoroutine(private val cell: PersonalHeadCell) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val userInfo = cell.userLiteInfo ?: return
        // The single uid is sent as a one-element array, and the response's likeCount is used
        // directly.
        val retAll = UuBbsServer.getAllBbsLikeNumReq(intArrayOf(userInfo.uid))
        retAll.let { rsp ->
            scope.onMainThread {
                cell.initLikeState(rsp.likeCount, userInfo)
            }
        }
    }
}
