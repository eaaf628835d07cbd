/*
 * Fetches a circle's member list and, when the return code is zero, caches the member uids under
 * the circle id in the shared cardTypeMap.
 */
package com.welvevia.viewmodel

import com.rennonix.UU.model.proto.nano.UuBbs
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.EventBusHelper
import com.rennonix.happy.hcservice.server.UuBbsServer
import com.welvevia.op.OP
import kotlinx.coroutines.CoroutineScope

/**
 * 请求圈子成员列表，成功后缓存成员 uid 并发送事件
 */
suspend fun SLogViewModel.reqActiveMember(scope: CoroutineScope, circleId: Int) {
    val circleMemberListRsp =
        UuBbsServer.getCircleMemberListReq(circleId, 0, 20, 1)
    if (circleMemberListRsp.baseRsp.ret == 0) {
        SLogViewModel.cardTypeMap.put(circleId, circleMemberListRsp.uidList.toList())
        // The event is posted only after the map has been filled, so receivers that look up this
        // circle id find the new uids.
        scope.onMainThread {
            EventBusHelper.post(OP.CircleIdRef(circleId))
        }
    }
}
