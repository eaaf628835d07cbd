/*
 * Serves assets, colors, drawables and strings from one application Context stored by init. Until
 * init receives a non-null context, the getters return null, or 0 for colors with a warning log.
 * Each getter first lets a PatchProxy patch supply the result.
 */
package com.rennonix.happy.hclibrary.base.util;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.rennonix.happy.hclibrary.common.SDLog;

import java.io.IOException;
import java.io.InputStream;

public class ResourceHelper {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set once: init ignores null and any context passed after the first non-null one.
     */
    private static Context appContext;

    /**
     * Synchronized so two first calls cannot both pass the null check; the first non-null context
     * wins.
     */
    public synchronized static void init(Context c) {
        if ((appContext == null) && (c != null)) {
            appContext = c;
        }
    }

    public static InputStream openAsset(String fileName) throws IOException {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{fileName}, null, changeQuickRedirect, true, 41006, new Class[]{String.class}, InputStream.class);
        if (proxy.isSupported) {
            return (InputStream) proxy.result;
        }
        // AssetManager.open throws IOException for a missing asset; without a context this returns
        // null instead of throwing.
        return null != appContext ? appContext.getResources().getAssets().open(fileName) : null;
    }

    public static int getColor2(int id) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{Integer.valueOf(id)}, null, changeQuickRedirect, true, 41017, new Class[]{Integer.TYPE}, Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        // Uses Resources.getColor(int) without a theme; without a context 0 is returned, which is
        // also the value of a fully transparent color, so callers cannot tell the two apart.
        if (null != appContext) {
            //noinspection deprecation
            return appContext.getResources().getColor(id);
        }
        SDLog.w("ResourceHelper", "warring:lost context, getColor will return 0.");
        return 0;
    }

    public static Drawable getDrawable2(int id) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{Integer.valueOf(id)}, null, changeQuickRedirect, true, 41018, new Class[]{Integer.TYPE}, Drawable.class);
        if (proxy.isSupported) {
            return (Drawable) proxy.result;
        }
        return null != appContext ? appContext.getResources().getDrawable(id) : null;
    }

    public static String getFormattedString(int id, Object... objs) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{Integer.valueOf(id), objs}, null, changeQuickRedirect, true, 41019, new Class[]{Integer.TYPE, Object[].class}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // Formats the resource string with objs as format arguments, e.g. "%1$d items" with 3
        // gives "3 items".
        return null != appContext ? appContext.getString(id, objs) : null;
    }

    public static String getString(int id) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{Integer.valueOf(id)}, null, changeQuickRedirect, true, 41020, new Class[]{Integer.TYPE}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        if (null != appContext) {
            return appContext.getString(id);
        }
        return null;
    }

}
