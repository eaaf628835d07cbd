package com.welvevia.utils

import android.app.Activity
import android.os.Build

/**
 * Facts about the screen cut-out (notch) of the device a screen runs on.
 */
object ScreenUtil {

    /** Whether the screen has a cut-out at the top (needs the window attached, API 28+). */
    fun isHeardScreen(activity: Activity): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return false
        }
        val cutout = activity.window?.decorView?.rootWindowInsets?.displayCutout ?: return false
        return cutout.safeInsetTop > 0 || cutout.boundingRects.isNotEmpty()
    }

    /**
     * Height in px at the top that content must keep clear of: the cut-out's safe inset, or the
     * status bar where there is none.
     */
    fun getTopSafeHeight(activity: Activity): Int {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val cutout = activity.window?.decorView?.rootWindowInsets?.displayCutout
            if (cutout != null && cutout.safeInsetTop > 0) {
                return cutout.safeInsetTop
            }
        }
        val resources = activity.resources
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }
}
