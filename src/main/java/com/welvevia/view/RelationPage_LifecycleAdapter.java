/*
 * Relays lifecycle events to one RelationPage: ON_CREATE calls its onCreate and ON_DESTROY calls
 * its onDestroy, and other events leave the page untouched. callMethods passes its arguments to
 * the PatchProxy first and returns at once if the proxy handles the call.
 */
package com.welvevia.view;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * LifecycleAdapter for class RelationPage
 */
public class RelationPage_LifecycleAdapter implements GeneratedAdapter {

    /**
     * robust字段
     */
    public static com.meituan.robust.ChangeQuickRedirect changeQuickRedirect;

    final RelationPage target;

    RelationPage_LifecycleAdapter(RelationPage receiver) {
        this.target = receiver;
    }

    /**
     * The boolean onAny is passed to the proxy as a Byte, 1 for true and 0 for false, because the
     * argument array holds objects.
     */
    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
                            MethodCallsLogger logger) {
        //robust回调
        if (com.meituan.robust.PatchProxy.proxy(
                new Object[]{owner, event, new Byte(onAny ? (byte) 1 : (byte) 0), logger},
                this,
                changeQuickRedirect,
                false,
                26383,
                new Class[]{LifecycleOwner.class, Lifecycle.Event.class, boolean.class, MethodCallsLogger.class},
                Void.TYPE).isSupported) return;
        boolean hasLogger = logger != null;
        // Returning on the onAny pass keeps each target method from running a second time for the
        // same event.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_CREATE) {
            if (!hasLogger || logger.approveCall("onCreate", 1)) {
                target.onCreate();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            // If a logger is present and declines onDestroy, the event is dropped with no call to
            // the page.
            if (!hasLogger || logger.approveCall("onDestroy", 1)) {
                target.onDestroy();
            }
            return;
        }
    }
}
