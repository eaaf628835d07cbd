/*
 * Decides whether minor mode must be forced and replies 1 to Flutter if so, 0 otherwise. It also
 * caches the real-name auth info whenever the request returns ret 0.
 */
package com.elroro.methodchannel

import com.welvevia.controller.MetaDataController
import com.welvevia.controller.UserController
import com.welvevia.utils.successEx
import com.rennonix.happy.hclibrary.base.view.DateZodiacUtil
import com.rennonix.happy.hcservice.server.UuAccountServer
import io.flutter.plugin.common.MethodChannel

suspend fun checkMinorMode(initialAge: Int, result: MethodChannel.Result) {
    val rsp = UuAccountServer.getRealNameAuthReq()
    if (rsp?.baseRsp?.ret == 0) {
        UserController.instance.mRealNameAuthInfo = rsp.authInfo
    }
    // The verified birthday is used only when the request succeeded and authStatus is 10;
    // otherwise initialAge stands.
    val age =
        if (rsp == null || rsp.baseRsp.ret != 0 || rsp.authInfo.authStatus != 10) initialAge else DateZodiacUtil.getAge(
            rsp.authInfo.birthDay
        )
    // Age 0 is treated like an adult, as is forced mode being anything but 1, so both reply 0.
    if (MetaDataController.instance.isForceImmutarityMode != 1 || age >= 18 || age == 0) {
        result.successEx(0)
        return
    }
    val registerTime = UserController.instance.userInfo?.registerTime ?: 0
    val loginData = UserController.instance.loginMetaData
    // A missing register time or cutoff counts as 0, so registerTime 500 against a missing cutoff
    // gives 1, while 0 against 0 gives 0.
    if (registerTime > (loginData?.forceOpenMinorModelRegisterTime ?: 0)) {
        result.successEx(1)
    } else {
        result.successEx(0)
    }
}
