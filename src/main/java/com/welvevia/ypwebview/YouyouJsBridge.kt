/*
 * Exposes three methods to page JavaScript that pass work to the injected JsCallInterface or post
 * a close event.
 */
package com.welvevia.ypwebview

import android.webkit.JavascriptInterface
import com.welvevia.op.OP
import com.rennonix.happy.hclibrary.base.util.LogUtil2
import com.rennonix.happy.hclibrary.common.EventBusHelper

class YouyouJsBridge(private val jsCallInterface: JsCallInterface<String>) {
    @JavascriptInterface
    fun postMessage(funcName: String, param: String?, seqid: String?): String {
        LogUtil2.logInfo("chromium youyouJSBridge funcName=$funcName $param  $seqid")
        // funcName is passed as the request's op.
        val py = jsCallInterface.request(funcName, seqid, param)
        // Blocks the bridge thread until the request has completed
        var result = ""
        py?.let {
            // Polls every 50 ms. A null Deferred returns an empty string at once, and one that
            // completed exceptionally makes getCompleted rethrow.
            while (!py.isCompleted) {
                Thread.sleep(50)
            }
            result = py.getCompleted()
        }
        return result
    }

    @JavascriptInterface
    fun closeWebView() {
        LogUtil2.logInfo("chromium youyouJSBridge closeWebView")
        EventBusHelper.post(OP.CloseWebViewEvent())
    }

    @JavascriptInterface
    fun gotoUserMainPage(jsonString: String?) {
        LogUtil2.logInfo("JsInterface gotoUserMainPage, param: $jsonString")
        // The returned Deferred is not awaited, and seqid is sent as an empty string.
        jsCallInterface.request("gotoUserMainPage","", jsonString)
    }
}
