/*
 * Sends a relation-star apply request for the chat partner's uid with the given apply type and
 * source. A success message is logged only when the base response code is 0; other codes lead to
 * no action.
 */
package com.welvevia.im.ui

import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hcservice.server.UuRelationStarServer

internal class InsertRelationBindApplyMsgTask constructor(private val fragment: ChatFragment, private val applyType: Int, private val source: Int) {
    suspend fun run() {
        val rsp = UuRelationStarServer.relationStarApplyReq(fragment.getUserUid(), applyType, source)
        if (rsp.baseRsp.ret == 0) {
            SDLog.d(fragment.getPageName(), "relationStarApplyReq apply relation succ")
        }
    }
}
