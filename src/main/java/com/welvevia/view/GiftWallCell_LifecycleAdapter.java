/*
 * Maps lifecycle events onto the wrapped GiftWallCell: ON_CREATE calls its onCreate and ON_DESTROY
 * calls its onDestroy, and other events are left alone. callMethods defers to an installed patch
 * first, does nothing on the onAny pass, and then checks an optional logger so each cell method
 * runs once per dispatch.
 */
package com.welvevia.view;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class GiftWallCell_LifecycleAdapter implements GeneratedAdapter {

    public static ChangeQuickRedirect changeQuickRedirect;

    final GiftWallCell cell;

    GiftWallCell_LifecycleAdapter(GiftWallCell cell) {
        this.cell = cell;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger callsLogger) {
        // PatchProxy reports isSupported when an installed ChangeQuickRedirect ran a replacement,
        // and the original dispatch is then skipped.
        if (PatchProxy.proxy(new Object[]{owner, event, new Byte(onAny ? (byte) 1 : (byte) 0), callsLogger}, this, changeQuickRedirect, false, 24446, new Class[]{LifecycleOwner.class, Lifecycle.Event.class, Boolean.TYPE, MethodCallsLogger.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean hasLogger = callsLogger != null;
        // The onAny pass has no handlers here, so it returns before any event is examined.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_CREATE) {
            // Without a logger the call is unconditional. With one, approveCall passes onCreate
            // only the first time it is asked in this dispatch.
            if (!hasLogger || callsLogger.approveCall("onCreate", 1)) {
                this.cell.onCreate();
                return;
            }
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY && (!hasLogger || callsLogger.approveCall("onDestroy", 1))) {
            this.cell.onDestroy();
        }
    }
}
