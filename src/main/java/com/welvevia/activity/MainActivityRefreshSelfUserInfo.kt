/*
 * Suspending extension on the main activity that fetches the user's own info from the account
 * server and caches it in the user controller.
 */
package com.welvevia.activity

import com.welvevia.controller.UserController
import com.welvevia.utils.isOk
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hcservice.server.UuAccountServer

suspend fun MainActivity.refreshSelfUserInfo() {
    // A null reply or a non-ok base response leaves the cached info unchanged.
    UuAccountServer.getSelfUserInfoReq(false)?.apply {
        if (baseRsp.isOk()) {
            SDLog.i(tagName, "UU_UserInfoPush :${userInfo.prestigeLevelV2}")
            UserController.instance.userInfo = userInfo
        }
    }
}
