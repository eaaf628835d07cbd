/*
 * Resolves a WeChat login for a new user by fetching the phone number tied to a one-key login
 * token, then checking whether that phone is already registered or bound. Depending on the answer,
 * it shows a tip, asks before binding, binds directly, or falls back to the manual bind-phone
 * screen. Loading is hidden on every path.
 */
package com.welvevia.activity

import com.welvevia.R
import com.welvevia.controller.HttpMetaDataController
import com.welvevia.utils.ToastUtils
import com.welvevia.utils.hideLoading
import com.welvevia.view.OneMsgTwoBtnDialog
import com.rennonix.UU.model.proto.nano.UuRegister
import com.rennonix.happy.hcservice.server.UuRegisterServer

/**
 * 一键登录-微信-新用户-进入绑定
 */
internal suspend fun newUserBind(
    activity: LoginActivity,
    token: String,
    wxCode: String,
    resp: UuRegister.UU_WxLoginNativeAppRsp
) {
    val getPhoneReq = UuRegisterServer.oneKeyLoginGetPhoneReq(
        token,
        activity.packageName, 2, true
    )
    // A non-zero ret means no phone came back, so the user goes to openBindPhone with the login
    // response's flag, code token and bind switch instead.
    if (getPhoneReq.baseRsp.ret == 0) {
        val checkRsp = HttpMetaDataController.getInstance()
            .reqCheckUserRegisterAndBindReq(getPhoneReq.phone)
        val baseRsp = checkRsp?.baseRsp
        // A null response, a missing baseRsp or a non-zero ret only hides loading, and no message
        // is shown.
        if (checkRsp != null && baseRsp != null && baseRsp.ret == 0) {
            hideLoading(activity)
            if (checkRsp.isAlreadyRegistered) {
                if (checkRsp.hasBind) {    //手机号已注册且已绑定
                    val text = activity.getString(R.string.tips_already_bind)
                    ToastUtils.show(text)
                } else {  //此手机号已注册但未绑定,可以进行绑定操作
                    // Only OPTION_YES continues, binding with isAlreadyBind true; any other option
                    // does nothing.
                    OneMsgTwoBtnDialog(activity)
                        .setMessage(
                            activity.getString(R.string.phone_already_registered)
                        )
                        .setOnOptionSelected { option ->
                            if (option == "OPTION_YES") {
                                activity.loginWithWxBind(
                                    openId = wxCode,
                                    codeToken = resp.codeInfoToken,
                                    account = getPhoneReq.phone,
                                    verify = getPhoneReq.randToken,
                                    isAlreadyBind = true
                                )
                            }
                        }
                        .show()
                }
            } else {  //新用户,进入绑定
                // For an unregistered phone, binding starts straight away with isAlreadyBind
                // false, using the phone and randToken from the one-key lookup.
                activity.loginWithWxBind(
                    openId = wxCode,
                    codeToken = resp.codeInfoToken,
                    account = getPhoneReq.phone,
                    verify = getPhoneReq.randToken,
                    isAlreadyBind = false
                )
            }
        } else {
            hideLoading(activity)
        }
    } else {
        hideLoading(activity)
        activity.openBindPhone(
            resp.loginFlag,
            resp.codeInfoToken,
            wxCode,
            resp.bindPhoneSwitch
        )
    }
}
