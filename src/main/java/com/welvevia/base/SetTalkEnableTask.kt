/*
 * Sends the inverse of canTalk as the mic status request, then stores canTalk locally only on
 * success.
 */
package com.welvevia.base

import com.welvevia.controller.MicController
import com.welvevia.utils.isOk

suspend fun setTalkEnableTask(canTalk: Boolean) {
    val rsp = MicController.get().awaitReqSetUserMicStatusReq(!canTalk)
    if (rsp.baseRsp.isOk()) {
        MicController.get().enableTalk = canTalk
    }
}
