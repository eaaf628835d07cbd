/*
 * Makes one relation request for the given page, then on the main thread sets UserController's
 * myRelations to its relations, or to an empty list when ret is non-zero or the list is null.
 */
package com.welvevia.controller

import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hcservice.server.UuRelationStarServer
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.loadMyBinded(uid: Int, status: Int, limit: Int, offset: Int) {
    val relationRsp = UuRelationStarServer.getUidRelationInfoReq(uid, status, limit, offset)
    this.onMainThread {
        if (relationRsp.baseRsp.ret == 0 && relationRsp.relationList != null) {
            UserController.instance.myRelations.value = relationRsp.relationList.toList()
        } else {
            UserController.instance.myRelations.value = listOf()
        }

    }
}
