/*
 * Detects whether the soft keyboard is showing and shows or hides it for a given view.
 * getKeyboardState picks a strategy by API level: up to 20 it checks whether the default input
 * method's process is visible, and from 21 it reads the input method window height and compares it
 * with minKeyboardHeight. All three methods first ask the patch proxy and return its result when
 * it reports the call as supported.
 */
package com.rennonix.happy.hclibrary.base.util;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.rennonix.happy.hclibrary.R;
import com.rennonix.happy.hclibrary.common.AppHelper;

import java.lang.reflect.Method;
import java.util.Iterator;

public class KeyboardUtils {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Visibility threshold in pixels: the hc_one_dp dimension times 100. If that dimension is 3
     * px, the threshold is 300 px.
     */
    public static int minKeyboardHeight = (int) (AppHelper.getDimension(R.dimen.hc_one_dp) * 100.0F);

    public static KeyboardState getKeyboardState(Context context, Boolean lastState) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context, lastState}, null, changeQuickRedirect, true, 40917, new Class[]{Context.class, Boolean.class}, KeyboardState.class);
        if (proxyResult.isSupported) {
            return (KeyboardState) proxyResult.result;
        }
        KeyboardState keyboardState = new KeyboardState();
        keyboardState.visible = lastState;
        boolean isVisible = false;
        // Only the branch from API 21 up fills height; on older devices it stays 0.
        if (Build.VERSION.SDK_INT <= 20) {
            // The keyboard counts as shown when the default input method's process is visible
            String defaultInputMethodPkg = Settings.Secure.getString(context.getContentResolver(), "default_input_method");
            if (!defaultInputMethodPkg.isEmpty() && defaultInputMethodPkg.contains("/")) {
                // The setting holds a component such as "pkg.name/.ImeService"; cutting at the
                // slash leaves "pkg.name" for matching against process names.
                defaultInputMethodPkg = defaultInputMethodPkg.substring(0, defaultInputMethodPkg.indexOf("/"));
            }
            Iterator<ActivityManager.RunningAppProcessInfo> it = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getRunningAppProcesses().iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                ActivityManager.RunningAppProcessInfo appProcess = it.next();
                // Only a process that is IMPORTANCE_VISIBLE and whose name equals the input method
                // package counts, and the loop stops at the first match.
                if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE && appProcess.processName.equals(defaultInputMethodPkg)) {
                    isVisible = true;
                    break;
                }
            }
        } else {
            try {
                // Hidden API that reports the visible height of the input method window
                InputMethodManager imm = (InputMethodManager) context.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                Method method = imm.getClass().getMethod("getInputMethodWindowVisibleHeight", new Class[0]);
                method.setAccessible(true);
                keyboardState.height = ((Integer) method.invoke(imm, new Object[0])).intValue();
                // Strictly greater: a height equal to the threshold, say 300 with a 300 threshold,
                // counts as hidden.
                if (keyboardState.height > minKeyboardHeight) {
                    isVisible = true;
                }
            } catch (Exception e) {
                LogUtil2.logException(e);
            }
        }
        keyboardState.visible = isVisible;
        return keyboardState;
    }

    /**
     * Result holder from getKeyboardState, where height is in pixels.
     */
    public static class KeyboardState {
        public boolean visible = false;
        public int height = 0;
    }

    public static void showKeyboard(Context context, View edit) {
        if (PatchProxy.proxy(new Object[]{context, edit}, null, changeQuickRedirect, true, 40923, new Class[]{Context.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // showSoftInput acts on the view the input method is serving, so the view takes focus
            // first.
            edit.requestFocus();
            imm.showSoftInput(edit, 0);
        }
    }

    /**
     * Hides by the view's window token, so the view need not be the one holding focus.
     */
    public static void hideKeyboard(Context context, View edit) {
        if (PatchProxy.proxy(new Object[]{context, edit}, null, changeQuickRedirect, true, 40924, new Class[]{Context.class, View.class}, Void.TYPE).isSupported) {
            return;
        }
        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(edit.getWindowToken(), 0);
    }
}
