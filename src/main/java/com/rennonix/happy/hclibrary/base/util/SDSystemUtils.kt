/*
 * Asks for a garbage collection through System.gc, gated by switches in the app config and by a
 * minimum interval between requests.
 */
package com.rennonix.happy.hclibrary.base.util

import android.os.Build
import com.rennonix.happy.hclibrary.base.config.AppConfigHolder
import com.rennonix.happy.hclibrary.common.SDLog

object SDSystemUtils {

    private var lastGcTime: Long = 0

    fun requestGc() {

        SDLog.d("SDSystemUtils", "System.gc")
        val pastTime = System.currentTimeMillis() - lastGcTime
        SDLog.i("SDSystemUtils", "getAPPConfig AppConfig:" + AppConfigHolder.config)
        // Only an explicit false stops here; a null config or a null flag goes on.
        if (AppConfigHolder.config?.openSystemGc == false) {
            return
        }
        var os = AppConfigHolder.config
        if (os?.filterAndroidVer?.contains(Build.VERSION.SDK_INT) == true) {
            return
        }

        // The interval defaults to 1000 ms when the config or gcMinTime is null, so a call 600 ms
        // after the last request returns here.
        if (pastTime < (AppConfigHolder.config?.gcMinTime
                        ?: 1000))
            return
        SDLog.i("SDSystemUtils", "start System.gc")
        lastGcTime = System.currentTimeMillis()
        System.gc()
    }

}
