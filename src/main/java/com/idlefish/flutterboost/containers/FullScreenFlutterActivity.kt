/*
 * Turns the normal-theme Flutter container full screen in onCreate, after the superclass setup. It
 * first makes the status bar transparent with layout-behind flags on Lollipop and later, then sets
 * an immersive-sticky flag set that hides both the status and navigation bars. Finally it adds the
 * window FLAG_FULLSCREEN.
 */
package com.idlefish.flutterboost.containers

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager

class FullScreenFlutterActivity : NormalThemeFlutterActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            // Color int 0 has zero alpha, so the status bar is fully transparent.
            window.statusBarColor = 0//状态栏标识栏设置为透明颜色
        }
        // This assignment replaces the value set above rather than adding to it; the two layout
        // flags from that block are included again here.
        window.decorView.systemUiVisibility =
            ((View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_LOW_PROFILE
                    or View.SYSTEM_UI_FLAG_IMMERSIVE
                    or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY))


        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
    }

}
