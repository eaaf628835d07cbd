/*
 * Static helpers for the marquee package: a scaledDensity-based size conversion and a
 * null-or-empty list check. Each first offers the call to PatchProxy and returns the proxy's
 * result instead when it reports isSupported.
 */
package com.welvevia.view.marqueen.util;

import android.content.Context;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

public class MarqueeUtils {

    public static ChangeQuickRedirect changeQuickRedirect;

    public static int spToPx(Context context, float sp) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, new Float(sp)}, null, changeQuickRedirect, true,
                31906, new Class[]{Context.class, Float.TYPE}, Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Divides by the display's scaledDensity and adds 0.5 before the int cast, which rounds
        // positive results: 20 with scale 3 gives 6.67 + 0.5 = 7.17, cast to 7.
        final float scale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (sp / scale + 0.5f);
    }

    public static boolean isEmpty(List list) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{list}, null, changeQuickRedirect, true, 31910,
                new Class[]{List.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Null and size 0 are treated alike, so callers need no separate null check.
        return list == null || list.size() == 0;
    }
}
