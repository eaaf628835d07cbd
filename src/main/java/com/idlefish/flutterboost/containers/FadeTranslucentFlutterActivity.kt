/*
 * Provides a translucent Flutter container that plays the fade-out/fade-in pair on every finish
 * path. It records the "path" extra so that Back on the circle sign-in page sends a close event to
 * Flutter instead of finishing.
 */
package com.idlefish.flutterboost.containers

import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import com.elroro.FlutterPage
import com.welvevia.FlutterBoostHelper
import com.welvevia.R
import java.util.HashMap

class FadeTranslucentFlutterActivity : TranslucentFlutterActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Portrait is forced only below Android O; newer versions keep whatever orientation is
        // declared elsewhere.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // A missing intent or extra leaves mPath as an empty string, which never matches the
        // sign-in page, so Back behaves normally.
        mPath = intent?.getStringExtra("path") ?: ""
    }

    var mPath = ""


    override fun finish() {
        super.finish()
        // Overriding the transition right after finish replaces the default exit animation with
        // the fade pair.
        overridePendingTransition(R.anim.fade_out, R.anim.fade_in)
    }

    override fun finishActivity(requestCode: Int) {
        super.finishActivity(requestCode)
        overridePendingTransition(R.anim.fade_out, R.anim.fade_in)
    }

    override fun finishAffinity() {
        super.finishAffinity()
        overridePendingTransition(R.anim.fade_out, R.anim.fade_in)
    }

    override fun onBackPressed() {
        // On the sign-in page Back only sends CLOSESIGNDIALOG with an empty map, leaving closing
        // to Flutter.
        if(mPath==FlutterPage.CircleSignIn.value){
            val map = HashMap<String, Any>()
            FlutterBoostHelper.sendEventToFlutter("CLOSESIGNDIALOG", map)
        }else{
            super.onBackPressed()
        }
    }

}
