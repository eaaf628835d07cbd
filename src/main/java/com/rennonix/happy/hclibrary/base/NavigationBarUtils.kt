/*
 * Reports the on-screen navigation bar height and watches the "navigationbar_is_min" setting so a
 * callback learns when the bar is shown or minimized. registerObserver stores the callback,
 * subscribes the observer and returns the current height; unregisterObserver removes the
 * subscription later. Devices reporting a hardware back or menu key are treated as having no bar,
 * so both calls do nothing and registration returns 0.
 */
package com.rennonix.happy.hclibrary.base

import android.content.Context
import android.database.ContentObserver
import android.os.Build
import android.os.Handler
import android.provider.Settings
import android.util.Log
import android.view.KeyCharacterMap
import android.view.KeyEvent
import android.view.ViewConfiguration

class NavigationBarUtils(val context: Context) {
    /**
     * Each change re-reads the setting; 0 sends the full bar height to the callback, any other
     * value sends 0. The Handler binds delivery to the constructing thread's looper.
     */
    private val navigationObserver: ContentObserver = object : ContentObserver(Handler()) {
        override fun onChange(selfChange: Boolean) {
            // The setting lives in Settings.System before Lollipop and Settings.Global from
            // Lollipop on; an absent setting reads as 0, meaning visible.
            val value = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                Settings.System.getInt(context.contentResolver, "navigationbar_is_min", 0)
            } else {
                Settings.Global.getInt(context.contentResolver, "navigationbar_is_min", 0)
            }
            Log.i(TAG, "onChange: $value")
            if (value == 0) {
                onChangeCallback?.invoke(navigationBarHeight)
            } else {
                onChangeCallback?.invoke(0)
            }
        }
    }
    val navigationBarHeight: Int
        get() {
            val resources = context.resources
            // The framework dimension is looked up by name, and the size comes back in pixels.
            val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
            val navigationBarHeight = resources.getDimensionPixelSize(resourceId)
            Log.i(TAG, "getNavigationBarHeight: $navigationBarHeight")
            return navigationBarHeight
        }

    private val isNavigationBarVisible: Boolean
        get() {
            // 判断是否显示虚拟按键
            val value = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                Settings.System.getInt(context.contentResolver, "navigationbar_is_min", 0)
            } else {
                Settings.Global.getInt(context.contentResolver, "navigationbar_is_min", 0)
            }
            // 0 表示显示
            return value == 0
        }
    /**
     * Stays null until registerObserver sets it, so a change seen before then notifies nobody.
     */
    var onChangeCallback: ((Int) -> Unit)? = null
        private set

    fun unregisterObserver() {
        // Uses the same guard as registerObserver, so an observer that was never registered is not
        // unregistered.
        if (!hasNavigationBar(context)) return
        context.contentResolver.unregisterContentObserver(navigationObserver)
    }

    fun registerObserver(onChangeCallback: ((Int) -> Unit)?): Int {
        //多少有些手机没有虚拟按键，不需要进行计算，
        if (!hasNavigationBar(context)) return 0
        this.onChangeCallback = onChangeCallback
        // 注册监听器去监听变化
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            context.contentResolver.registerContentObserver(Settings.System.getUriFor("navigationbar_is_min"), true, navigationObserver)
        } else {
            context.contentResolver.registerContentObserver(Settings.Global.getUriFor("navigationbar_is_min"), true, navigationObserver)
        }
        // The initial value follows the same rule the callback uses: full height when the setting
        // is 0, otherwise 0.
        return if (isNavigationBarVisible) navigationBarHeight else 0
    }

    fun hasNavigationBar(activity: Context): Boolean {
        //通过判断设备是否有返回键、菜单键(不是虚拟键,是手机屏幕外的按键)来确定是否有navigation bar
        val hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK)
        val hasMenuKey = ViewConfiguration.get(activity).hasPermanentMenuKey()
        Log.i(TAG, "checkDeviceHasNavigationBar ${(!hasMenuKey) && (!hasBackKey)}")
        // A bar is assumed only when neither key exists; a device with a back key returns false.
        return !(hasMenuKey || hasBackKey)
    }

    companion object {
        val TAG = "NavigationBarUtils"
    }
}
