/*
 * Serves as a base FlutterBoost container activity that waits for the default cached engine before
 * running the superclass onCreate. When the activity pauses while finishing, it hides the soft
 * keyboard. It forwards every activity result to MethodResultManager after the superclass has
 * handled it.
 */
package com.idlefish.flutterboost.containers

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.LifecycleOwner
import com.elroro.methodchannel.MethodResultManager
import com.welvevia.FlutterBoostHelper
import com.rennonix.happy.hclibrary.common.SDLog
import io.flutter.embedding.engine.FlutterEngineCache

open class BaseBoostFlutterActivity : FlutterBoostActivity(), LifecycleOwner {
    val TAG = "BaseBoostFlutterActivity"


    override fun onCreate(savedInstanceState: Bundle?) {
        // When the default engine is not cached yet, it is set up first, so whenEngineReady fires
        // at once and super.onCreate still runs within onCreate.
        if (!(FlutterEngineCache.getInstance().contains("flutter_boost_default_engine"))) {
            FlutterBoostHelper.setupFlutterBoost()
            FlutterBoostHelper.runWhenEngineReady {
                // The callback checks the cache again and calls super.onCreate only when the
                // engine is present.
                if (FlutterEngineCache.getInstance().contains("flutter_boost_default_engine")) {
                    super.onCreate(savedInstanceState)
                }
            }
        } else {
            super.onCreate(savedInstanceState)
        }

    }

    override fun onPause() {
        SDLog.i(TAG, "$this onPause")
        super.onPause()
        // 将输入法隐藏
        if (isFinishing) {
            val view = currentFocus
            view?.let {
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(it.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Called after the superclass handler, with the same request code, result code and data.
        MethodResultManager.onActivityResult(requestCode, resultCode, data)
    }

}
