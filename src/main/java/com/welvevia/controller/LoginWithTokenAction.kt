/*
 * Tries a login with the access token saved in shared preferences and reports the outcome through
 * a LoginResult callback. With no stored token it calls back at once; otherwise it sends the token
 * through UserController.reqAccessTokenNativeAppReq and maps the response's return code to one of
 * the flags. At most one of the four Boolean arguments is true in any single call, and all four
 * are false for an unrecognised failure.
 */
package com.welvevia.controller

import android.text.TextUtils
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.rennonix.UU.model.proto.nano.UuRegister
import com.rennonix.happy.hclibrary.base.util.SpUtils
import com.rennonix.network.DataParseHandler
import com.rennonix.youyou.model.proto.nano.UuCommon
import com.welvevia.PrefKeys

/**
 * Arguments in order: no stored token, login succeeded, account banned, no network, the ban
 * message, and the server return code, which is 0 when absent.
 */
typealias LoginResult = (Boolean, Boolean, Boolean, Boolean, UuCommon.UU_BanMsg?, Int) -> Unit

class LoginWithTokenAction(private val controller: UserController,
                           private val result: LoginResult) : () -> Unit {


    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun invoke() {
        loginWithStoredToken()
    }

    private fun loginWithStoredToken() {
        val patch: PatchProxyResult = PatchProxy.proxy(arrayOf<Any>(),
                this,
                Companion.changeQuickRedirect,
                false,
                10172,
                arrayOf<Class<*>>(),
                Void.TYPE)
        if (patch.isSupported) {
            return
        }
        val accessToken = SpUtils.getDefault().getString(PrefKeys.accessToken)
        if (TextUtils.isEmpty(accessToken)) {
            // 直接登录
            result(true, false, false, false, null, 0)
            return
        }
        // This lambda runs only once the token request answers, so the result callback comes back
        // asynchronously here but synchronously on the empty-token path above.
        controller.reqAccessTokenNativeAppReq(accessToken) {
            val patch: PatchProxyResult = PatchProxy.proxy(arrayOf(it),
                    this,
                    Companion.changeQuickRedirect,
                    false,
                    10173,
                    arrayOf(UuRegister.UU_AccessTokenLoginRsp::class.java),
                    Void.TYPE)
            if (patch.isSupported) {
                return@reqAccessTokenNativeAppReq
            }
            val rspMsg: String? = if (it != null && it.baseRsp != null) it.baseRsp.rspMsg else null
            val ret = it?.baseRsp?.ret
            if (ret != null && ret == 0) {
                result(false, true, false, false, null, 0)
            } else if (ret != null && ret == 1007 || ret == 3110) {
                // loginResult,banMsg, 帐号被封
                result(false, false, true, false, it?.banMsg, ret!!)
            } else if (rspMsg == DataParseHandler.SendMessageResultType.noNetwork.value) {
                result(false, false, false, true, null, ret ?: 0)
            } else {
                // Any other outcome, including a null response, reports all flags false with the
                // return code or 0.
                result(false, false, false, false, null, ret ?: 0)
            }
        }
    }
}
