/*
 * Relays lifecycle events to an ImTopCell: ON_PAUSE calls its onPause and ON_RESUME its onResume,
 * and no other event has any effect. Before each call, the optional MethodCallsLogger is asked for
 * approval by method name, so a handler it has already approved is not run again.
 */
package com.welvevia.view.im;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class ImTopCell_LifecycleAdapter implements GeneratedAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;

    final ImTopCell imTopCell;

    ImTopCell_LifecycleAdapter(ImTopCell imTopCell2) {
        this.imTopCell = imTopCell2;
    }

    @Override
    public void callMethods(LifecycleOwner lifecycleOwner, Lifecycle.Event event, boolean z, MethodCallsLogger methodCallsLogger) {
        boolean z2 = false;
        // A patch that answers through PatchProxy with isSupported set takes over the call, and
        // the routing below is bypassed.
        if (PatchProxy.proxy(new Object[]{lifecycleOwner, event, Byte.valueOf(z ? (byte) 1 : (byte) 0), methodCallsLogger}, this, changeQuickRedirect, false, 31441, new Class[]{LifecycleOwner.class, Lifecycle.Event.class, Boolean.TYPE, MethodCallsLogger.class}, Void.TYPE).isSupported) {
            return;
        }
        if (methodCallsLogger != null) {
            z2 = true;
        }
        // Nothing runs when z is true, so each handler can only be reached on the pass with z
        // false.
        if (z) {
            return;
        }
        if (event == Lifecycle.Event.ON_PAUSE) {
            if (!z2 || methodCallsLogger.approveCall("onPause", 1)) {
                this.imTopCell.onPause();
                return;
            }
            return;
        }
        if (event == Lifecycle.Event.ON_RESUME && (!z2 || methodCallsLogger.approveCall("onResume", 1))) {
            this.imTopCell.onResume();
        }
    }
}
