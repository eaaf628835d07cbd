/*
 * Requests main-page info for the given channel ids and resumes the caller's continuation with the
 * response, or with null when none arrives.
 */
package com.welvevia.controller

import com.welvevia.service.ChannelService
import com.rennonix.team.model.proto.nano.UuChannel
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

suspend fun mainPageInfoListNew(suspendCoroutine: CancellableContinuation<Array<UuChannel.UU_MainPageInfo>?>, idList: IntArray?) {
    if(null == idList) {
        return
    }
    val rsp = ChannelService.getInstance().requestMainPageInfoListReq(idList)
    if (null != rsp) {
        // Resumes only while the continuation is still active, for example not yet cancelled.
        if (suspendCoroutine.isActive) {
            suspendCoroutine.resume(rsp)
        }
    } else {
        if (suspendCoroutine.isActive) {
            suspendCoroutine.resume(null)
        }
    }
}
