/*
 * Reads the running package's version code and name from PackageManager, returning 0 or an empty
 * string when the lookup throws NameNotFoundException.
 */
package com.rennonix.happy.hclibrary.base.util

import android.content.Context
import android.content.pm.PackageManager
import com.rennonix.happy.hclibrary.common.AppHelper

object AppVersion {
    /**
     * The default context comes from AppHelper, so callers may omit it.
     */
    fun getVersionCode(context: Context = AppHelper.getContext()): Int {
        var versionCode = 0
        try {
            val pi = context.packageManager
                .getPackageInfo(context.packageName, 0)
            versionCode = pi.versionCode
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return versionCode
    }

    /**
     * No default context here, unlike getVersionCode.
     */
    fun getVersionName(context: Context): String {
        var versionName = ""
        try {
            val pi = context.packageManager
                .getPackageInfo(context.packageName, 0)
            versionName = pi.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        return versionName
    }
}
