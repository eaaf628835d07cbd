/*
 * Delivers lifecycle events to one AmusePKBannerCell; only ON_PAUSE has an effect, and it calls
 * the cell's onPause. The whole body sits behind a PatchProxy.proxy check, so a loaded Robust
 * patch that supports this method replaces the dispatch entirely.
 */
package com.welvevia.view.homePage.entertainment;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class AmusePKBannerCell_LifecycleAdapter implements GeneratedAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;
    final AmusePKBannerCell cell;

    AmusePKBannerCell_LifecycleAdapter(AmusePKBannerCell cell2) {
        this.cell = cell2;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = false;
        if (!PatchProxy.proxy(new Object[]{owner, event, new Byte(onAny ? (byte) 1
                : (byte) 0), logger}, this, changeQuickRedirect, false, 30490, new Class[]{LifecycleOwner.class, Lifecycle.Event.class, Boolean.TYPE, MethodCallsLogger.class}, Void.TYPE).isSupported) {
            // Without a logger no duplicate check applies, and onPause runs whenever ON_PAUSE
            // arrives. With a logger, approveCall refuses a name it has already approved, so
            // onPause is not run twice during one dispatch.
            if (logger != null) {
                hasLogger = true;
            }
            if (onAny) {
                return;
            }
            if (event == Lifecycle.Event.ON_PAUSE && (!hasLogger || logger.approveCall("onPause", 1))) {
                this.cell.onPause();
            }
        }
    }
}
