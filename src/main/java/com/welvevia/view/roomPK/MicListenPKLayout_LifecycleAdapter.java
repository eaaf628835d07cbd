/*
 * Routes lifecycle events from a LifecycleOwner to a MicListenPKLayout: callMethods maps
 * ON_RESUME, ON_PAUSE and ON_DESTROY to the layout's onResume, onPause and onDestroy. Other events
 * and the onAny pass are ignored. When a MethodCallsLogger is given, each call must first pass
 * approveCall, which lets the logger refuse a repeat of the same method name with the same call
 * type.
 */
package com.welvevia.view.roomPK;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class MicListenPKLayout_LifecycleAdapter implements GeneratedAdapter {

    /**
     * Receives every dispatched call; set once in the constructor and never replaced.
     */
    final MicListenPKLayout layout;

    MicListenPKLayout_LifecycleAdapter(MicListenPKLayout layout) {
        this.layout = layout;
    }

    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
                            MethodCallsLogger logger) {
        if (PatchProxy.proxy(new Object[]{owner, event, new Byte(onAny ? (byte) 1 : (byte) 0), logger}, this, changeQuickRedirect, false, 32897, new Class[]{LifecycleOwner.class, Lifecycle.Event.class,
                boolean.class, MethodCallsLogger.class}, Void.TYPE).isSupported) {
            return;
        }
        // With no logger every matching event calls through; with one, approveCall with type 1
        // decides.
        boolean hasLogger = logger != null;
        // Calls flagged onAny return here, so only the single-event pass reaches the checks below.
        if (onAny) {
            return;
        }
        // Each branch returns after its event, so at most one layout method runs per call.
        if (event == Lifecycle.Event.ON_RESUME) {
            if (!hasLogger || logger.approveCall("onResume", 1)) {
                layout.onResume();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_PAUSE) {
            if (!hasLogger || logger.approveCall("onPause", 1)) {
                layout.onPause();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.approveCall("onDestroy", 1)) {
                layout.onDestroy();
            }
            return;
        }
    }
}
