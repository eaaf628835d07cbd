/*
 * Holds one process-wide Application, set once by init, and builds context-dependent helpers from
 * it: string lookups, translation, and SharedPreferences wrappers. Every accessor reads the same
 * static field, so init must run first. Before init, the string and translate methods fall back to
 * null or an empty string, and getContextRef and getPreferences depend on the field being set.
 */
package com.rennonix.ga.base.util;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.dorratro.base.util.StoragePermissionHelper;

import java.lang.ref.WeakReference;

/**
 * 全局 Application。
 * 如需使用在类的上下文上运行的操作，推荐使用 Application
 */
public class AppContext {

    /**
     * Set only by init and never reset, so the first non-null Application passed in stays for the
     * life of the process.
     */
    private static Application application;

    public static synchronized void init(Application app) {
        // A null argument or any call after the first successful one is ignored, so a second
        // Application cannot replace the first.
        if (application != null || app == null) {
            return;
        }
        application = app;
    }

    public static Application getApplication() {
        return application;
    }

    /**
     * Each call wraps the same Application in a new WeakReference; the static field keeps a strong
     * reference, so the weak one does not clear while that field holds it.
     */
    public static WeakReference<Context> getContextRef() {
        assert application != null;
        return new WeakReference<Context>(application);
    }

    /**
     * Before init this overload returns null, while the one-argument overload below returns an
     * empty string; callers must handle both.
     */
    public static String getString(int redId, Object... args) {
        if (application != null) {
            return application.getString(redId, args);
        }
        return null;
    }

    public static String getString(int redId) {
        if (application != null) {
            return application.getString(redId);
        }
        return "";
    }

    /**
     * Each call opens a new helper over the named preferences file.
     */
    public static PreferenceHelper getPreferences(String name) {
        assert application != null;
        return new PreferenceHelper(application, name);
    }

    /**
     * Delegates to the companion translate with the stored Application; returns an empty string
     * before init.
     */
    public static String translate(String src) {
        if (application != null) {
            return StoragePermissionHelper.Companion.translate(application, src);
        } else {
            return "";
        }
    }

    /**
     * 封装 Preference 的使用
     * {@link android.content.SharedPreferences}
     */
    public static class PreferenceHelper {
        /**
         * With autoCommit true, every write opens its own editor and commits at once.
         */
        private boolean autoCommit = true;
        private SharedPreferences.Editor editor;
        private SharedPreferences prefs;

        private PreferenceHelper(Context ctx, String preferencesName) {
            // The file is opened private to the app, with the multi-process flag set as well.
            this.prefs = ctx.getSharedPreferences(preferencesName, Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS);
        }

        /**
         * In auto-commit mode the write is committed synchronously, and the returned boolean is
         * commit's success result.
         */
        public boolean putString2(String key, String value) {
            if (autoCommit) {
                return prefs.edit().putString(key, value).commit();
            } else {
                editor = editor.putString(key, value);
                return true;
            }
        }

        /**
         * Returns null when the key is absent.
         */
        public String getString(String key) {
            return getString(key, null);
        }

        public String getString(String key, String defaultValue) {
            return prefs.getString(key, defaultValue);
        }

        public boolean remove2(String key) {
            if (autoCommit) {
                return prefs.edit().remove(key).commit();
            } else {
                editor = editor.remove(key);
                return true;
            }
        }

        /**
         * Unlike the other writers, this ignores autoCommit and always clears asynchronously with
         * apply, so it gives no success result.
         */
        public void clear2() {
            prefs.edit().clear().apply();
        }

    }

}
