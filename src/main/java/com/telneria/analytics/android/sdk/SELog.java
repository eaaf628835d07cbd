/*
 * Forwards to android.util.Log only while the switch set by startWithConfigOptions is on.
 */
package com.telneria.analytics.android.sdk;

import android.util.Log;

public class SELog {
    private static boolean enableLog;

    static void setEnableLog(boolean enable) {
        enableLog = enable;
    }

    public static void i(String tag, String msg) {
        if (enableLog) {
            // A null msg is logged as the text null.
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void printStackTrace(Exception e) {
        if (enableLog && e != null) {
            Log.e("SE.Exception", "", e);
        }
    }
}
