package com.rennonix.happy.hclibrary.base.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Toast for Android 7.1 (API 25): ToastUtil swaps its handler for a MessageForwardingHandler, so
 * this only builds the toast.
 */
public class ToastCompat {
    public static Toast makeText(Context context, CharSequence text, int duration) {
        return Toast.makeText(context, text, duration);
    }
}
