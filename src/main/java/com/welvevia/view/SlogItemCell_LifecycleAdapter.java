/*
 * Relays lifecycle events to one SlogItemCell. ON_DESTROY calls its onActivityPause and ON_CREATE
 * calls its onCreate, and other events produce no call. Before the event tests, callMethods yields
 * to the PatchProxy when it reports support and returns on the onAny pass.
 */
package com.welvevia.view;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * LifecycleAdapter for class SlogItemCell
 */
public class SlogItemCell_LifecycleAdapter implements GeneratedAdapter {

    /**
     * robust字段
     */
    public static com.meituan.robust.ChangeQuickRedirect changeQuickRedirect;

    final SlogItemCell target;

    SlogItemCell_LifecycleAdapter(SlogItemCell receiver) {
        this.target = receiver;
    }

    /**
     * onAny is boxed as a Byte of 1 or 0 for the PatchProxy. A supported result ends the method
     * before either target call.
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
                27941,
                new Class[]{LifecycleOwner.class, Lifecycle.Event.class, boolean.class, MethodCallsLogger.class},
                Void.TYPE).isSupported) return;
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        // On ON_DESTROY the method called, and the name passed to approveCall, is onActivityPause
        // rather than onDestroy.
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.approveCall("onActivityPause", 1)) {
                target.onActivityPause();
            }
            return;
        }
        // ON_CREATE is tested after ON_DESTROY; because each branch returns, the order does not
        // change the outcome.
        if (event == Lifecycle.Event.ON_CREATE) {
            if (!hasLogger || logger.approveCall("onCreate", 1)) {
                target.onCreate();
            }
            return;
        }
    }
}
