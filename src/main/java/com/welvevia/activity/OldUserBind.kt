/*
 * After a Wx login, this tries to bind the account's phone. It fetches the phone tied to the token
 * and checks whether that phone is already registered or bound. It then either starts a one-key
 * bind or shows a toast explaining why it cannot.
 */
package com.welvevia.activity

import com.welvevia.R
import com.welvevia.controller.HttpMetaDataController
import com.welvevia.controller.UserController
import com.welvevia.utils.ToastUtils
import com.welvevia.utils.hideLoading
import com.rennonix.UU.model.proto.nano.UuRegister
import com.rennonix.happy.hcservice.server.UuAccountServer

internal suspend fun LoginActivity.oldUserBind(
    token: String,
    resp: UuRegister.UU_WxLoginNativeAppRsp,
    wxCode: String
) {
    val pkg = this.packageName
    val declarePhoneRsp = UuAccountServer.afterLoginGetPhoneReq(token, pkg, true)
    val rsp = declarePhoneRsp
    val baseRsp = rsp.baseRsp
    // A missing base response or a nonzero ret falls back to the manual bind-phone screen, passing
    // on the flags and tokens from the login response.
    if (baseRsp == null || baseRsp.ret != 0) {
        hideLoading()
        openBindPhone(
            resp.loginFlag,
            resp.codeInfoToken,
            wxCode,
            resp.bindPhoneSwitch
        )
        return
    }
    val metaBaseRsp = HttpMetaDataController.instance.reqCheckUserRegisterAndBindReq(
        rsp.phone,
        UserController.instance.userInfo?.uid
    )
    val metaBaseRsp2 = metaBaseRsp?.baseRsp
    // If the registration check fails, loading is hidden and nothing else happens: no toast and no
    // new screen.
    if (metaBaseRsp == null || metaBaseRsp2 == null || metaBaseRsp2.ret != 0) {
        hideLoading()
        return
    }
    // An unregistered phone is bound using the fetched randToken. OldUserBindCallback gets the
    // result, so loading is not hidden here.
    if (!metaBaseRsp.isAlreadyRegistered) {
        UserController.instance.requestOneKeyBindPhone(
            rsp.phone,
            rsp.randToken,
            OldUserBindCallback(this, rsp)
        )
        return
    }
    hideLoading()
    // A registered phone cannot be bound again, and the toast says whether it is also already
    // bound.
    if (metaBaseRsp.hasBind) {
        ToastUtils.show(getString(R.string.tips_already_bind))
    } else {
        ToastUtils.show(getString(R.string.tips_already_registered))
    }
}
