/*
 * A login callback that retries with a token only when loginParsOk is false, and does nothing when
 * it is true.
 */
package com.welvevia.activity

import com.welvevia.controller.UserController
import com.rennonix.youyou.model.proto.nano.UuCommon

internal class LoginLambda2 (
    private val activity: SplashActivity
) : (Boolean, Boolean, Boolean, Boolean, UuCommon.UU_BanMsg?, Int) -> Unit {
    override fun invoke(isLogin: Boolean, loginParsOk: Boolean, loginGetInfoOk: Boolean, isBan: Boolean, banMsg: UuCommon.UU_BanMsg?, ret: Int) {
        if (!loginParsOk) {
            // The lambda parameters shadow invoke's parameters, so the forwarded values come from
            // the token login, not the first attempt.
            UserController.getInstance().loginWithToken { isLogin, loginParsOk, loginGetInfoOk, isBan, banMsg, ret ->
                activity.onLoginWithTokenResult(
                    isLogin, loginParsOk,
                    loginGetInfoOk, isBan,
                    banMsg, ret
                )
            }
        } 
    }
}
