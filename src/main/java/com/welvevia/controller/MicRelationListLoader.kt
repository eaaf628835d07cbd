/*
 * Replaces ChannelController's micRelationList with the server's relation list for the given uids,
 * then posts MicRelationListChanged.
 */
package com.welvevia.controller

import com.welvevia.op.OP
import com.rennonix.happy.hcservice.server.UuRelationStarServer
import com.rennonix.happy.hclibrary.common.EventBusHelper
import kotlin.jvm.internal.Ref

suspend fun loadMicRelationList(uids: Ref.ObjectRef<List<Int>>) {
    // An empty uid list skips the request and leaves the old list untouched, yet the event below
    // is still posted.
    if (uids.element.isNotEmpty()) {
        val rsp = UuRelationStarServer.getChannelMicRelationListReq(ChannelController.instance.channelId,uids.element.toIntArray())
        ChannelController.instance.run {
            micRelationList.clear()
            micRelationList.addAll(rsp.channelMicRelationList)
        }
    }
    EventBusHelper.post(OP.MicRelationListChanged())
}
