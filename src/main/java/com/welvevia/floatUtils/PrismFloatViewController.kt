/*
 * Keeps one floating overlay view on screen through WindowManager, created on demand and shown or
 * hidden as the app moves between foreground and background. The lifecycle listener registered in
 * init calls showFloatView and hideFloatView, which only toggle visibility of an existing view.
 * showOrRequestPermission is the entry point: it checks isFloatSupported, then creates the view
 * right away or asks OverlayHelper for permission first. showPrismView creates the view once and
 * clears both floatView and windowManager on failure, so a later call starts over.
 * handleActivityResult sends a matching result to delayTryShowFloatView, which checks overlay
 * permission again with fallbacks for Android 8.0.
 */
package com.welvevia.floatUtils

import android.Manifest
import android.app.Activity
import android.app.AppOpsManager
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Rect
import android.os.Build
import android.provider.Settings
import android.view.View
import android.view.WindowManager
import com.seltatra.PrismManager
import com.seltatra.view.FloatPrismView
import com.seltatra.view.PrismView
import com.seltatra.view.PrismViewUtils
import com.tencent.mars.comm.PlatformComm
import com.welvevia.MainApplication
import com.welvevia.R
import com.welvevia.controller.MetaDataController
import com.welvevia.floatUtils.permission.OverlayHelper
import com.rennonix.happy.hclibrary.TtConfig
import com.rennonix.happy.hclibrary.base.ActivityLifecycleUtils
import com.rennonix.happy.hclibrary.base.util.LogUtil2
import com.rennonix.happy.hclibrary.base.view.isGone
import com.rennonix.happy.hclibrary.base.view.show
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.common.AppHelper
import com.rennonix.happy.hclibrary.common.SDLog
import java.util.concurrent.CopyOnWriteArrayList

object PrismFloatViewController {

    /**
     * Stays null until showPrismView succeeds; while it is null, showFloatView and hideFloatView
     * do nothing.
     */
    private var floatView :PrismView?= null

    val tag = "PrismFloatViewControler"

    private val enabled = true //用来控制悬浮窗开关

    private val listeners = CopyOnWriteArrayList<FriendListener>()

    private var windowManager : WindowManager ?= null

    private val requestCode =20001
    
    /**
     * Runs on first access to the object, so foreground and background changes before that point
     * are not seen.
     */
    init {
        //添加应用前后台监听
        ActivityLifecycleUtils.instance.listeners.add(object : ActivityLifecycleUtils.LifecycleAdapter() {
            override fun onForeground() {
                SDLog.i(tag, "onForeground")
                showFloatView()
            }

            override fun onBackground() {
                SDLog.i(tag, "onBackground")
                hideFloatView()
            }
        })
    }

    fun hideFloatView(){
        // Posted to the main thread so callers on any thread can use it; the view is hidden but
        // stays attached, so it keeps its window position.
        onMainThread {
            if(floatView!=null){
                (floatView as View).isGone()
            }
        }
    }

    fun showFloatView(){
        onMainThread {
            if(floatView!=null){
                (floatView as View).show()
            }
        }
    }

    fun hasOverlayPermission(): Boolean {
        return OverlayHelper.getInstance().hasOverlayPermission(MainApplication.instance)
    }

    fun showOrRequestPermission(activity: Activity){
        // When floating is not supported, the method returns without asking for permission.
        if (!isFloatSupported()) {
            return
        }
        if (hasOverlayPermission()) {
            showPrismView()
        } else {
            // A denial leaves things as they are; the view is only created when the callback gets
            // true.
            requestOverlayPermission(activity) { allowed ->
                if (allowed) {
                    showPrismView()
                }
            }
        }
    }

    fun requestOverlayPermission(context: Context, callback: (Boolean) -> Unit) {
        OverlayHelper.getInstance().requestOverlayPermission(context, callback)
    }

    /**
     * 判断悬浮窗总开关是否开启，且系统版本高于android 8.0
     */
    fun isFloatSupported(): Boolean {
        // All three must hold. SDK_INT > 26 means API 27 and up, so a device on API 26 gets false.
        return enabled && TtConfig.isDebug() && Build.VERSION.SDK_INT > 26
    }

    /**
     * Lazily obtains the WindowManager used for the float view
     */
    fun initWindowManager(context: Context) {
        // The first context passed in decides the WindowManager, and later calls reuse it until it
        // is reset to null.
        if (windowManager == null) {
            windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        }
    }


    fun showPrismView() {
        if (!hasOverlayPermission()) {
            return
        }
        SDLog.e(tag, "showPrismView")
        try {
            // The view is built only once; calling again while floatView is set does nothing, even
            // if the view is hidden.
            if (floatView == null) {
                PrismManager.init(MainApplication.instance as Application, ActivityLifecycleUtils.instance.getTopActivity())
                initWindowManager(MainApplication.instance)
                floatView = FloatPrismView(MainApplication.instance)
                floatView!!.windowManager = windowManager!!
                val params = FloatViewController.createTopLayoutParams((floatView!! as View).layoutParams, MainApplication.instance)
                // Both offsets are multiples of the hc_one_dp dimension. With that at 3.0 and
                // screenWith at 1080, y = 1131 and x = 1080 − 240 = 840.
                params.y = (AppHelper.getDimension(R.dimen.hc_one_dp) * 377).toInt()
                params.x = MetaDataController.instance.screenWith - (AppHelper.getDimension(R.dimen.hc_one_dp) * 80).toInt()

                windowManager?.addView(floatView as View, params)
                // Kept on the view after addView, with bounds set to the full screen, so the view
                // can move itself later.
                floatView!!.winLayoutParams = params
                PrismViewUtils.setBounds(floatView!!, Rect(0, 0, MetaDataController.instance.screenWith, MetaDataController.instance.screenHeight))
            }
        }
        catch (ex: Exception) {
            SDLog.e(tag, ex)
            try {
                // Removal is tried only if the view was attached; a failure before addView skips
                // straight to the reset.
                if (null != (floatView) && null != (floatView as View).parent) {
                    windowManager?.removeViewImmediate(floatView as View)
                    PrismManager.reportIfNeeded()
                }
                // Clearing both lets the next showPrismView build a new view and fetch the
                // WindowManager again.
                floatView = null
                windowManager = null
            } catch (e: Exception) {
                LogUtil2.logException(e)
            }

        }


    }

    fun handleActivityResult(activity: Activity, requestCode: Int, resultCode: Int): Boolean {
         // The code compares against FloatViewController.getFloatId() and ignores resultCode.
         // Returning true marks the result as handled.
         if (requestCode == FloatViewController.getFloatId()) {
            delayTryShowFloatView(activity)
            return  true
             }
        return false
    }

    private fun delayTryShowFloatView(activity: Activity) {
        SDLog.e(FloatViewController.getTag(), "delayTryShowFloatView")
        try {
            // Below Android M nothing is checked and nothing is shown.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                var isOpen = Settings.canDrawOverlays(activity)
                if (Settings.canDrawOverlays(activity)) {
                    showPrismView()
                } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
                    // Android 8.0 上再用应用 Context 检查一次
                    isOpen = Settings.canDrawOverlays(MainApplication.instance.applicationContext)
                    if (isOpen) {
                        showPrismView()
                    } else {
                        // Last fallback on 8.0: read the app-op mode for the system alert window.
                        val mAppOpsManager = activity.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
                        val mode = mAppOpsManager
                            .checkOpNoThrow(
                                AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW,
                                android.os.Process.myUid(), activity.packageName
                            )
                        SDLog.d(
                            tag,
                            AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW + ": mode=" + mode
                        )
                        // When the mode is IGNORED or ALLOWED, the manifest permission check
                        // through PlatformComm.context decides whether to show.
                        if (mode == AppOpsManager.MODE_IGNORED || mode == AppOpsManager.MODE_ALLOWED) {
                            val permissionCheck = PlatformComm.context.checkCallingOrSelfPermission(Manifest.permission.SYSTEM_ALERT_WINDOW)
                            if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
                                SDLog.i(tag, "checkCallingOrSelfPermission true")
                                isOpen = true
                                showPrismView()
                            }
                        }
                    }
                }
                SDLog.i("PermissionRequest", "open = $isOpen")
            }
        } catch (e: Exception) {
            // Failures here are only logged; the view stays unshown.
            SDLog.e(tag, e)
        }

    }
}
