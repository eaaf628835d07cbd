/*
 * Handles a login result with six values. When loginParsOk is true, it launches a coroutine on the
 * activity that fetches the real-name auth state, stores it in UserController, then either opens
 * the Flutter real-name page or goes to the main screen. When loginParsOk is false, all six values
 * are forwarded unchanged to onLoginWithTokenResult.
 */
package com.welvevia.activity

import com.elroro.FlutterPage
import com.welvevia.FlutterBoostHelper
import com.welvevia.base.doLaunch
import com.welvevia.controller.UserController
import com.rennonix.happy.hcservice.server.UuAccountServer
import com.rennonix.youyou.model.proto.nano.UuCommon

internal class LoginLambda1 (
    private val activity: SplashActivity
) : (Boolean, Boolean, Boolean, Boolean, UuCommon.UU_BanMsg?, Int) -> Unit {
    override fun invoke(isLogin: Boolean, loginParsOk: Boolean, loginGetInfoOk: Boolean, isBan: Boolean, banMsg: UuCommon.UU_BanMsg?, ret: Int) {
        if (loginParsOk) {

            activity.doLaunch {
                val getRealNameAuthReq = UuAccountServer.getRealNameAuthReq()
                // A null response or a nonzero ret goes straight to the main screen without
                // storing any auth info.
                if (getRealNameAuthReq != null && getRealNameAuthReq.baseRsp.ret == 0) {
                    UserController.getInstance().
                        mRealNameAuthInfo = getRealNameAuthReq.authInfo
                    // authStatus 10: real-name verification already passed
                    if (getRealNameAuthReq.authInfo.authStatus != 10) {
                        val params = linkedMapOf<String, Any>()
                        params["isForceJumpRealNameVerify"] = 1
                        FlutterBoostHelper.openPage(activity, FlutterPage.RealNameCertificationPage,params)
                    }else {
                        activity.toMain()
                        // Zero for both animation resources turns off the transition animation.
                        activity.overridePendingTransition(0, 0)
                    }
                    // This runs after either the Flutter page or the main screen has been opened.
                    activity.checkSuoLinkAndFinish()
                } else {
                    activity.toMain()
                    activity.overridePendingTransition(0, 0)
                    activity.checkSuoLinkAndFinish()
                }
            }
        } else {
            activity.onLoginWithTokenResult(
                isLogin, loginParsOk,
                loginGetInfoOk, isBan,
                banMsg, ret
            )
        }
    }
}
