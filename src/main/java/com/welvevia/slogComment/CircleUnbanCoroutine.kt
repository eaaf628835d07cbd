/*
 * Sends the circle ban-operation request for one user, toasting only on success.
 */
package com.welvevia.slogComment

import com.rennonix.happy.hcservice.server.UuBbsServer
import com.welvevia.utils.ToastUtils
import com.welvevia.utils.isOk

internal suspend fun circleUnbanCoroutine(circleId: Int, uid: Int) {
    // 2 is the unban operation type
    val req = UuBbsServer.operateCircleBanUserReq(circleId, uid, 2)
    // Non-ok responses show nothing.
    if (req.baseRsp.isOk()) ToastUtils.show("已恢复相关权限")
}
