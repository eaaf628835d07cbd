/*
 * Relays lifecycle events to one PhotoListCell, calling its onCreate on ON_CREATE and its
 * onDestroy on ON_DESTROY. Any other event returns without a call. The adapter keeps the cell, and
 * each callMethods call picks at most one method by event.
 */
package com.welvevia.view;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * LifecycleAdapter for class PhotoListCell
 */
public class PhotoListCell_LifecycleAdapter implements GeneratedAdapter {

    /**
     * robust字段
     */
    public static com.meituan.robust.ChangeQuickRedirect changeQuickRedirect;

    final PhotoListCell target;

    PhotoListCell_LifecycleAdapter(PhotoListCell receiver) {
        this.target = receiver;
    }

    /**
     * onAny is boxed as a Byte of 1 or 0 to fit the PatchProxy Object array. When the proxy
     * reports the call as supported, the method returns before any target method runs.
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
                25923,
                new Class[]{LifecycleOwner.class, Lifecycle.Event.class, boolean.class, MethodCallsLogger.class},
                Void.TYPE).isSupported) return;
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        // Each branch returns after its check, so one event reaches at most one target method.
        if (event == Lifecycle.Event.ON_CREATE) {
            if (!hasLogger || logger.approveCall("onCreate", 1)) {
                target.onCreate();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.approveCall("onDestroy", 1)) {
                target.onDestroy();
            }
            return;
        }
    }
}
