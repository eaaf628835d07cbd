package com.welvevia.utils.statusBar

import android.app.Activity
import android.view.View
import com.welvevia.utils.StatusBarUtil2

/**
 * Colour of the status bar icons and text.
 */
object StatusBarUtil {

    /** [darkFont] true: dark icons for a light bar; false: light icons for a dark bar. */
    fun setStatusBarMode(activity: Activity, darkFont: Boolean) {
        val decorView = activity.window.decorView
        decorView.systemUiVisibility = if (darkFont) {
            decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }

    /** A transparent bar over the content, icons as in [setStatusBarMode]. */
    fun setTranslucentStatusBar(activity: Activity, darkFont: Boolean) {
        StatusBarUtil2.setImmerseStatusBar(activity.window)
        setStatusBarMode(activity, darkFont)
    }
}
