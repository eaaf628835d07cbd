package com.welvevia.utils

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import com.rennonix.happy.hclibrary.base.ActivityLifecycleUtils
import com.rennonix.happy.hclibrary.base.util.AppVersion
import com.rennonix.happy.hclibrary.common.AppHelper
import com.welvevia.config.AppConfigManager

/**
 * Facts about this app build and the device it runs on.
 */
object AppUtils {

    /** Manifest meta-data naming the distribution channel. */
    private const val CHANNEL_META_KEY = "CHANNEL"

    private const val DEFAULT_CHANNEL = "official"

    /** The distribution channel from the manifest meta-data, "official" when none is set. */
    fun getChannel(): String {
        return try {
            val context = AppHelper.getContext()
            val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            info.metaData?.get(CHANNEL_META_KEY)?.toString()?.takeIf { it.isNotEmpty() } ?: DEFAULT_CHANNEL
        } catch (e: Exception) {
            DEFAULT_CHANNEL
        }
    }

    fun getAppId(): String = AppConfigManager.getAppId().toString()

    fun getVersionName(): String = AppVersion.getVersionName(AppHelper.getContext())

    /** A large-screen device (sw600dp and up counts as a tablet). */
    fun isTablet(context: Context = AppHelper.getContext()): Boolean {
        val layout = context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
        return layout >= Configuration.SCREENLAYOUT_SIZE_LARGE
    }

    fun getDeviceModel(): String = Build.MODEL ?: ""

    fun getDeviceBrand(): String = Build.BRAND ?: ""

    fun getModel(): String = getDeviceModel()

    fun getBrand(): String = getDeviceBrand()

    /** No activity of the app is started. */
    fun isAppInBackground(): Boolean = !ActivityLifecycleUtils.instance.isForeground

    /**
     * Whether web pages should open in the system WebView instead of X5: set by the
     * "prefer_system_webview" switch in the default settings.
     */
    fun preferSystemWebView(context: Context): Boolean {
        return context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
            .getBoolean("prefer_system_webview", false)
    }
}
