/*
 * Answers page JavaScript through two invoke overloads. The two-argument form reads user and
 * client values synchronously from UserController's instance. The three-argument form shows a
 * toast, or posts share, jump and idle-timer requests onto the event bus as OP.JsRequest for
 * another subscriber to handle. In either form, an unknown function name shows a toast naming the
 * function and returns an empty string. The op argument is only logged.
 */
package com.welvevia.ypwebview

import android.webkit.JavascriptInterface
import com.welvevia.controller.UserController
import com.welvevia.op.OP
import com.welvevia.utils.ToastUtils
import com.rennonix.happy.hclibrary.base.util.LogUtil2
import com.rennonix.happy.hclibrary.common.EventBusHelper

/**
 * [isOpenedPage] tells whether the page shown now is on the host of the page the app opened.
 */
class JsBridgeApi(private val isOpenedPage: () -> Boolean) {
    /**
     * Every branch yields a non-null String, and when userInfo is null the user fields fall back
     * to an empty string.
     */
    @JavascriptInterface
    operator fun invoke(op: String, funcName: String): String? {
        LogUtil2.logInfo("chromium ttJSBridge op= $op funcName=$funcName")
        return when (funcName) {
            "getMyUid" -> {
                // The uid goes through toString, so JS always receives text whatever its type.
                LogUtil2.logInfo("chromium ttJSBridge return uid =" + (UserController.Companion.instance.userInfo?.uid ?: ""))
                (UserController.Companion.instance.userInfo?.uid ?: "").toString()
            }
            "getToken" -> {
                LogUtil2.logInfo("chromium ttJSBridge return token")
                // a page that a link led to on another host gets no token
                if (isOpenedPage()) UserController.Companion.instance.gameToken else ""
            }
            "getMyAvatar" -> {
                UserController.Companion.instance.userInfo?.imgUrl ?: ""
            }
            "getMyNickname" -> {
                UserController.Companion.instance.userInfo?.nickName ?: ""
            }
            "getVersion" -> {
                "2.37.0"
            }
            else -> {
                ToastUtils.Instance.showToast("请升级客户端，当前版本不支持该方法:" + funcName)
                ""
            }
        }
    }

    @JavascriptInterface
    operator fun invoke(op: String, funcName: String, param: String): String? {
        LogUtil2.logInfo("chromium ttJSBridge op= $op funcName=$funcName param = $param")
        // Share, jump and both idle-timer names post a request and then fall through to the final
        // return. Each request carries funcName as its name, param as its payload and null as the
        // third field.
        when (funcName) {
            "showToast" -> {
                ToastUtils.Instance.showToast(param)
                return ""
            }
            "share" -> {
                LogUtil2.logInfo("chromium ttJSBridge Share url=$param")
                EventBusHelper.post(OP.JsRequest(funcName, param, null))
            }
            "jump" -> {
                EventBusHelper.post(OP.JsRequest(funcName, param, null))
            }
            "operate_disableIdleTimer" -> {
                EventBusHelper.post(OP.JsRequest(funcName, param, null))
            }
            "operate_enableIdleTimer" -> {
                EventBusHelper.post(OP.JsRequest(funcName, param, null))
            }
            else -> {
                ToastUtils.Instance.showToast("请升级客户端，当前版本不支持该方法:" + funcName)
                return ""
            }
        }
        return ""
    }
}
