/*
 * Serves the tgame JS SDK. The four-argument invoke either answers at once or posts an
 * OP.JsBridgeCall carrying the callback name onto the event bus, leaving the reply to its
 * subscriber. The synchronous path builds JSON for two op and funcName pairs, the
 * supported-function list and a screen and system snapshot, and returns it Base64-encoded. The
 * two-argument form delegates with an empty param. Any other pair leaves info empty, so the caller
 * gets an empty result.
 */
package com.welvevia.ypwebview

import android.os.Build
import android.util.Base64
import android.webkit.JavascriptInterface
import com.welvevia.op.OP
import com.welvevia.utils.AppUtils
import com.welvevia.utils.DensityUtils
import com.rennonix.happy.hclibrary.TtConfig
import com.rennonix.happy.hclibrary.base.util.LogUtil2
import com.rennonix.happy.hclibrary.base.view.dpToPxInt
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.EventBusHelper
import org.json.JSONArray
import org.json.JSONObject

class TgameJsBridge {
    @JavascriptInterface
    operator fun invoke(op: String, funcName: String, param: String?, callBack: String?): String? {
        LogUtil2.logInfo("chromium ttJSBridge op= $op funcName=$funcName param = $param callBack = $callBack")
        // Without a callback the call is answered synchronously
        when {
            // Null and empty callBack both count as absent. A null param becomes an empty string
            // on either path, and the posting path returns an empty string at once.
            callBack.isNullOrEmpty() -> return invoke(op, funcName, param ?: "")
            else -> EventBusHelper.post(OP.JsBridgeCall(op, funcName, param ?: "", callBack))
        }
        return ""
    }

    @JavascriptInterface
    operator fun invoke(op: String, funcName: String, param: String): String? {
        LogUtil2.logInfo("chromium ttJSBridge op= $op funcName=$funcName ")

        // info is typed Any so it can hold a JSONObject while being filled; each matched branch
        // turns it back into a String, which the cast before encoding requires.
        var info: Any = ""
        when (op) {
            "tgame_sdk" -> {
                when (funcName) {
                    "supportFunctions" -> {
                        // The response holds ret 0, an empty msg and the seven names as a JSON
                        // array under result.
                        var result = JSONArray()
                        result.put("login")
                        result.put("getMyUserInfo")
                        result.put("getSystemInfoSync")
                        result.put("gameLoadSuccess")
                        result.put("gameAllReady")
                        result.put("backToApp")
                        result.put("getInnerInfo")
                        info = JSONObject()
                        info.put("ret", 0)
                        info.put("msg", "")
                        info.put("result", result)
                        info = info.toString()
                    }
                }
            }
            "tgame_system" -> {
                when (funcName) {
                    "getSystemInfoSync" -> {
                        info = JSONObject()
                        info.put("screenWidth", DensityUtils.getScreenWidth(AppHelper.getContext()))
                        info.put("screenHeight", DensityUtils.getScreenHeight(AppHelper.getContext()))
                        // Window size is reported as equal to screen size.
                        info.put("windowWidth", DensityUtils.getScreenWidth(AppHelper.getContext()))
                        info.put("windowHeight", DensityUtils.getScreenHeight(AppHelper.getContext()))
                        // Game bounds are in pixels: if 150 dp is 300 px and 100 dp is 200 px, a
                        // 2000-px-high screen gives gameTop 300 and gameBottom 1800.
                        info.put("gameTop", 150.dpToPxInt())
                        info.put("gameBottom", DensityUtils.getScreenHeight(AppHelper.getContext()) - 100.dpToPxInt())
                        info.put("gameLeft", 0)
                        info.put("gameRight", DensityUtils.getScreenWidth(AppHelper.getContext()))
                        info.put("statusBarHeight", 0)
                        info.put("clientVersion", "2.37.0")
                        // system is the API level integer, for example 33, not a version name.
                        info.put("system", Build.VERSION.SDK_INT)
                        info.put("platform", "Android")
                        info.put("appName", "sd")
                        info.put("model", AppUtils.getModel())
                        info.put("pixelRatio", AppHelper.getResources(AppHelper.getContext()).displayMetrics.density)
                        info.put("brand", AppUtils.getBrand())
                        // Debug is checked first, so it wins over the gray tier; if neither holds,
                        // env is 3.
                        if (TtConfig.isDebug()) {
                            info.put("env", 1)
                        } else if (TtConfig.isTierGray()){
                            info.put("env", 2)
                        } else {
                            info.put("env", 3)
                        }
                        info = info.toString()
                    }
                }
            }
        }

        // The result goes back to JS as Base64 of the UTF-8 text
        var encoded = ((info as String).toByteArray())
        // NO_WRAP keeps the output free of line breaks.
        return Base64.encodeToString(encoded, Base64.NO_WRAP)
    }


    @JavascriptInterface
    operator fun invoke(op: String, funcName: String): String? {
        return invoke(op, funcName, "")
    }

}
