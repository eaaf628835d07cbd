/*
 * Fetches a user's relations from the relation server page by page, appends each page to tempList,
 * then replaces UserController's myActiveRelations with everything tempList holds. A non-zero ret
 * or a null list ends paging.
 */
package com.welvevia.controller

import com.rennonix.UU.model.proto.nano.UuRelationStar
import com.rennonix.happy.hcservice.server.UuRelationStarServer

suspend fun loadMyActiveRelations(uid: Int, status: Int, limit: Int,
                                  tempList: MutableList<UuRelationStar.UU_RelationTypeInfo>,
                                  more: Boolean, offset: Int) {
    var more = more
    var offset = offset
    while (more) {
        val relationRsp = UuRelationStarServer.getUidRelationInfoReq(uid, status, limit, offset)
        if (relationRsp.baseRsp.ret == 0 && relationRsp.relationList != null) {
            val relationList = relationRsp.relationList
            // A short or empty page stops the loop after this one: with limit 20, pages of 20 then
            // 5 take two requests.
            if (relationList.isEmpty() || relationList.size < limit) {
                more = false
            }
            offset += limit
            tempList.addAll(relationList)

        } else {
            more = false
        }
    }

    UserController.instance.myActiveRelations.clear()
    UserController.instance.myActiveRelations.addAll(tempList)
}
