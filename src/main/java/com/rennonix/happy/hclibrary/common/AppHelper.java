/*
 * Provides static Android helpers that share one application Context, stored by setContext, for
 * resources, the cache directory, click and idle timing, and SharedPreferences reads and writes.
 * Every method that calls getContext() directly needs setContext to have run first, or it throws a
 * NullPointerException; the resource getters instead return null or 0 when no context is set. The
 * timing checks share the static timestamps and map below under the class lock. Most preference
 * helpers use the file named by prefsName, while the submit-time helpers use a file named after
 * the given id.
 */
package com.rennonix.happy.hclibrary.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * describe app共用方法处理类
 */

public class AppHelper {
    // last SharedPreferences instance opened by the helpers below
    public static SharedPreferences sharedPreferences;

    public static boolean enabled = true;

    // Global SharedPreference Variables for App Settings
    static String prefsName = "yin_pai_app";

    /**
     * Set once by setContext; getCacheDirectory and the preference helpers dereference it without
     * a null check.
     */
    private static Context context;
    /**
     * All three timestamps start at class-load time, so a check made within its interval of
     * loading already counts as too soon.
     */
    private static long lastClickTime = System.currentTimeMillis();
    private static long initTime = System.currentTimeMillis();//初始化为当前时间
    private static long lastActionTime = System.currentTimeMillis();//初始化为当前时间
    /**
     * Maps a String id to the Long time of its last accepted call, as used by isRepeatedWithin.
     */
    public static Map lastTimeMap = new HashMap();

    /**
     * Returns null if getContext() throws, for example a NullPointerException when no context has
     * been set, so callers can receive null.
     */
    private static Resources getAppResources() {
        Resources resources = null;

        try {
            resources = getContext().getResources();
        } catch (Exception e) {
            Log.e("Resources", "TTApiDelegate getResources error");
        }

        return resources;
    }

    /**
     * Prefers the caller's context and falls back to the stored one only when that context or its
     * resources are null.
     */
    public static Resources getResources(Context context) {
        return context != null && context.getResources() != null ? context.getResources() : getAppResources();
    }

    public static void setContext(Context context) {
        AppHelper.context = context;
    }

    public static Context getContext() {
        return context;
    }

    public static File getCacheDirectory() {
        // getExternalCacheDir returns null when shared storage is unavailable, hence the fallback
        // to internal cache.
        File appCacheDir = context.getExternalCacheDir();
        if (appCacheDir == null) {
            appCacheDir = context.getCacheDir();
        }
        return appCacheDir;
    }

    public static Drawable getDrawable(int id) {
        return getContext() != null ? getAppResources().getDrawable(id) : null;
    }

    public static Bitmap getBitmap(int id, BitmapFactory.Options options) {
        if (getContext() == null) {
            return null;
        }
        // The stream is closed in the finally block even if decoding throws; decodeStream returns
        // null for undecodable data.
        InputStream in = getAppResources().openRawResource(id);
        try {
            return BitmapFactory.decodeStream(in, null, options);
        } finally {
            try {
                in.close();
            } catch (IOException e) {
                Log.e("Resources", "close raw resource error");
            }
        }
    }

    public static float getDimension(int id) {
        return getContext() != null ? getAppResources().getDimension(id) : 0.0F;

    }

    public static int getColor(int id) {
        return getContext() != null ? getAppResources().getColor(id) : 0;

    }

    public static synchronized boolean isFastClickDefault() {
        return isFastClick(AppConstants.fastClickIntervalMs);
    }

    public static synchronized boolean isIdleTimeout() {
        return isTimeoutElapsed(5000);
    }

    // true if the same id was seen less than ms ago; otherwise records the current time for it
    public static synchronized boolean isRepeatedWithin(final String id, final int ms) {
        // An id never seen before is measured from initTime. For example, with ms 1000 and a first
        // call 400 ms after loading, the result is true and nothing is recorded.
        Long lastTime = lastTimeMap.get(id) != null ? (Long) lastTimeMap.get(id) : initTime;
        long time = System.currentTimeMillis();
        long timeD = time - lastTime;
        if (timeD < ms) {
            return true;
        }
        // Only accepted calls refresh the stored time, so repeated rejected calls never push the
        // window forward.
        lastTimeMap.put(id, time);
        return false;
    }

    public static synchronized boolean isFastClick(final int ms) {
        long time = System.currentTimeMillis();
        // Math.abs keeps the gap positive if the clock moves backwards. With 500 ms, clicks at t,
        // t+300 and t+600 give false, true and false, because the rejected click at t+300 did not
        // update lastClickTime.
        long timeD = Math.abs(time - lastClickTime);

        Log.i("isFastClick", "isFastClick:" + timeD);
        if (timeD < ms) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    public static synchronized boolean isTimeoutElapsed(final int ms) {
        long time = System.currentTimeMillis();
        long timeD = Math.abs(time - lastActionTime);
        // Strictly greater, so exactly ms elapsed is not yet a timeout; only resetIdleTimer moves
        // lastActionTime.
        if (timeD > ms) {
            return true;
        }
        return false;
    }

    public static void resetIdleTimer() {
        lastActionTime = System.currentTimeMillis();
    }

    public static void saveInt(String key, int value) {
        // Each helper reopens the named file and overwrites the shared sharedPreferences field;
        // apply() writes to disk asynchronously.
        sharedPreferences = getContext().getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public static void saveString(String key, String value) {
        sharedPreferences = getContext().getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        editor.apply();
    }

    public static void saveStringPref(String key, String value) {
        sharedPreferences = getContext().getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        editor.apply();
    }

    public static int getInt(String key) {
        sharedPreferences = getContext().getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        // Missing keys read as 0, and the string getters give an empty string, so a stored default
        // cannot be told apart from no value.
        return sharedPreferences.getInt(key, 0);
    }

    public static String getString(String key) {
        sharedPreferences = getContext().getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        return sharedPreferences.getString(key, "");
    }

    public static String getStringPref(String key) {
        sharedPreferences = getContext().getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        return sharedPreferences.getString(key, "");
    }

    public static void saveLastSubmitTime(int pers_id, long timestamp) {
        // The id is turned into the file name, so id 42 uses the preference file "42".
        getContext().getSharedPreferences("" + pers_id, Context.MODE_PRIVATE).edit().putLong("LAST_SUBMIT_LAST_MSG_SEQ_TIME", timestamp).apply();
    }

    public static Long getLastSubmitTime(int pers_id) {
        return getContext().getSharedPreferences("" + pers_id, Context.MODE_PRIVATE).getLong("LAST_SUBMIT_LAST_MSG_SEQ_TIME", 0L);
    }

    public static Long getLastSubmitGroupTime(int pers_id) {
        return getContext().getSharedPreferences("" + pers_id, Context.MODE_PRIVATE).getLong("LAST_SUBMIT_GROUP_LAST_MSG_SEQ_TIME", 0L);
    }

    public static void setFindFriendGuideShown() {
        sharedPreferences = getContext().getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("find_friend_guide", true);
        editor.apply();
    }

    public static Boolean getPersonMoreRedDot() {
        sharedPreferences = getContext().getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean("persion_btn_more_red_dot", false);
    }

    public static String substringBeforeLast(String str, String separator) {
        // If the separator is absent, lastIndexOf gives -1 and substring throws
        // StringIndexOutOfBoundsException; for "a.b.c" and "." the result is "a.b".
        return str.substring(0, str.lastIndexOf(separator));
    }
}
