/*
 * Extension helpers that post Flutter MethodChannel replies, toast display and view removal
 * through onMainThread, catching any Throwable so a failed call is logged or ignored rather than
 * thrown. The string parsers trim first and return 0 on failure.
 */
package com.welvevia.utils

import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.dorratro.tt.core.log.Log
import com.rennonix.happy.hclibrary.base.view.onMainThread
import com.rennonix.happy.hclibrary.base.util.LogUtil2
import io.flutter.plugin.common.MethodChannel

/**
 * Catching inside the posted block also covers errors raised by success itself, which are only
 * logged.
 */
fun MethodChannel.Result.successEx(o: Any?) {
    onMainThread {
        try {
            this.success(o)
        } catch (e: Throwable) {
            LogUtil2.logInfo("MethodChannel.Result.success onFailure ${e.message}")
        }
    }
}

fun MethodChannel.Result.errorEx(errorCode: String, errorMessage: String?, errorDetails: Any?) {
    onMainThread {
        try {
            this.error(errorCode, errorMessage, errorDetails)
        } catch (e: Throwable) {
            LogUtil2.logInfo("MethodChannel.Result.error onFailure ${e.message}")
        }
    }
}

fun Toast.showEx() {
    onMainThread {
        try {
            this.show()
        } catch (e: Throwable) {
            // ignore
        }
    }
}

fun ViewGroup.removeViewEx(view:View) {
    onMainThread {
        try {
            this.removeView(view)
        } catch (e: Throwable) {
            // ignore
        }
    }
}

/**
 * " 42 " gives 42; "abc" logs the exception and gives 0.
 */
fun String.toLongEx(): Long {
    return try {
        this.trim().toLong()
    } catch (e: Exception) {
        Log.e("toLongEx", e)
        0
    }
}
fun String.toIntEx(): Int {
    return try {
        this.trim().toInt()
    } catch (e: Exception) {
        Log.e("toLongEx", e)
        0
    }
}
