/*
 * Receives the one-key login SDK's status callback and turns a successful token into an account
 * flow. For status 1000, it parses the JSON result and takes its token, then, inside a coroutine,
 * exchanges it for a phone number and a random token. New users open registration, known users log
 * in, and a failed lookup is reported as an unrecognized phone. Every status except 1011 also
 * closes the SDK's auth screen and removes its listeners.
 */
package com.welvevia.activity

import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welvevia.base.doLaunch
import com.welvevia.utils.GsonUtil
import com.welvevia.utils.hideLoading
import com.welvevia.utils.showLoading
import com.rennonix.happy.hcservice.server.UuRegisterServer
import com.rennonix.happy.hclibrary.common.SDLog

/**
 * 一键登录闪验SDK token回调
 */
internal class ShanyanTokenCallback constructor(private val activity: LoginActivity) : OneKeyLoginListener {
    companion object{
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect?=null
    }
    override fun getOneKeyLoginStatus(i: Int, s: String?) {
        if (PatchProxy.proxy(
                arrayOf<Any?>(i, s),
                this,
                changeQuickRedirect,
                false,
                1176,
                arrayOf<Class<*>?>(Int::class.javaPrimitiveType, String::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // Status 1011 only clears oneKeyLoginAuthorized and returns before the SDK cleanup below.
        if (1011 == i) {
            activity.oneKeyLoginAuthorized = false
            return
        }
        if (1000 == i) {
            showLoading(activity)
            SDLog.i(activity.tagName, "用户点击登录获取token成功： _code==$i")
            val gson = GsonUtil.gson
            // The result string is read as a generic map, so the token is fetched by key and
            // turned into text with toString.
            val resultMap: Map<*, *> = gson.fromJson(
                s,
                HashMap::class.java
            )
            if (resultMap.containsKey("token")) {
                val token = resultMap["token"].toString()
                // Loading stays shown into oneKeyLogin for returning users; here it is hidden only
                // on the new-user and failed-lookup paths.
                activity.doLaunch {
                    val getPhoneReq =
                        UuRegisterServer.oneKeyLoginGetPhoneReq(
                            token,
                            activity.packageName,
                            2,
                            true
                        )
                    if (getPhoneReq.baseRsp.ret == 0) {
                        if (getPhoneReq.isNew) {
                            hideLoading(activity)
                            activity.openRegisterProfile(getPhoneReq.phone, getPhoneReq.randToken)
                        } else {
                            activity.oneKeyLogin(
                                getPhoneReq.phone,
                                getPhoneReq.randToken,
                                true
                            )
                        }
                    }else{
                        hideLoading(activity)
                        activity.onPhoneNotRecognized()
                    }
                }
            }
        } else {
            // Any status other than 1000 and 1011 reports the phone as unrecognized.
            activity.onPhoneNotRecognized()
        }
        OneKeyLoginManager.getInstance().finishAuthActivity()
        OneKeyLoginManager.getInstance().removeAllListener()
        OneKeyLoginManager.getInstance().unregisterOnClickPrivacyListener()
    }
}
