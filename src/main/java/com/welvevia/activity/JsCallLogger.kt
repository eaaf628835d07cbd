/*
 * A singleton function that writes each JS callback string to the info log.
 */
package com.welvevia.activity

import com.rennonix.happy.hclibrary.base.util.LogUtil2

object JsCallLogger : Function1<String, Unit> {
    override fun invoke(logStr: String) {
        LogUtil2.logInfo("game chromium onJsCall back $logStr")
    }
}
