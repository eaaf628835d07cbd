/*
 * Logs exceptions reported from Flutter and, on one app flavor, also shows them in a toast. Only
 * postCatchedException is handled: the message defaults to an empty string when absent and the
 * detail defaults to null. Each non-null value is logged, and that call is answered with an empty
 * string on both paths.
 */
package com.elroro.methodchannel

import android.text.TextUtils
import com.rennonix.happy.hclibrary.HcConstants
import com.rennonix.happy.hclibrary.common.SDLog
import com.rennonix.happy.hcservice.entrance.common.ToastHelper
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel.Result

class CrashReportHandler : CallHandler {
    override fun handle(call: MethodCall, result: Result) {
        if (call.method == "postCatchedException") {
            // hasArgument detects a missing key; a key that is present with a null value still
            // yields null.
            val crash_message = if (call.hasArgument("crash_message")) {
                call.argument<String>("crash_message")
            } else {
                ""
            }
            val crash_detail = if (call.hasArgument("crash_detail")) {
                call.argument<String>("crash_detail")
            } else {
                null
            }

            crash_message?.let { SDLog.i("FlutterException", it) }
            crash_detail?.let { SDLog.i("FlutterException", it) }

            // Nothing is shown when the detail is null or empty, but the reply is still sent;
            // both values are already logged above.
            if (TextUtils.isEmpty(crash_detail)) {
                result.success("")
                return
            }

            // The toast appears only when APP_FLAVOR equals 2 and the detail is non-empty.
            if (2 == HcConstants.APP_FLAVOR) {
                ToastHelper.showToast("Flutter Exception:$crash_message\n$crash_detail")
            }
            result.success("")
        }
    }

}
