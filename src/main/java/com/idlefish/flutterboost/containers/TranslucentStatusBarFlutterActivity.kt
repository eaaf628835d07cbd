package com.idlefish.flutterboost.containers

import android.graphics.Color
import android.os.Bundle
import com.welvevia.utils.statusBar.StatusBarUtil

/**
 * Inherits NormalThemeFlutterActivity's permission and location handling and adds a transparent
 * status bar.
 */
class TranslucentStatusBarFlutterActivity : NormalThemeFlutterActivity(){

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setTranslucentStatusBar(this, false)
        window.run {
            // make sure the decor view is created before styling the status bar
            decorView
            statusBarColor = Color.TRANSPARENT
        }
    }
}
